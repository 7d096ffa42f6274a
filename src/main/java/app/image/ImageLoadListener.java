/*
 * Implementers write only show and hide; the default a and b forward the two listener callbacks to
 * them.
 */
package app.image;

/**
 * Glide request listener that shows its progress view when a load fails and hides it when the
 * resource is ready.
 */
public interface ImageLoadListener extends B1.e_2 {

    void hide(Object resource);

    void show();

    @Override
    default void a() {
        show();
    }

    @Override
    default void b(Object resource) {
        hide(resource);
    }
}
