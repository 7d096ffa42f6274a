// Stands in for CrashlyticsCore: its start time and controller.
package crashreport;

public class CrashCore {
    public long startTime;
    public CrashController controller;
}
