// Stands in for OnApplyWindowInsetsListener.
package viewcompat;

import android.view.View;

public interface InsetsListener {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);
}
