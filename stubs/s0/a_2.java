// Stands in for the minified string-concatenation outlines s0.a_2.
package s0;

public final class a_2 {
    public static String i(String a, String b) {
        return a + b;
    }

    public static String k(String a, String b, String c) {
        return a + b + c;
    }
}
