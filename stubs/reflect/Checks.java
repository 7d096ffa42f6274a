// Stands in for Kotlin's Intrinsics parameter check.
package reflect;

public final class Checks {
    private Checks() {
    }

    public static void requireNonNullParam(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
