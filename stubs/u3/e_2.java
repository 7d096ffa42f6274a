// Stands in for the minified SnackbarManager.Callback (u3.e_2) of one snackbar: show and dismiss hand on to the real bar.
package u3;

public final class e_2 {
    public final h_2<?> bar;

    public e_2(h_2<?> bar) {
        this.bar = bar;
    }

    /** show, for the given duration. */
    public final void show(int duration) {
        bar.setDuration(duration);
        bar.show();
    }

    /** dismiss(event). */
    public final void dismiss(int event) {
        bar.a(event);
    }
}
