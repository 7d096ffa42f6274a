/*
 * Dispatches one click to one of eleven actions chosen by kind, casting owner and target to the
 * types that action expects. Cases 0 and 2 toggle search on the creature and recipe lists, and 1
 * saves and removes a cauldron or recipe in the floating window. Cases 3, 5 and 6 open detail
 * dialogs for a grid item or an island, 4 opens a guide link and 7 plays a track and copies its
 * code. Case 8 offers a prize redemption dialog, 9 shows a rune magic dialog, and any other value
 * forwards to a wrapped listener. The handler keeps no state of its own; each branch reads and
 * writes fields of the owner objects directly.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.velrirel.beiamaster.CreatureDetailsFragment;
import com.velrirel.beiamaster.FloatingWindowService;
import com.velrirel.beiamaster.Model.GridModel;
import com.velrirel.beiamaster.Model.GuideBlogModel;
import com.velrirel.beiamaster.Model.IslandModel;
import com.velrirel.beiamaster.Model.MusicModel;
import com.velrirel.beiamaster.Model.PrizeModel;
import com.velrirel.beiamaster.Model.RuneMagicModel;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;
import com.velrirel.beiamaster.Util.GlideRequest;
import com.velrirel.beiamaster.Util.GlideRequests;

import app.guide.ui.ContentAdapter2;
import app.guide.ui.DetailViewHolder;
import app.guide.ui.FishingAdapter;
import app.guide.ui.GuideViewHolder;
import app.guide.ui.HomeFeedAdapter;
import app.guide.ui.ImageLoadCallback;
import app.guide.ui.ListFilter;
import app.guide.ui.LoadingViewHolder;
import app.guide.ui.LuckySpinClickListener;
import app.guide.ui.MediaViewHolder;
import app.guide.ui.PetGridAdapter;
import app.guide.ui.PrizeViewHolder;
import app.guide.ui.ProgressListener;
import app.guide.ui.RecipeFilter;
import app.guide.ui.TrackerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Click handler shared by several screens; {@code kind} selects the action,
 * {@code owner} and {@code target} are the objects it works on.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Fixes which branch runs and so which types owner and target must have; a mismatch throws
     * ClassCastException on the first click.
     */
    public final int kind;
    public final Object owner;
    public final Object target;

    public ClickHandler(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Search toggle for the creature list. The clear button's tag stores the drawable id
            // it currently shows, and that tag is the only record of whether search is open:
            // ic_search means closed, ic_close_menu means open.
            case 0: {
                CreaturesFragment fragment = (CreaturesFragment) this.owner;
                // Without an adapter there is no filter to run, so the click only shows a toast
                // and returns before touching any view.
                if (fragment.adapter == null) {
                    Toast.makeText(fragment.K(), R.string.process_data, 0).show();
                    return;
                }
                TextInputEditText searchField = (TextInputEditText) this.target;
                if (fragment.clearButton.getTag().equals(R.drawable.ic_search)) {
                    fragment.clearButton.setTag(R.drawable.ic_close_menu);
                    fragment.clearButton.setImageResource(R.drawable.ic_close_menu);
                    fragment.searchLayout.setVisibility(View.VISIBLE);
                    searchField.requestFocus();
                    // Reopening search reapplies the last non-empty searchText so the list matches
                    // the field; with no saved text it only replays the layout animation, and only
                    // when animations are enabled.
                    if (fragment.searchText != null && !fragment.searchText.isEmpty()) {
                        ((ListFilter) fragment.adapter.filterObj).filter(fragment.searchText);
                    } else if (AppUtility.isAnimationEnabled(fragment.K())) {
                        fragment.recyclerView.startLayoutAnimation();
                    }
                } else if (fragment.clearButton.getTag().equals(R.drawable.ic_close_menu)) {
                    // Closing resets the tag and icon, hides the search row and filters with an
                    // empty string to bring back the full list.
                    fragment.clearButton.setTag(R.drawable.ic_search);
                    fragment.searchLayout.setVisibility(View.GONE);
                    fragment.clearButton.setImageResource(R.drawable.ic_search);
                    searchField.clearFocus();
                    ((ListFilter) fragment.adapter.filterObj).filter("");
                }

                // Runs after either branch, and also when the tag matches neither id, so every
                // click that passes the adapter check redraws the list and, if enabled, animates
                // it.
                fragment.adapter.notifyDataSetChanged();
                if (AppUtility.isAnimationEnabled(fragment.K())) {
                    fragment.recyclerView.scheduleLayoutAnimation();
                }
                return;
            }
            // Save-and-remove in the floating window. mode must be non-null; only the exact,
            // case-sensitive value "Cauldron" takes the cauldron path, and any other value takes
            // the recipe path.
            case 1: {
                FloatingWindowService service = (FloatingWindowService) this.owner;
                boolean isCauldron = service.mode.equals("Cauldron");
                Context context = (Context) this.target;
                List list;
                Object selected;
                if (isCauldron) {
                    AppUtility.saveCauldron(context, service.cauldron);
                    list = service.cauldronsList;
                    selected = service.cauldron;
                } else {
                    AppUtility.saveRecipe(context, service.recipes);
                    list = service.recipeList;
                    selected = service.recipes;
                }
                // The current entry is saved first and then removed from the in-memory list, and
                // updateContent runs on the shortened list. remove matches by equals and changes
                // nothing if the entry is absent.
                list.remove(selected);
                service.updateContent();
                return;
            }
            // Search toggle for recipes. Here backButton's tag records the state: ic_clear means
            // search is open and ic_search means the filter chips are shown.
            case 2: {
                RecipesFragment fragment = (RecipesFragment) this.owner;
                if (fragment.adapter == null) {
                    Toast.makeText(fragment.K(), R.string.process_data, 0).show();
                } else {
                    ChipGroup chipGroup = fragment.filterChips;
                    // Read before the branches because closing search filters by this chip's text.
                    // A chip must be checked at that point, since findViewById returns null when
                    // no chip id is checked.
                    Chip checkedChip = chipGroup.findViewById(chipGroup.getCheckedChipId());
                    if (fragment.backButton.getTag().equals(R.drawable.ic_clear)) {
                        // Animates the swap of search row and chips, then reapplies the checked
                        // chip's filter so the list matches the visible chips again.
                        TransitionManager.beginDelayedTransition(fragment.filterChips, new AutoTransition());
                        fragment.backButton.setImageResource(R.drawable.ic_search);
                        fragment.backButton.setTag(R.drawable.ic_search);
                        fragment.searchLayout.setVisibility(View.GONE);
                        fragment.filterChips.setVisibility(View.VISIBLE);
                        ((RecipeFilter) fragment.adapter.filterObj).filter(checkedChip.getText().toString());
                    } else if (fragment.backButton.getTag().equals(R.drawable.ic_search)) {
                        TransitionManager.beginDelayedTransition(fragment.searchLayout, new AutoTransition());
                        fragment.backButton.setImageResource(R.drawable.ic_clear);
                        fragment.backButton.setTag(R.drawable.ic_clear);
                        fragment.searchLayout.setVisibility(View.VISIBLE);
                        fragment.filterChips.setVisibility(View.GONE);
                        ((TextInputEditText) this.target).requestFocus();
                        // Reopening search reapplies the saved query if there is one; otherwise
                        // the list is redrawn as it stands.
                        String query = fragment.searchQuery;
                        if (query != null && !query.isEmpty()) {
                            ((RecipeFilter) fragment.adapter.filter).filter(fragment.searchQuery);
                        } else {
                            fragment.adapter.notifyDataSetChanged();
                        }
                    }
                }
                return;
            }
            // Opens creature details for the tapped grid item. The fragment is created only when
            // v().B returns null for the tag "creatureDetailsFragment", the same tag it is then
            // given, so a tap while B returns non-null for that tag does nothing.
            case 3: {
                PetGridAdapter adapter = (PetGridAdapter) this.owner;
                j0.G_2 fragmentManager = ((i.g_2) adapter.getContext()).v();
                j0.a_2 transaction = new j0.a_2(fragmentManager);
                if (((i.g_2) adapter.getContext()).v().B("creatureDetailsFragment") == null) {
                    transaction.c();
                    // The clicked GridModel's name, description and level become the new
                    // fragment's arguments.
                    GridModel model = (GridModel) this.target;
                    CreatureDetailsFragment.newInstance(model.getName(), model.getDesc(), model.getLevel())
                            .T(transaction, "creatureDetailsFragment");
                }
                return;
            }
            // Opens the guide entry's link using the row's own context.
            case 4:
                AppUtility.openUrl(((GuideViewHolder) this.owner).itemView.getContext(),
                        ((GuideBlogModel) this.target).getLink());
                return;
            // Opens an IslandDialog under the tag "imageViewFragment" for the island at the
            // holder's current adapter position, guarded by the same null check on that tag as
            // case 3.
            case 5: {
                ImageLoadCallback callback = (ImageLoadCallback) this.owner;
                LoadingViewHolder holder = (LoadingViewHolder) this.target;
                j0.G_2 fragmentManager = ((i.g_2) holder.itemView.getContext()).v();
                j0.a_2 transaction = new j0.a_2(fragmentManager);
                if (((i.g_2) holder.itemView.getContext()).v().B("imageViewFragment") == null) {
                    transaction.c();
                    HomeFeedAdapter feedAdapter = callback.owner;
                    // Each field is read with a fresh getAdapterPosition. When the holder is no
                    // longer bound, that returns -1 (RecyclerView.NO_POSITION) and items.get
                    // throws.
                    String name = ((IslandModel) feedAdapter.items.get(holder.getAdapterPosition())).getName();
                    int position = holder.getAdapterPosition();
                    List islands = feedAdapter.items;
                    IslandDialog.newInstance(name, ((IslandModel) islands.get(position)).getResources(),
                            ((IslandModel) islands.get(holder.getAdapterPosition())).getTips(),
                            ((IslandModel) islands.get(holder.getAdapterPosition())).getTime(),
                            ((IslandModel) islands.get(holder.getAdapterPosition())).getBackupLink())
                            .T(transaction, "imageViewFragment");
                }
                return;
            }
            // Same steps as case 5: the island dialog for the tapped row, created only when the
            // tag lookup returns null.
            case 6: {
                ImageLoadCallback callback = (ImageLoadCallback) this.owner;
                LoadingViewHolder holder = (LoadingViewHolder) this.target;
                j0.G_2 fragmentManager = ((i.g_2) holder.itemView.getContext()).v();
                j0.a_2 transaction = new j0.a_2(fragmentManager);
                if (((i.g_2) holder.itemView.getContext()).v().B("imageViewFragment") == null) {
                    transaction.c();
                    HomeFeedAdapter feedAdapter = callback.owner;
                    String name = ((IslandModel) feedAdapter.items.get(holder.getAdapterPosition())).getName();
                    int position = holder.getAdapterPosition();
                    List islands = feedAdapter.items;
                    IslandDialog.newInstance(name, ((IslandModel) islands.get(position)).getResources(),
                            ((IslandModel) islands.get(holder.getAdapterPosition())).getTips(),
                            ((IslandModel) islands.get(holder.getAdapterPosition())).getTime(),
                            ((IslandModel) islands.get(holder.getAdapterPosition())).getBackupLink())
                            .T(transaction, "imageViewFragment");
                }
                return;
            }
            // Plays a music row. With no connection only a toast is shown, and nothing is played
            // or copied.
            case 7: {
                ContentAdapter2 adapter = (ContentAdapter2) this.owner;
                MediaViewHolder holder = (MediaViewHolder) this.target;
                boolean isConnected = AppUtility.isInternetAvailable(holder.itemView.getContext());
                View itemView = holder.itemView;
                if (!isConnected) {
                    Toast.makeText(itemView.getContext(), R.string.loading_content, 0).show();
                } else {
                    // The adapter keeps the player sheet in filter and the owning MusicFragment in
                    // extra; both are cast here.
                    BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) adapter.filter;
                    // Expand the player sheet if it is hidden
                    if (sheetBehavior.getState() == 5) {
                        sheetBehavior.setState(3);
                    }

                    // The row's id is loaded from 0 seconds and played. If the fragment has no
                    // player, a failure toast is shown and the sheet is set to state 5, the hidden
                    // state named above.
                    int position = holder.getAdapterPosition();
                    List musicList = adapter.items;
                    String id = ((MusicModel) musicList.get(position)).getId();
                    MusicFragment fragment = (MusicFragment) adapter.extra;
                    YouTubePlayer player = fragment.player;
                    if (player != null) {
                        player.loadVideo(id, 0.0F);
                        player.play();
                    } else {
                        Toast.makeText(fragment.K(), R.string.failed_to_process, 0).show();
                        fragment.playerSheet.setState(5);
                    }

                    ((ClipboardManager) itemView.getContext().getSystemService("clipboard"))
                            .setPrimaryClip(ClipData.newPlainText("", ((MusicModel) musicList.get(holder.getAdapterPosition())).getCode()));
                    // The clipboard copy just above runs after either player branch, so the code
                    // is copied even when playback failed; this toast confirms the copy.
                    Toast.makeText(itemView.getContext(), "Copied to clipboard", 0).show();
                }
                return;
            }
            // Prize redemption. Rows whose convert value is null are ignored, and amount and
            // convert must parse as ints or Integer.parseInt throws NumberFormatException.
            case 8: {
                TrackerAdapter adapter = (TrackerAdapter) this.owner;
                PrizeViewHolder holder = (PrizeViewHolder) this.target;
                int position = holder.getAdapterPosition();
                ArrayList prizes = (ArrayList) adapter.items;
                if (((PrizeModel) prizes.get(position)).getConvert() != null) {
                    Context context = holder.itemView.getContext();
                    String name = ((PrizeModel) prizes.get(holder.getAdapterPosition())).getName();
                    int amount = Integer.parseInt(((PrizeModel) prizes.get(holder.getAdapterPosition())).getAmount());
                    int cost = Integer.parseInt(((PrizeModel) prizes.get(holder.getAdapterPosition())).getConvert());
                    int prizePosition = holder.getAdapterPosition();
                    String image = ((PrizeModel) prizes.get(holder.getAdapterPosition())).getImage();
                    // The dialog appears only for a live activity and a positive amount; an amount
                    // of 0 or less makes the click do nothing.
                    if (AppUtility.isActivityAlive(context) && amount > 0) {
                        String message = "Use accumulated tokens to directly obtain  " + name
                                + "! Ensure you have enough tokens before clicking the button.";
                        // For convert "50" the button reads "50 " followed by the resource string.
                        // The same text and cost are handed to the redeem listener.
                        String buttonText = cost + " " + context.getString(2131820658);
                        View dialogView = LayoutInflater.from(context).inflate(2131492927, null, false);
                        TextView titleText = (TextView) dialogView.findViewById(2131297325);
                        TextView messageText = (TextView) dialogView.findViewById(2131297322);
                        TextView noteText = (TextView) dialogView.findViewById(2131297324);
                        MaterialButton redeemButton = (MaterialButton) dialogView.findViewById(2131297321);
                        ImageView prizeImage = (ImageView) dialogView.findViewById(2131297323);
                        titleText.setText(context.getString(2131820635));
                        messageText.setText(message);
                        noteText.setText(context.getString(2131820764));
                        redeemButton.setText(buttonText);
                        prizeImage.setImageResource(2131165436);
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                        builder.setBackground(ContextCompat.getDrawable(context, R.drawable.dialog_background));
                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        builder.create();
                        AlertDialog dialog = builder.show();
                        // Attached after show so the listener can receive the shown dialog. It
                        // also gets the prize position taken at click time, the image and the
                        // dialog's views.
                        redeemButton.setOnClickListener(new LuckySpinClickListener(adapter, redeemButton, buttonText,
                                context, cost, prizePosition, dialog, image, prizeImage, name, noteText, messageText));
                    }
                }
                return;
            }
            // Rune magic detail dialog, shown only once the row's details have loaded, meaning
            // detailView is visible and detailProgress is gone. Otherwise a process_data toast is
            // shown.
            case 9: {
                FishingAdapter adapter = (FishingAdapter) this.owner;
                DetailViewHolder holder = (DetailViewHolder) this.target;
                int visibility = holder.detailView.getVisibility();
                View itemView = holder.itemView;
                if (visibility == View.VISIBLE && holder.detailProgress.getVisibility() == View.GONE) {
                    View dialogView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.dialog_magic, null, false);
                    ImageView imageView = dialogView.findViewById(R.id.image_view);
                    TextView titleText = dialogView.findViewById(R.id.title);
                    TextView descText = dialogView.findViewById(R.id.author);
                    TextView detailsText = dialogView.findViewById(R.id.desc);
                    CircularProgressIndicator progressIndicator = dialogView.findViewById(R.id.loading_indicator);
                    int position = holder.getAdapterPosition();
                    ArrayList runes = adapter.runeList;
                    titleText.setText(((RuneMagicModel) runes.get(position)).getName());
                    descText.setText(((RuneMagicModel) runes.get(holder.getAdapterPosition())).getDesc());
                    String details = ((RuneMagicModel) runes.get(holder.getAdapterPosition())).getDetails();
                    SpannableString styledDetails = new SpannableString(details);
                    String[] headings = {"Magic Formula:", "Cooldown:", "Damage Modifier:", "Skill Upgrade:", "Effect:"};
                    // Bold every section heading found in the details
                    for (int index = 0; index < 5; index++) {
                        String heading = headings[index];
                        if (details.contains(heading)) {
                            // indexOf finds only the first occurrence, so a heading repeated later
                            // stays plain. For details "Cooldown: 5s" the span covers 0 to 9, the
                            // length of "Cooldown:".
                            int start = details.indexOf(heading);
                            int end = heading.length() + start;
                            styledDetails.setSpan(new StyleSpan(1), start, end, 33);
                        }
                    }
                    detailsText.setText(styledDetails);
                    // The image request runs only for a live activity, loading at original size
                    // with a 10% thumbnail first, and the progress indicator is passed to
                    // ProgressListener. The dialog itself is shown either way.
                    if (AppUtility.isActivityAlive(itemView.getContext())) {
                        GlideRequest request = ((GlideRequests) com.bumptech.glide.Glide.with(itemView.getContext()))
                                .load(((RuneMagicModel) runes.get(holder.getAdapterPosition())).getImageUrl());
                        request.transition(DrawableTransitionOptions.withCrossFade());
                        request.thumbnail(0.1F);
                        GlideRequest sizedRequest = request.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                        sizedRequest.listener(new ProgressListener(progressIndicator, 2));
                        sizedRequest.into(imageView);
                    }
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(itemView.getContext());
                    builder.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.dialog_background));
                    builder.setView(dialogView);
                    builder.setCancelable(true);
                    builder.create().show();
                } else {
                    Toast.makeText(itemView.getContext(), itemView.getContext().getString(R.string.process_data), 0).show();
                }
                return;
            }
            // Fallback for every other kind: the wrapped listener in target handles the click
            // first, and then a(1) is called on the owner.
            default: {
                u3.h_2 host = (u3.j) this.owner;
                ((View.OnClickListener) this.target).onClick(view);
                host.a(1);
                return;
            }
        }
    }
}
