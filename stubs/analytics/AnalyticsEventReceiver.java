// Stands in for Crashlytics' AnalyticsEventReceiver (analytics events turned into breadcrumbs).
package analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void logBreadcrumb(String name, Bundle bundle);
}
