// Stands in for the minified AppCompatActivity (i.g_2): u() the delegate, v() the support fragment manager, field u the lifecycle.
package i;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

/**
 * u() returns its own x_2 rather than the activity's real AppCompatDelegate.
 */
public class g_2 extends AppCompatActivity {
    /** getLifecycle(). */
    public final Lifecycle u = getLifecycle();
    private x_2 delegate;

    /** getDelegate(), seen through the few internals the app's toolbar install touches. */
    public final x_2 u() {
        if (delegate == null) {
            delegate = new x_2(this);
        }
        return delegate;
    }

    /** getSupportFragmentManager(). */
    public final j0.G_2 v() {
        return new j0.G_2(getSupportFragmentManager(), null);
    }
}
