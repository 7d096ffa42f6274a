// Stands in for WindowInsetsCompat, handing on to the real one held by its impl.
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsData {
    public final Impl impl;

    public WindowInsetsData(WindowInsetsCompat insets) {
        this.impl = new Impl(insets);
    }

    /** Stands in for WindowInsetsCompat.Impl. */
    public static final class Impl {
        public final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public WindowInsetsData consumeSystemWindowInsets() {
            return new WindowInsetsData(insets.consumeSystemWindowInsets());
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsData && impl.insets.equals(((WindowInsetsData) other).impl.insets);
    }

    @Override
    public int hashCode() {
        return impl.insets.hashCode();
    }
}
