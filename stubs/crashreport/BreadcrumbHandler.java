// Stands in for Crashlytics' BreadcrumbHandler (hands breadcrumbs to the crash core).
package crashreport;

public class BreadcrumbHandler {
    public final CrashCore core;

    public BreadcrumbHandler(CrashCore core) {
        this.core = core;
    }
}
