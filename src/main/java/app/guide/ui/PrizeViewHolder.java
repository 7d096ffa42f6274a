/*
 * Holder for a prize row. Its view fields stay null until TrackerAdapter.onCreateViewHolder
 * assigns them from item_prizes.
 */
package app.guide.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public class PrizeViewHolder extends RecyclerView.ViewHolder {

    public TextView nameText, amountText;
    public ImageView prizeImage;
    public CircularProgressIndicator progressIndicator;

    public PrizeViewHolder(View itemView) {
        super(itemView);
    }
}
