/*
 * Serves one of two unrelated lists, chosen by constructor. Mode 0 shows a slider of guide images
 * or video thumbnails inside a ViewPager2, and mode 1 shows expandable spell cards with animated
 * GIFs. The fields reference and extra swap roles between modes, holding either the list or the
 * host view. Callback holds either a HomeTask posted near the end of the slider or a one-shot
 * Boolean that expands the first spell card. Every override switches on mode, so the casts in each
 * branch depend on which constructor was used.
 */
package app.guide.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velrirel.beiamaster.Model.GuideViewPagerModel;
import com.velrirel.beiamaster.Model.MagicSpellModel;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;
import com.velrirel.beiamaster.Util.GlideRequest;
import com.velrirel.beiamaster.Util.GlideRequests;

import app.tasks.HomeTask;
import app.ui.ProgressCallback;
import app.ui.ViewVisibilityCallback;

import java.util.ArrayList;
import java.util.List;

public final class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set to 0 or 1 by the chosen constructor; it decides every cast below.
     */
    public final int mode;
    public final Context context;
    /**
     * Mode 0: the GuideViewPagerModel list; mode 1: the host RecyclerView.
     */
    public final Object extra;
    /**
     * Mode 0: the ViewPager2 the HomeTask is posted to; mode 1: the MagicSpellModel list.
     */
    public final Object reference;
    /**
     * Mode 0: a HomeTask built with this adapter. Mode 1: a Boolean that stays TRUE until the
     * first card has been expanded once.
     */
    public Object Callback;

    /**
     * Slider mode; the HomeTask is created once here and reused for every post.
     */
    public ContentAdapter(i.g_2 activity, ViewPager2 viewPager, ArrayList Resource) {
        super();
        mode = 0;
        Object callback = new HomeTask(this, 28);
        this.Callback = callback;

        context = activity;
        reference = viewPager;
        extra = Resource;
    }

    /**
     * Spell mode; it starts with the expand-first flag set.
     */
    public ContentAdapter(ArrayList Resource, i.g_2 activity, RecyclerView recyclerView) {
        super();
        mode = 1;
        Boolean first = Boolean.TRUE;
        this.Callback = first;

        reference = Resource;
        context = activity;
        extra = recyclerView;
    }

    @Override
    public final int getItemCount() {
        // Counts whichever field holds the list for the current mode.
        return (mode != 0) ? ((ArrayList) reference).size() : ((List) extra).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                IconProgressHolder iconHolder = (IconProgressHolder) holder;
                List mediaList = (List) extra;
                // A type of "video", ignoring case, treats the image field as a video id and
                // builds a thumbnail URL from it. Any other type uses the image field as the URL
                // itself.
                String dataSource = ((GuideViewPagerModel) mediaList.get(position)).getType().equalsIgnoreCase("video") ?
                        "https://img.youtube.com/vi/" + ((GuideViewPagerModel) mediaList.get(position)).getImage() + "/maxresdefault.jpg" :
                        ((GuideViewPagerModel) mediaList.get(position)).getImage();
                GlideRequests glide = (GlideRequests) com.bumptech.glide.Glide.with(context);
                GlideRequest request = glide.load(dataSource);
                // A 0.2 thumbnail shows a fifth-scale version first, and SIZE_ORIGINAL keeps the
                // full source size instead of the view's size.
                request.thumbnail(0.2f);
                GlideRequest request3 = request.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                request3.listener(new ViewVisibilityCallback(iconHolder, 6));
                request3.into(iconHolder.icon);
                ActionClickListener clickListener = new ActionClickListener(this, position, iconHolder, 1);
                iconHolder.itemView.setOnClickListener(clickListener);
                // Fires when the second-to-last slide is bound: with 5 slides, at position 3. A
                // single slide gives -1, which never matches. Each rebind of that position posts
                // the task again.
                if (position == mediaList.size() - 2) {
                    HomeTask slideRunnable = (HomeTask) this.Callback;
                    ((ViewPager2) reference).post(slideRunnable);
                }
                break;
            }
            default: {
                DetailHolder detailHolder = (DetailHolder) holder;
                AppUtility.playAnimation(context, detailHolder.itemView);
                boolean firstItemExpanded = (Boolean) this.Callback;
                // Only the first bind of position 0 expands the card; the flag is then cleared so
                // that binding position 0 again does not re-expand it here.
                if (firstItemExpanded && position == 0) {
                    detailHolder.cardSecondary.setVisibility(View.VISIBLE);
                    detailHolder.image.setVisibility(View.VISIBLE);
                    detailHolder.badge.setImageResource(R.drawable.ic_open);
                    this.Callback = Boolean.FALSE;
                }
                ArrayList spellList = (ArrayList) reference;
                String spellName = ((MagicSpellModel) spellList.get(position)).getName();
                detailHolder.title.setText(spellName);
                String spellDesc = ((MagicSpellModel) spellList.get(position)).getDesc();
                detailHolder.subtitle.setText(spellDesc);
                int spellIcon;
                // The first match in this order wins, on the lowercased name: fire, ice, healing,
                // earth, thunder, else wind. "Ice Fire Bolt" gets the flame, and "Justice" gets
                // the snowflake because it contains "ice".
                spellIcon = ((MagicSpellModel) spellList.get(position)).getName().toLowerCase().contains("fire") ? R.drawable.flame :
                        ((MagicSpellModel) spellList.get(position)).getName().toLowerCase().contains("ice") ? R.drawable.ic_snowflake :
                                ((MagicSpellModel) spellList.get(position)).getName().toLowerCase().contains("healing") ? R.drawable.ic_potion :
                                        ((MagicSpellModel) spellList.get(position)).getName().toLowerCase().contains("earth") ? R.drawable.ic_earth :
                                                ((MagicSpellModel) spellList.get(position)).getName().toLowerCase().contains("thunder") ? R.drawable.ic_thunder :
                                                        R.drawable.ic_wind;
                detailHolder.icon.setImageResource(spellIcon);


                // The GIF load is skipped when the context's activity is no longer alive, since
                // Glide refuses to start a load for a destroyed activity. The card then keeps
                // whatever image it had.
                if (AppUtility.isActivityAlive(context)) {

                    GlideRequests glide = (GlideRequests) com.bumptech.glide.Glide.with(context);
                    GlideRequest request = glide.load(((MagicSpellModel) spellList.get(position)).getGifUrl());
                    request.thumbnail(0.2f);
                    GlideRequest request3 = request.F();
                    request3.transition(DrawableTransitionOptions.withCrossFade());
                    // A timeout of 180000 ms lets a slow GIF take up to three minutes before the
                    // request times out.
                    GlideRequest request4 = request3.timeout(180000);
                    request4.listener(new ProgressCallback(this, 4, detailHolder));
                    request4.into(detailHolder.image);
                }

                // Mode 0 goes on the whole row and mode 1 on the GIF card; both receive this
                // adapter and the position being bound.
                View.OnClickListener expandListener = new ExpandClickListener(this, detailHolder, position, 0);
                detailHolder.itemView.setOnClickListener(expandListener);
                View.OnClickListener expandListener2 = new ExpandClickListener(this, detailHolder, position, 1);
                detailHolder.cardSecondary.setOnClickListener(expandListener2);
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0: {
                // Holder views are looked up once here, so binding only sets content.
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_image, parent, false);
                IconProgressHolder iconHolder = new IconProgressHolder(v1);
                iconHolder.icon = (ImageView) v1.findViewById(R.id.imgSlide);
                iconHolder.progress = (CircularProgressIndicator) v1.findViewById(R.id.progressBar_slider);
                return iconHolder;
            }
            default: {
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.random_spell_item, parent, false);
                DetailHolder detailHolder = new DetailHolder(v1);
                detailHolder.title = (TextView) v1.findViewById(R.id.title_);
                detailHolder.subtitle = (TextView) v1.findViewById(R.id.desc);
                detailHolder.icon = (ImageView) v1.findViewById(R.id.icon);
                detailHolder.image = (ImageView) v1.findViewById(R.id.gif_);
                detailHolder.badge = (ImageView) v1.findViewById(R.id.arrow_indicator);
                detailHolder.progress = (CircularProgressIndicator) v1.findViewById(R.id.progressbar);
                detailHolder.cardPrimary = (MaterialCardView) v1.findViewById(R.id.card_primary);
                ConstraintLayout container = (ConstraintLayout) v1.findViewById(R.id.previous_amount);
                detailHolder.cardSecondary = (MaterialCardView) v1.findViewById(R.id.card_gif_container);
                detailHolder.detail = (TextView) v1.findViewById(R.id.tv_popular);
                return detailHolder;
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Mode 1 hides the GIF card and image on detach, so a card that reattaches without a
        // rebind shows collapsed; the case then falls through to the break.
        switch (mode) {
            case 1: {
                View itemView = ((DetailHolder) holder).itemView;
                View cardGifContainer = itemView.findViewById(R.id.card_gif_container);
                cardGifContainer.setVisibility(View.GONE);
                View gifView = itemView.findViewById(R.id.gif_);
                gifView.setVisibility(View.GONE);
            }
            default:
                break;
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (mode) {
            case 1: {
                DetailHolder detailHolder = (DetailHolder) holder;
            }
            default:
                break;
        }
    }
}
