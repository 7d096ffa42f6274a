// Stands in for the minified ActionBar (J3.b_2) the app's toolbar install reads.
package J3;

import androidx.appcompat.app.ActionBar;

public class b_2 {
    /** The real action bar, once installed. */
    public ActionBar bar;

    public b_2(ActionBar bar) {
        this.bar = bar;
    }

    /** onDestroy: the real setSupportActionBar destroys the bar it replaces, so nothing is left to do here. */
    public void H() {
    }
}
