// Stand-in for Firebase Realtime Database's ValueEventRegistration: a listener bound to a query.
package o4;

public final class w_2 {
    public final i_2 a;
    public final j4.j b;
    public final t4.g_2 c;

    public w_2(i_2 repo, j4.j listener, t4.g_2 spec) {
        this.a = repo;
        this.b = listener;
        this.c = spec;
    }
}
