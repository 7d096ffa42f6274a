// Stands in for CrashlyticsReportWithSessionId: a is the report, b the session id.
package Z3;

import b4.P0_2;

public final class b_2 {
    public final P0_2 a;
    public final String b;

    public b_2(P0_2 a, String b) {
        this.a = a;
        this.b = b;
    }
}
