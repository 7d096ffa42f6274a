// Stands in for the minified androidx AutoTransition (I0.n_2).
package I0;

import androidx.transition.AutoTransition;

public class n_2 extends AutoTransition {
}
