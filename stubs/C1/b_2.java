// Stand-in for Glide's CustomTarget (minified C1.b): g = onResourceReady, i = onLoadCleared.
package C1;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class b_2<T> extends CustomTarget<T> {

    /** onResourceReady. */
    public abstract void g(T resource, D1.d_2 transition);

    /** onLoadCleared. */
    public abstract void i(Drawable placeholder);

    @Override
    public final void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        g(resource, transition == null ? null : new D1.d_2(transition));
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
        i(placeholder);
    }
}
