// Stands in for the ads timing client that hands durations to its recorder.
package adtiming;

public class TimingClient {
    public TimingRecorder recorder;
}
