// Stands in for CrashlyticsController: its background worker and the breadcrumb log it keeps.
package crashreport;

import java.util.ArrayList;
import java.util.List;

public class CrashController {
    public final BackgroundWorker backgroundWorker = new BackgroundWorker();
    /** Breadcrumb lines written by BreadcrumbLogTask, oldest first. */
    public final List<String> log = new ArrayList<>();
}
