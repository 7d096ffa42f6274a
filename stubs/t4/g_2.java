// Stand-in for Firebase Realtime Database's QuerySpec: a path with its query params.
package t4;

public final class g_2 {
    public final o4.f_2 a;
    public final f_2 b;

    public g_2(o4.f_2 path, f_2 params) {
        this.a = path;
        this.b = params;
    }
}
