// Stands in for the ads timing recorder that TimingClient writes to.
package adtiming;

public interface TimingRecorder {
    void recordDuration(int timingId, long durationMs);

    void recordEvent(int timingId, long durationMs, String label, String extra, String loggerId);
}
