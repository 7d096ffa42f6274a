// Stands in for the minified ChipGroup CheckableGroup (A0.d_2): a(view) check, f(view, selectionRequired) uncheck,
// e() state-changed (no listener here, so it does nothing), s selectionRequired.
package A0;

import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public final class d_2 {
    public final Set<Integer> checked = new LinkedHashSet<>();
    public boolean s;

    public final boolean a(View view) {
        return checked.add(view.getId());
    }

    public final boolean f(View view, boolean selectionRequired) {
        if (selectionRequired && checked.size() == 1 && checked.contains(view.getId())) {
            return false;
        }
        return checked.remove(view.getId());
    }

    public final void e() {
    }
}
