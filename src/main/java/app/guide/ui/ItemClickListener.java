/*
 * Handles clicks on a CauldronHolder row of ItemAdapter. Mode 0 shows a dialog describing the
 * row's CauldronModel, with a scrollable description whose labels are bolded, and gives the
 * dialog's close view a new mode 1 listener. Mode 1, or any nonzero mode, copies the item's
 * ingredient text to the clipboard and shows a toast. The item is always looked up from the
 * holder's adapter position at click time, not from a stored index.
 */
package app.guide.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velrirel.beiamaster.Model.CauldronModel;
import com.velrirel.beiamaster.R;

public class ItemClickListener implements View.OnClickListener
{
    public final ItemAdapter adapter;
    public final CauldronHolder holder;
    /**
     * 0 opens the detail dialog; any other value copies the ingredients.
     */
    public final int mode;

    public ItemClickListener(ItemAdapter adapter, CauldronHolder holder, int mode)
    {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v)
    {
        switch (this.mode)
        {
            case 0:
            {
                // The row view is passed as parent only so layout params resolve; attachToRoot
                // false keeps the dialog view out of the row.
                View dialogLayout = LayoutInflater.from(this.holder.itemView.getContext())
                        .inflate(R.layout.dialog_cauldron, (ViewGroup) this.holder.itemView, false);

                TextView desc = dialogLayout.findViewById(R.id.cauldron_desc);
                TextView close = dialogLayout.findViewById(R.id.close);

                TextView title = dialogLayout.findViewById(R.id.cauldron_title);
                // Each lookup re-reads getAdapterPosition, giving the row's position at the moment
                // of the click.
                title.setText(((CauldronModel) this.adapter.items.get(this.holder.getAdapterPosition())).getName());

                // The close view gets a mode 1 listener on the same adapter and holder, so tapping
                // it copies the ingredients to the clipboard.
                close.setOnClickListener(new ItemClickListener(this.adapter, this.holder, 1));
                // ScrollingMovementMethod lets the TextView scroll its own content when the text
                // is taller than the view.
                desc.setMovementMethod(new ScrollingMovementMethod());

                // Builds the text in this order: description, a blank line, then type, edibleness
                // and ingredient lines, each prefixed by a string resource, then the buffs heading
                // with one buff per line. For example, buffs "Speed, Luck" become "Speed\nLuck",
                // because only comma-space separators are replaced.
                String fullText = ((CauldronModel) this.adapter.items.get(this.holder.getAdapterPosition())).getDesc() + "\n\n" +
                        this.holder.itemView.getContext().getString(R.string.sub_type) +
                        ((CauldronModel) this.adapter.items.get(this.holder.getAdapterPosition())).getType() + "\n" +
                        this.holder.itemView.getContext().getString(R.string.sub_edible) +
                        ((CauldronModel) this.adapter.items.get(this.holder.getAdapterPosition())).getEdible() + "\n" +
                        this.holder.itemView.getContext().getString(R.string.sub_ing) +
                        ((CauldronModel) this.adapter.items.get(this.holder.getAdapterPosition())).getIngredient() + "\n\n" +
                        this.holder.itemView.getContext().getString(R.string.sub_buffs) + "\n" +
                        ((CauldronModel) this.adapter.items.get(this.holder.getAdapterPosition())).getBuff().replace(", ","\n");

                SpannableString spannable = new SpannableString(fullText);
                // Labels are matched literally against the built text, so they take effect only if
                // the description or the string resources contain them. indexOf bolds just the
                // first occurrence of each.
                String[] keywords = {"Food Buffs:", "Edibleness:", "Ingredients:", "Food Grade:"};

                for (String keyword : keywords)
                {
                    if (fullText.contains(keyword))
                    {
                        int start = fullText.indexOf(keyword);
                        int end = start + keyword.length();
                        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                desc.setText(spannable);

                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.holder.itemView.getContext());
                builder.setBackground(ContextCompat.getDrawable(this.holder.itemView.getContext(), R.drawable.ic_dialog));
                builder.setView(dialogLayout);
                builder.setCancelable(true);

                builder.create().show();
                break;
            }
            default:
            {
                ClipboardManager clipboard = (ClipboardManager) this.holder.itemView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is empty; only the ingredient text is placed on the clipboard.
                ClipData clip = ClipData.newPlainText("", (CharSequence) ((CauldronModel) this.adapter.items.get(this.holder.getAdapterPosition())).getIngredient());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this.holder.itemView.getContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
