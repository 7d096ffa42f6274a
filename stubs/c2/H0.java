// Stands in for AdMob's MediaContent implementation; a.e() gives its main image wrapped.
package c2;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class H0 {
    /** The media content's delegate. */
    public interface Delegate {
        IObjectWrapper e() throws RemoteException;
    }

    public final Delegate a;

    public H0(Delegate delegate) {
        this.a = delegate;
    }
}
