// Stands in for Crashlytics' on-demand send settings: d rate (events per second), e backoff factor, f interval in seconds.
package g4;

public final class a_2 {
    public double d;
    public double e;
    public int f;
}
