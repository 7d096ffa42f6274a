// Stands in for AccessibilityViewCommand as the merged ViewEventHandler implements it.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean dismissView(View view);
}
