/*
 * Holder for a recipe row that finds all its views once in the constructor, so binding code can
 * use the fields directly without repeated findViewById calls.
 */
package app.guide.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.velrirel.beiamaster.R;

public class RecipeViewHolder extends RecyclerView.ViewHolder
{
    public TextView nameText;
    public ImageView iconImage;

    public TextView levelText;

    public TextView ingredientText;
    public TextView effectText;

    public TextView typeText;
    public TextView benefitsText;

    public TextView descText;

    public MaterialCardView cardView;
    public ConstraintLayout rootLayout;

    public RecipeViewHolder(View itemView)
    {
        super(itemView);

        nameText = itemView.findViewById(R.id.item_name);

        // Field names do not follow the layout ids: ingredients use item_label, type uses
        // item_sublabel, benefits use item_value and effect uses item_subvalue. Keep these pairs
        // together when the layout changes.
        ingredientText = itemView.findViewById(R.id.item_label);
        typeText = itemView.findViewById(R.id.item_sublabel);

        benefitsText = itemView.findViewById(R.id.item_value);
        descText = itemView.findViewById(R.id.item_desc);

        effectText = itemView.findViewById(R.id.item_subvalue);
        levelText = itemView.findViewById(R.id.item_level);
        iconImage = itemView.findViewById(R.id.item_image);

        cardView = itemView.findViewById(R.id.item_card);
        // rootLayout is the item_header view, not the row's root; itemView itself is the root.
        rootLayout = itemView.findViewById(R.id.item_header);
    }
}
