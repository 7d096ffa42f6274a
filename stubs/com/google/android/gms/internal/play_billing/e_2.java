// Stands in for Play Billing's empty immutable list; s is the shared instance.
package com.google.android.gms.internal.play_billing;

public final class e_2 extends c_2 {
    public static final e_2 s = new e_2();
}
