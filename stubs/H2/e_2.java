// Stands in for Crashlytics' report store handed to ReportSender (only passed along there).
package H2;

public class e_2 {
}
