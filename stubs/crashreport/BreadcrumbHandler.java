// Stands in for Crashlytics' BreadcrumbHandler (hands breadcrumbs to the crash core).
package crashreport;

public class BreadcrumbHandler {
    public CrashCore core;
}
