// Stands in for Crashlytics' on-demand send settings: d rate (events per second), e backoff factor, f interval in seconds.
package g4;

public final class a_2 {
    public final double d;
    public final double e;
    public final int f;

    public a_2(double d, double e, int f) {
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
