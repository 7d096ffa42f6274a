// Stand-in for RecyclerView.Adapter (minified z0.v): the real callbacks call the minified hooks.
package z0;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class v_2 extends RecyclerView.Adapter<U_2> {

    /** The adapter's observers (notifyItemRemoved/RangeChanged/Inserted). */
    public final w_2 a_3 = new w_2(this);

    /** getItemCount. */
    public abstract int a();

    /** getItemViewType. */
    public int c(int position) {
        return 0;
    }

    /** notifyDataSetChanged. */
    public final void d() {
        notifyDataSetChanged();
    }

    /** onAttachedToRecyclerView. */
    public void e(RecyclerView recyclerView) {
    }

    /** onBindViewHolder. */
    public abstract void f(U_2 holder, int position);

    /** onCreateViewHolder. */
    public abstract U_2 g(ViewGroup parent, int viewType);

    /** onDetachedFromRecyclerView. */
    public void h(RecyclerView recyclerView) {
    }

    /** onViewDetachedFromWindow. */
    public void k(U_2 holder) {
    }

    /** onViewRecycled. */
    public void l(U_2 holder) {
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @NonNull
    @Override
    public final U_2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return g(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull U_2 holder, int position) {
        f(holder, position);
    }

    @Override
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        e(recyclerView);
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        h(recyclerView);
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull U_2 holder) {
        k(holder);
    }

    @Override
    public final void onViewRecycled(@NonNull U_2 holder) {
        l(holder);
    }
}
