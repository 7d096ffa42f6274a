// Stands in for the minified ActionBar (J3.b_2) the app's toolbar install reads, and the play-core
// failed-task helper w(exception) under the same minified name.
package J3;

import androidx.appcompat.app.ActionBar;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class b_2 {
    /** The real action bar, once installed. */
    public ActionBar bar;

    public b_2(ActionBar bar) {
        this.bar = bar;
    }

    /** onDestroy: the real setSupportActionBar destroys the bar it replaces, so nothing is left to do here. */
    public void H() {
    }

    /** A task failed with the given exception. */
    public static <T> Task<T> w(Exception exception) {
        return Tasks.forException(exception);
    }
}
