// Stand-in for Firebase Realtime Database's ValueEventListener, as ViewEventHandler names its two
// callbacks; it is the same listener as j4.j.
package database;

import com.google.android.gms.internal.ads.Qn;

public interface ValueListener extends j4.j {
    void populateAdapter(Qn snapshot);

    void onStateChanged(DatabaseFailure error);

    @Override
    default void e(Qn snapshot) {
        populateAdapter(snapshot);
    }

    @Override
    default void c(j4.a_2 error) {
        onStateChanged(error);
    }
}
