/*
 * Turns a click on a list row into one of six actions, picked by the integer action code given at
 * construction. The codes are: 0 opens creature details, 1 opens a guide link or video, 2 runs a
 * fixed menu entry chosen by position, 3 expands or collapses a fishing row, 4 deletes a cauldron,
 * and any other code deletes a recipe. Each branch casts the adapter and payload to the types it
 * expects, so the code, the adapter class and the payload type must be passed together to match. A
 * wrong match throws ClassCastException at click time.
 */
package app.guide.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.velrirel.beiamaster.CreatureDetailsFragment;
import com.velrirel.beiamaster.Model.CauldronModel;
import com.velrirel.beiamaster.Model.CreatureModel;
import com.velrirel.beiamaster.Model.GuideViewPagerModel;
import com.velrirel.beiamaster.Model.RecipeModel;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Branch selector: 0 to 4 pick a named case, and any other value falls to the recipe-removal
     * default.
     */
    public final int action;
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    public final int position;
    /**
     * Holds a view holder for actions 0 to 3, a CauldronModel for action 4, and a RecipeModel for
     * the default.
     */
    public final Object payload;

    /**
     * Argument order is position then view holder, unlike the other constructor, which takes the
     * payload before the position.
     */
    public ActionClickListener(RecyclerView.Adapter<RecyclerView.ViewHolder> item, int i, RecyclerView.ViewHolder viewHolder, int i2) {
        action = i2;
        this.adapter = item;
        this.position = i;
        this.payload = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ContentAdapter2 creatureAdapter = (ContentAdapter2) adapter;
                CreatureViewHolder viewHolder = (CreatureViewHolder) payload;
                //Get fragment manager
                j0.G_2 supportFragmentManager = ((i.g_2) viewHolder.itemView.getContext()).v();

                //Create fragment transaction
                j0.a_2 beginTransaction = new j0.a_2(supportFragmentManager);

                //Show the fragment only if there's no instance of it
                if (((i.g_2) viewHolder.itemView.getContext()).v().B("creatureDetailsFragment") == null) {
                    beginTransaction.c();
                    // The model at position is read three times to pass its name, description and
                    // level. The tag given to T must equal the one looked up above, or repeated
                    // taps would not be detected as an existing fragment.
                    List items = creatureAdapter.items;
                    CreatureDetailsFragment.newInstance(((CreatureModel) items.get(position)).getName(),
                            ((CreatureModel) items.get(position)).getDescription(),
                            ((CreatureModel) items.get(position)).getLevel())
                            .T(beginTransaction, "creatureDetailsFragment");
                }
                return;
            }
            case 1: {
                ContentAdapter contentAdapter = (ContentAdapter) adapter;
                List data = (List) contentAdapter.extra;
                // A null type throws NullPointerException here; "Blog" and "BLOG" also count as a
                // blog entry.
                boolean isBlog = ((GuideViewPagerModel) data.get(position)).getType().equalsIgnoreCase("blog");
                Context context = contentAdapter.context;
                if (isBlog) {
                    AppUtility.openUrl(context, ((GuideViewPagerModel) data.get(position)).getLink());
                } else {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settingsPreferences", 0);
                    // A missing preference reads as false, so the in-app launch is skipped and the
                    // video opens through AppUtility below.
                    boolean videoSwitch = sharedPreferences.getBoolean("videoSwitch", false);
                    IconProgressHolder holder = (IconProgressHolder) payload;
                    if (videoSwitch) {
                        try {
                            // The getImage value is appended as the watch id. setPackage limits
                            // the intent to the YouTube app, so if that app can't handle it,
                            // startActivity throws and the catch below runs.
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/watch?v=" + ((GuideViewPagerModel) data.get(position)).getImage()));
                            intent.addFlags(268435456);
                            intent.setPackage("com.google.android.youtube");
                            context.startActivity(intent);
                            return;
                        } catch (Exception e) {
                            // After the toast, control falls through to openYoutubeVideo, so a
                            // failed in-app launch still opens the video another way.
                            Toast.makeText(context, holder.itemView.getContext().getString(R.string.not_working), Toast.LENGTH_SHORT).show();
                        }
                    }
                    AppUtility.openYoutubeVideo(holder.itemView.getContext(), ((GuideViewPagerModel) data.get(position)).getImage());
                }
                return;
            }
            case 2: {
                // Menu positions: 1 is the currency dialog, 2 the web page, 3 the email. Position
                // 0 and every other value reach the final else.
                int expected = 1;
                int expectedBlog = 2;
                int expectedEmail = 3;
                SpellViewHolder holder = (SpellViewHolder) payload;
                if (position == expected) {
                    // Pattern "#" with CEILING formats whole numbers rounded up: 12.01 becomes
                    // "13", while 12.0 stays "12".
                    DecimalFormat decimalFormat = new DecimalFormat("#");
                    decimalFormat.setRoundingMode(RoundingMode.CEILING);
                    View inflate = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.season_conversion, null, false);
                    TextInputEditText gameCurrency = inflate.findViewById(R.id.currency);
                    TextInputEditText discount = inflate.findViewById(R.id.discount);
                    TextInputEditText dollarCurrency = inflate.findViewById(R.id.dollar);

                    gameCurrency.requestFocus();
                    dollarCurrency.requestFocus();

                    View itemView = holder.itemView;
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(itemView.getContext());
                    builder.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.dialog_bg));
                    builder.setView(inflate);
                    builder.setCancelable(true);
                    builder.create().show();
                    // Watchers are attached after the dialog is shown. The two share one
                    // DecimalFormat and the discount field, but each listens to a different input.
                    dollarCurrency.addTextChangedListener(new ConversionWatcher(dollarCurrency, holder, gameCurrency, decimalFormat, discount));
                    gameCurrency.addTextChangedListener(new DiscountWatcher(gameCurrency, holder, discount, decimalFormat));
                } else if (position == expectedBlog) {
                    try {
                        AppUtility.openUrl(holder.itemView.getContext(), "https://www.facebook.com/utopiaorigin");
                    } catch (Exception e2) {
                        Toast.makeText(holder.itemView.getContext(), holder.itemView.getContext().getString(R.string.not_working), Toast.LENGTH_SHORT).show();
                    }
                } else if (position == expectedEmail) {
                    AppUtility.sendEmail("utopia@herogame.com", "Urgent, I Need Help!", "Hey robin, I need help regarding ...\n\nPlayer Details:\nIGN:\nUser ID:\nServer:", "Contact Robin", holder.itemView.getContext());
                } else {
                    SharedPreferences adsPreferences = holder.itemView.getContext().getSharedPreferences("settingsPreferences", 0);
                    // A missing adStatus counts as false, so the remove-ads dialog is shown and no
                    // channel is opened.
                    if (!adsPreferences.getBoolean("adStatus", false)) {
                        AppUtility.showRemoveAdsDialog(holder.itemView.getContext());
                        return;
                    }
                    try {
                        // Same in-app pattern as action 1, but failure here only shows a toast,
                        // with no fallback.
                        Intent youtubeIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/SampleGuideChannel"));
                        youtubeIntent.addFlags(268435456);
                        youtubeIntent.setPackage("com.google.android.youtube");
                        holder.itemView.getContext().startActivity(youtubeIntent);
                        return;
                    } catch (Exception e3) {
                        Toast.makeText(holder.itemView.getContext(), holder.itemView.getContext().getString(R.string.not_working), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            case 3: {
                FishingAdapter detailAdapter = (FishingAdapter) adapter;
                DetailViewHolder holder = (DetailViewHolder) payload;
                // Visibility 8 is View.GONE, meaning the row is collapsed, so this branch expands
                // it. Any other state collapses it below.
                if (holder.detailLayout.getVisibility() == 8) {
                    // Collapse the other visible items before expanding this one
                    for (int index = 0; index <= detailAdapter.items.size(); index++) {
                        // The tapped row and indices with no view holder are skipped.
                        RecyclerView.ViewHolder viewHolderForAdapterPosition = ((RecyclerView) detailAdapter.recyclerView).findViewHolderForAdapterPosition(index);
                        // For every other bound row, only its playBtn view is set GONE. Their
                        // detail layouts and icons stay as they are.
                        if (index != position && viewHolderForAdapterPosition != null) {
                            viewHolderForAdapterPosition.itemView.findViewById(R.id.playBtn).setVisibility(View.GONE);
                        }
                    }
                    AutoTransition autoTransition = new AutoTransition();
                    // The transition must begin before the visibility change so that the change
                    // inside detailCard animates.
                    TransitionManager.beginDelayedTransition(holder.detailCard, autoTransition);
                    holder.expandImage.setImageResource(R.drawable.ic_less);
                    holder.detailLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // The collapse path starts no transition, so the detail layout disappears at once.
                holder.expandImage.setImageResource(R.drawable.ic_more);
                holder.detailLayout.setVisibility(View.GONE);
                return;
            }
            // The cauldron is removed from storage first, then from items by index. With 5 items
            // and position 1, items shrinks to 4, then notifyItemRemoved(1) and
            // notifyItemRangeChanged(1, 4) are called.
            case 4: {
                TrackerAdapter trackerAdapter = (TrackerAdapter) adapter;
                AppUtility.removeCauldron((Context) trackerAdapter.extra, (CauldronModel) payload);
                List items = trackerAdapter.items;
                items.remove(position);
                trackerAdapter.notifyItemRemoved(position);
                trackerAdapter.notifyItemRangeChanged(position, items.size());
                return;
            }
            default: {
                TrackerAdapter trackerAdapter = (TrackerAdapter) adapter;
                // Storage is updated before the list. If position is out of range, List.remove
                // throws only after the recipe has already been removed from storage.
                AppUtility.removeRecipe((Context) trackerAdapter.extra, (RecipeModel) payload);
                List items = trackerAdapter.items;
                items.remove(position);
                trackerAdapter.notifyItemRemoved(position);
                trackerAdapter.notifyItemRangeChanged(position, items.size());
                return;
            }
        }
    }

    /**
     * Payload comes before position here. ContentAdapter2 uses this form, passing its view holder
     * as the payload.
     */
    public ActionClickListener(RecyclerView.Adapter<RecyclerView.ViewHolder> item, Object obj, int i, int i2) {
        action = i2;
        this.adapter = item;
        this.payload = obj;
        this.position = i;
    }
}
