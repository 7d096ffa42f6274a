/*
 * Row holder that looks up its image, title and progress views once at construction. A missing id
 * leaves the field null, and a view of another type throws ClassCastException.
 */
package app.guide.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velrirel.beiamaster.R;

public final class CreatureViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView titleView;
    public final CircularProgressIndicator progressView;

    public CreatureViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.imageView);
        this.imageView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.textView);
        this.titleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.progress);
        this.progressView = (CircularProgressIndicator) findViewById3;
    }
}
