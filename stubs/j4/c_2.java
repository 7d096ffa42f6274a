// Stand-in for Firebase Realtime Database's DatabaseReference/Query over the in-memory tree.
package j4;

import database.RequestQuery;

/**
 * f() writes straight into the in-memory tree and returns nothing, where setValue returns a Task,
 * and toString gives database: plus the path rather than the reference's URL.
 */
public final class c_2 implements RequestQuery {
    /** repo */
    public final o4.i_2 a_3;
    /** path */
    public final o4.f_2 b;
    /** query params */
    public final t4.f_2 c;

    public c_2(o4.i_2 repo, o4.f_2 path) {
        this.a_3 = repo;
        this.b = path;
        this.c = t4.f_2.i;
    }

    /** child(path) */
    public final c_2 c(String path) {
        if (path == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        if (b.isEmpty()) {
            r4.l_2.b(path);
        } else {
            r4.l_2.a(path);
        }
        return new c_2(a_3, b.i(new o4.f_2(path)));
    }

    @Override
    public final c_2 child(String path) {
        return c(path);
    }

    /** getKey: the last key of the path, null at the root. */
    @Override
    public final String key() {
        return b.back();
    }

    /** addEventRegistration */
    public final void a(o4.w_2 registration) {
        a_3.add(registration);
    }

    /** addValueEventListener */
    public final j b(j listener) {
        a(new o4.w_2(a_3, listener, new t4.g_2(b, c)));
        return listener;
    }

    /** removeEventListener */
    public final void e(j listener) {
        if (listener == null) {
            throw new NullPointerException("listener must not be null");
        }
        a_3.remove(listener, b);
    }

    /** setValue */
    public final void f(Object value) {
        a_3.set(b, value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).a_3 == a_3 && ((c_2) o).b.equals(b);
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }

    @Override
    public String toString() {
        return "database:" + b;
    }
}
