// Stands in for CrashlyticsCore: its start time and controller.
package crashreport;

public class CrashCore {
    public final long startTime;
    public final CrashController controller;

    public CrashCore(CrashController controller) {
        this.startTime = System.currentTimeMillis();
        this.controller = controller;
    }
}
