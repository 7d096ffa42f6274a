// Stand-in for Firebase Realtime Database's QueryParams; only the default (whole node) is used.
package t4;

public final class f_2 {
    public static final f_2 i = new f_2();
}
