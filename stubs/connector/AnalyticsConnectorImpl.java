// Stands in for Firebase's AnalyticsConnectorImpl (holds the measurement SDK it logs through).
package connector;

public class AnalyticsConnectorImpl {
    public MeasurementSdk measurementSdk;
}
