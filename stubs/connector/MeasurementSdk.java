// Stands in for AppMeasurementSdk (wraps the measurement client).
package connector;

public class MeasurementSdk {
    public Object client;
}
