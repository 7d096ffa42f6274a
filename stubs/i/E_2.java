// Stands in for the minified ToolbarActionBar (i.E_2): records the toolbar that x_2.b() installs.
package i;

import androidx.appcompat.widget.Toolbar;

/**
 * The window callback goes unused, where ToolbarActionBar stores it to handle menu events.
 */
public final class E_2 extends J3.b_2 {
    public final Toolbar toolbar;
    /** mMenuCallback, handed to the window callback. */
    public final Object g = new Object();

    public E_2(Toolbar toolbar, CharSequence title, x_2.WindowCallback windowCallback) {
        super(null);
        this.toolbar = toolbar;
        toolbar.setTitle(title);
    }
}
