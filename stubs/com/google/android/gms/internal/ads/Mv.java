// Stands in for an ad overlay event: its code and request id.
package com.google.android.gms.internal.ads;

public final class Mv {
    public final int a;
    public final String b;

    public Mv(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
