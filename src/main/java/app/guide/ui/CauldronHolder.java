/*
 * Finds the title, description, image and progress views of one inflated grid item once, so that
 * binding a cauldron row never searches the view tree again. If the layout lacks one of these ids,
 * findViewById returns null and that field stays null.
 */
package app.guide.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velrirel.beiamaster.R;

public final class CauldronHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView description;
    public final ImageView image;
    public final CircularProgressIndicator progress;

    public CauldronHolder(@NonNull View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.herb_header);
        description = itemView.findViewById(R.id.herb_description);
        image = itemView.findViewById(R.id.herb_image);
        progress = itemView.findViewById(R.id.progress);
    }
}
