// Stands in for AppMeasurementSdk (wraps the measurement client).
package connector;

public class MeasurementSdk {
    public final Object client;

    public MeasurementSdk(Object client) {
        this.client = client;
    }
}
