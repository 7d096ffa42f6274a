// Stands in for the minified string-concatenation outline j0.U_2.
package j0;

public final class U_2 {
    public static String f(String a, String b, String c) {
        return a + b + c;
    }
}
