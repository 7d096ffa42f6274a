// Stands in for the minified WindowDecorActionBar (i.J_2): an action bar the window decor supplies.
package i;

import androidx.appcompat.app.ActionBar;

public final class J_2 extends J3.b_2 {
    public J_2(ActionBar bar) {
        super(bar);
    }
}
