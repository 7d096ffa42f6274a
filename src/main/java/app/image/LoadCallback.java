/*
 * Implementers write only the two named methods; the default a and b forward the listener
 * callbacks to onLoadStarted and onLoadFinished.
 */
package app.image;

/**
 * Glide request listener: onLoadStarted runs when a load fails, onLoadFinished when the resource
 * is ready.
 */
public interface LoadCallback extends B1.e_2 {

    void onLoadStarted();

    void onLoadFinished(Object resource);

    @Override
    default void a() {
        onLoadStarted();
    }

    @Override
    default void b(Object resource) {
        onLoadFinished(resource);
    }
}
