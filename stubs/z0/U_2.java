// Stand-in for RecyclerView.ViewHolder (minified z0.U): a = itemView, b() = adapter position.
package z0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class U_2 extends RecyclerView.ViewHolder {

    public final View a;

    public U_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    public final int b() {
        return getAdapterPosition();
    }
}
