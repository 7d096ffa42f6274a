// Stands in for jsoup's Validate checks (k notEmpty, m notNull); the served jsoup does the work.
package b4;

import org.jsoup.helper.Validate;

public final class v0_2 {
    public static void k(String string) {
        Validate.notEmpty(string);
    }

    public static void m(Object object) {
        Validate.notNull(object);
    }
}
