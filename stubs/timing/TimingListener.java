// Stands in for the ads timing listener that records a duration.
package timing;

public interface TimingListener {
    void recordTiming(int timingId, long durationMs);
}
