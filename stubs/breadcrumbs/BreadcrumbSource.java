// Stands in for Crashlytics' BreadcrumbSource (registers the breadcrumb handler).
package breadcrumbs;

import crashreport.BreadcrumbHandler;

public interface BreadcrumbSource {
    void setAnalyticsReceiver(BreadcrumbHandler analyticsReceiver);
}
