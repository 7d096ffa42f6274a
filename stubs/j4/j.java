// Stand-in for Firebase Realtime Database's ValueEventListener.
package j4;

import com.google.android.gms.internal.ads.Qn;

public interface j {
    /** onDataChange */
    void e(Qn snapshot);

    /** onCancelled */
    void c(a_2 error);
}
