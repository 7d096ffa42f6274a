/*
 * Handles clicks on one ContentAdapter row, using the adapter, DetailHolder, position and mode
 * fixed at construction. Mode 0 toggles the row's inline expanded section and collapses the other
 * visible rows through the RecyclerView held in adapter.extra. Any other mode opens a dialog for
 * the MagicSpellModel at this position in adapter.reference, with its image loaded by Glide and
 * its detail labels bolded. Both paths read adapter.reference, and the dialog also depends on
 * adapter.context.
 */
package app.guide.ui;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velrirel.beiamaster.Model.MagicSpellModel;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;
import com.velrirel.beiamaster.Util.GlideRequest;
import com.velrirel.beiamaster.Util.GlideRequests;

import java.util.ArrayList;

public class ExpandClickListener implements View.OnClickListener
{
    public final ContentAdapter adapter;
    public final DetailHolder holder;
    /**
     * The position is captured when the listener is built and is not re-read from the holder. It
     * indexes adapter.reference and is skipped in the collapse loop, so the listener must be
     * rebuilt on rebind to follow moved items.
     */
    public final int position;
    /**
     * 0 selects the expand/collapse toggle; any other value opens the detail dialog.
     */
    public final int mode;

    public ExpandClickListener(ContentAdapter adapter, DetailHolder holder, int position, int mode)
    {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        switch (mode)
        {
            case 0:
            {
                // The visibility of holder.image serves as the expanded flag: GONE means
                // collapsed, so this branch expands the row.
                if (this.holder.image.getVisibility() == View.GONE)
                {
                    // Collapse every other expanded item before expanding this one
                    for (int i = 0; i <= ((ArrayList) this.adapter.reference).size(); i++)
                    {
                        // findViewHolderForAdapterPosition returns null for positions that are not
                        // currently laid out, so off-screen rows are skipped by the null check
                        // below.
                        RecyclerView.ViewHolder otherHolder = ((RecyclerView) this.adapter.extra).findViewHolderForAdapterPosition(i);

                        if (i == this.position) continue;

                        if (otherHolder != null)
                        {
                            View itemView = otherHolder.itemView;
                            // The other rows' expanded views are hidden by view id, because
                            // otherHolder is only known here as a plain RecyclerView.ViewHolder.
                            itemView.findViewById(R.id.card_gif_container).setVisibility(View.GONE);
                            itemView.findViewById(R.id.gif_).setVisibility(View.GONE);
                        }
                    }

                    // The transition starts before the visibility changes so AutoTransition can
                    // animate the card's resize. The collapse branch below starts no transition,
                    // so collapsing happens without animation.
                    TransitionManager.beginDelayedTransition(this.holder.cardPrimary, new AutoTransition());
                    // ic_collapsed is shown while the row is expanded, and ic_expanded after it
                    // collapses.
                    this.holder.badge.setImageResource(R.drawable.ic_collapsed);
                    this.holder.cardSecondary.setVisibility(View.VISIBLE);
                    this.holder.image.setVisibility(View.VISIBLE);
                }
                else
                {
                    this.holder.badge.setImageResource(R.drawable.ic_expanded);
                    this.holder.cardSecondary.setVisibility(View.GONE);
                    this.holder.image.setVisibility(View.GONE);
                }
                break;
            }
            default:
            {
                // The dialog opens only when holder.detail is GONE and holder.image is VISIBLE,
                // which means the row is expanded. Otherwise the user gets a toast and nothing
                // else happens.
                if (!(this.holder.detail.getVisibility() == View.GONE) || !(this.holder.image.getVisibility() == View.VISIBLE))
                {
                    Toast.makeText(this.adapter.context, "Please wait...", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The view is inflated with a null parent because the dialog, not the list, hosts
                // it.
                View dialogFrame = LayoutInflater.from(this.adapter.context).inflate(R.layout.dialog_spell, null, false);
                ImageView iconDialog = dialogFrame.findViewById(R.id.detail_card_icon);
                TextView title = dialogFrame.findViewById(R.id.detail_name);
                TextView desc = dialogFrame.findViewById(R.id.detail_desc);
                TextView kind = dialogFrame.findViewById(R.id.detail_tag);
                TextView detail = dialogFrame.findViewById(R.id.detail_amount);
                CircularProgressIndicator dialogProgress = dialogFrame.findViewById(R.id.detail_progress);

                // Glide runs only when AppUtility.isActivityAlive returns true for the context.
                // Otherwise the dialog still opens with its text but without an image.
                if (AppUtility.isActivityAlive(this.adapter.context))
                {
                    GlideRequest glideCall = ((GlideRequests) Glide.with(this.adapter.context)).load(((ArrayList<MagicSpellModel>) this.adapter.reference).get(this.position).getImageUrl());
                    glideCall.transition(DrawableTransitionOptions.withCrossFade());
                    // A 10% size thumbnail shows first. SIZE_ORIGINAL on both axes requests the
                    // full-size image instead of one scaled to the view, and ProgressListener gets
                    // dialogProgress and 3 as the request listener.
                    glideCall.thumbnail(0.1F);
                    glideCall = glideCall.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    glideCall.listener(new ProgressListener(dialogProgress, 3));
                    glideCall.into(iconDialog);
                }

                title.setText("Wand's " + ((ArrayList<MagicSpellModel>) this.adapter.reference).get(this.position).getName());
                desc.setText(((ArrayList<MagicSpellModel>) this.adapter.reference).get(this.position).getIns());
                kind.setText((CharSequence)((ArrayList<MagicSpellModel>) this.adapter.reference).get(this.position).getType());

                String fullText = ((ArrayList<MagicSpellModel>) this.adapter.reference).get(this.position).getDescTwo();
                SpannableString spannable = new SpannableString(fullText);
                // A label missing from the text is skipped. indexOf bolds only the first
                // occurrence of each label: in "Effect: Heal" the span covers 0 to 7, and a second
                // "Effect:" later in the text stays plain.
                String[] keywords = new String[] {"Target Objects:", "Cooldown:", "PvP Mode:", "Extras:", "Effect:"};

                for (String keyword : keywords)
                {
                    if (fullText.contains(keyword))
                    {
                        int start = fullText.indexOf(keyword);
                        int end = start + keyword.length();
                        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                detail.setText(spannable);

                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.adapter.context);
                builder.setBackground(ContextCompat.getDrawable(this.adapter.context, R.drawable.ic_dialog));
                builder.setView(dialogFrame);
                // Cancelable, so pressing back or tapping outside dismisses the dialog. The
                // builder adds no buttons of its own.
                builder.setCancelable(true);

                builder.create().show();
                break;
            }
        }
    }
}
