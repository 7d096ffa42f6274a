// Stands in for Crashlytics' CrashlyticsReport, the payload of a sent report.
package b4;

public class P0_2 {
}
