// Stands in for AdMob's native ad delegate (body o, call to action q).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface f9 {
    String o() throws RemoteException;

    String q() throws RemoteException;
}
