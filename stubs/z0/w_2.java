// Stand-in for RecyclerView.AdapterDataObservable (minified z0.w): the adapter's observers.
package z0;

import androidx.recyclerview.widget.RecyclerView;

public class w_2 {

    private final RecyclerView.Adapter adapter;

    public w_2(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    /** notifyItemRangeChanged(position, count). */
    public final void c(int position, int count) {
        adapter.notifyItemRangeChanged(position, count);
    }

    /** notifyItemInserted(position). */
    public final void d(int position) {
        adapter.notifyItemInserted(position);
    }

    /** notifyItemRemoved(position). */
    public final void e(int position) {
        adapter.notifyItemRemoved(position);
    }
}
