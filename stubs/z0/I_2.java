// Stand-in for RecyclerView.OnScrollListener (minified z0.I): b = onScrolled.
package z0;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class I_2 extends RecyclerView.OnScrollListener {

    /** onScrolled. */
    public void b(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        b(recyclerView, dx, dy);
    }
}
