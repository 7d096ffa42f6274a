// Stand-in for Glide's RequestListener (minified B1.e): a() = onLoadFailed, b(resource) = onResourceReady.
package B1;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public interface e_2 extends RequestListener<Object> {

    /** The load failed. */
    void a();

    /** The resource is ready. */
    void b(Object resource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        a();
        // Fixed false, where Glide listeners choose; false still lets the target handle it.
        return false;
    }

    @Override
    default boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource,
            boolean isFirstResource) {
        b(resource);
        return false;
    }
}
