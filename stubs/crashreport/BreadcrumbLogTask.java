// Stands in for the controller's write-to-log task: appends one timestamped breadcrumb line.
package crashreport;

public final class BreadcrumbLogTask implements Runnable {
    private final CrashController controller;
    private final long timestamp;
    private final String message;

    public BreadcrumbLogTask(CrashController controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        synchronized (controller.log) {
            // Kept in memory with no size cap, unlike Crashlytics' capped log file.
            controller.log.add(timestamp + " " + message);
        }
    }
}
