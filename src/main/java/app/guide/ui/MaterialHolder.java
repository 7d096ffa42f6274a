/*
 * Looks up, once per inflated grid item, the four views that riddle rows fill and that
 * ImageCallback shows or hides. It reads the same ids as CauldronHolder, so both holders can use
 * the grid_item layout, and an id missing from the layout leaves its field null.
 */
package app.guide.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velrirel.beiamaster.R;

public final class MaterialHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView description;
    public final ImageView image;
    public final CircularProgressIndicator progress;

    public MaterialHolder(@NonNull View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.herb_header);
        description = itemView.findViewById(R.id.herb_description);
        image = itemView.findViewById(R.id.herb_image);
        progress = itemView.findViewById(R.id.progress);
    }
}
