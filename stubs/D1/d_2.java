// Stand-in for Glide's Transition (minified D1.d): hands on to the request's real transition.
package D1;

import com.bumptech.glide.request.transition.Transition;

public final class d_2 implements Transition<Object> {

    private final Transition transition;

    public d_2(Transition transition) {
        this.transition = transition;
    }

    @Override
    public boolean transition(Object current, ViewAdapter adapter) {
        return transition.transition(current, adapter);
    }
}
