// Stands in for the ad overlay event sink: its request state and the event dispatch it forwards to.
package crashreport;

import java.util.Map;

public abstract class OverlayEventSink {
    public String requestId;
    public Object pendingRequest;
    public boolean overlayOpen;

    public abstract void dispatch(String eventName, Map params);
}
