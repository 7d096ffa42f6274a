// Stands in for Play Billing's empty purchase list (v) that failed queries report.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class h_2 {
    public static final List v = Collections.emptyList();
}
