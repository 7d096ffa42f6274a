// Stands in for Crashlytics' AnalyticsEventLogger (logs an event through the analytics connector).
package analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(Bundle bundle);
}
