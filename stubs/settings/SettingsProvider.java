// Stands in for Crashlytics' SettingsProvider, passed through to the fatal-event task.
package settings;

public interface SettingsProvider {
}
