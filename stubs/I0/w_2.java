// Stands in for the minified androidx TransitionManager (I0.w_2): a is beginDelayedTransition.
package I0;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public final class w_2 {
    public static void a(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
