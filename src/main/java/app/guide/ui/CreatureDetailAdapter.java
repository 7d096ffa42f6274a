/*
 * Feeds a RecyclerView with the sections of one creature's detail page, where each element of
 * items is a model object whose class picks the row layout. getItemViewType maps the model class
 * to an integer code, onCreateViewHolder inflates the matching layout and caches its child views
 * in a holder, and onBindViewHolder derives the code again from the holder's adapter position,
 * casts the holder and the item to the matching pair and copies model values into the views.
 * Images are read from Firebase Storage paths built from petName or a skill name and loaded
 * through Glide, while numeric model strings are parsed before they reach progress indicators and
 * rating bars. The three methods must agree on every code, because a holder or item of the wrong
 * class makes the casts in onBindViewHolder throw ClassCastException.
 */
package app.guide.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.velrirel.beiamaster.Model.CreatureAptitudeModel;
import com.velrirel.beiamaster.Model.CreatureBasicModel;
import com.velrirel.beiamaster.Model.CreatureMountModel;
import com.velrirel.beiamaster.Model.CreatureSkillContainerModel;
import com.velrirel.beiamaster.Model.CreatureSkillModel;
import com.velrirel.beiamaster.Model.CreatureStatsModel;
import com.velrirel.beiamaster.Model.CreatureVideoModel;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.GlideRequest;
import com.velrirel.beiamaster.Util.GlideRequests;

import app.ui.ViewVisibilityCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * View type codes: 0 basic info, 1 video, 2 stats, 3 mount, 4 skill section, 5 aptitude, and 6 for
 * any element of another class.
 */
public final class CreatureDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list itself, not a copy, so later changes the caller makes to it show up
     * in getItemCount and in the lookups done while binding.
     */
    public final List items;
    public final String petName;

    /**
     * Replaced by the container passed to each onCreateViewHolder call, so it always holds the
     * latest one.
     */
    public ViewGroup parent;

    /**
     * petName is used only to build the storage path of the basic row's image.
     */
    public CreatureDetailAdapter(String petName, ArrayList items) {
        this.items = items;
        this.petName = petName;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order and the first class that matches wins. The codes do not follow
        // check order (mount is 3, stats is 2), so a new model type needs a free code plus a
        // matching case in both switch statements. Example: a CreatureAptitudeModel fails the
        // first five checks and gets 5, while a plain String would get 6.
        Object item = items.get(position);

        if (item instanceof CreatureBasicModel) {
            return 0;
        } else if (item instanceof CreatureVideoModel) {
            return 1;
        } else if (item instanceof CreatureMountModel) {
            return 3;
        } else if (item instanceof CreatureStatsModel) {
            return 2;
        } else if (item instanceof CreatureSkillContainerModel) {
            return 4;
        } else {
            return item instanceof CreatureAptitudeModel ? 5 : 6;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type and every model lookup below use holder.getAdapterPosition() rather than
        // the position argument.
        switch (getItemViewType(holder.getAdapterPosition())) {
            case 0:
            // Code 6 shares this branch with code 0, so the element here must still be a
            // CreatureBasicModel for the cast on the next lines to succeed.
            default: {
                StatsViewHolder2 mStatsViewHolder = (StatsViewHolder2) holder;
                CreatureBasicModel basic = (CreatureBasicModel) items.get(holder.getAdapterPosition());
                String gif = basic.getGif();
                StorageReference storageRef = null;

                // The folder and extension depend only on whether getGif() returns null. Example:
                // with petName "Fox", a null gif gives "/pets/Gif/Fox.gif" and any other value
                // gives "/pets/noGif/Fox.webp".
                storageRef = gif == null ? FirebaseStorage.getInstance().getReference().child("/pets/Gif/" + petName + ".gif") :
                        FirebaseStorage.getInstance().getReference().child("/pets/noGif/" + petName + ".webp");

                String rarity = "Rarity: " + basic.getRarity();
                String refresh = "Refresh Time: " + basic.getRefresh();
                mStatsViewHolder.titleView.setText(basic.getType());
                mStatsViewHolder.valueView.setText(rarity);
                mStatsViewHolder.subtitleView.setText(refresh);

                // Integer.parseInt throws NumberFormatException for null or non-integer text such
                // as "12.5", so the attack, defense, hp and popularity strings must hold whole
                // numbers.
                int attack = Integer.parseInt(basic.getAttack());
                mStatsViewHolder.progressOne.setProgress(attack);

                int defense = Integer.parseInt(basic.getDefense());
                mStatsViewHolder.progressTwo.setProgress(defense);

                int hp = Integer.parseInt(basic.getHp());
                mStatsViewHolder.progressThree.setProgress(hp);

                int popularity = Integer.parseInt(basic.getPopularity());
                mStatsViewHolder.progressFour.setProgress(popularity);

                // The cast holds only when Glide.with returns the app's GlideRequests type, which
                // makes load() return a GlideRequest.
                GlideRequest<Drawable> glideRequest1 = ((GlideRequests) Glide.with(mStatsViewHolder.itemView.getContext())).load(storageRef);
                // A copy at 0.3 of the full size is shown while the full image loads; it is set
                // before the clone so the clone carries it too.
                glideRequest1.thumbnail(0.3f);
                // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image is decoded at
                // its source size instead of being fitted to iconView's size.
                GlideRequest<Drawable> glideRequest2 = (GlideRequest<Drawable>) glideRequest1.clone().override(Integer.MIN_VALUE, Integer.MIN_VALUE);
                glideRequest2.transition(DrawableTransitionOptions.withCrossFade());
                // The callback gets the holder and the number 3 and is attached as the request's
                // listener, so Glide calls it when the load succeeds or fails.
                ViewVisibilityCallback callback = new ViewVisibilityCallback(mStatsViewHolder, 3);
                glideRequest2.listener(callback);
                // into() starts the load; Glide clears any earlier request on the same ImageView,
                // so a recycled holder does not keep loading the previous creature's image.
                glideRequest2.into(mStatsViewHolder.iconView);
                break;
            }
            case 1: {
                VideoViewHolder mVideoViewHolder = (VideoViewHolder) holder;
                CreatureVideoModel video = (CreatureVideoModel) items.get(holder.getAdapterPosition());
                String videoLink = video.getVideoType();
                mVideoViewHolder.titleView.setText(videoLink);

                // The listener gets this adapter, the video model and the holder, so it can act on
                // this row when the player calls it. The previous bind's listener is removed first.
                VideoCardListener mVideoCardCallback = new VideoCardListener(this,video,mVideoViewHolder);
                // Holders are recycled, so without this removal every rebind would add one more
                // listener to the same player view and each player event would reach the listeners
                // of all earlier binds.
                if (mVideoViewHolder.listener != null) mVideoViewHolder.playerView.removeYouTubePlayerListener(mVideoViewHolder.listener);
                mVideoViewHolder.listener = mVideoCardCallback;
                mVideoViewHolder.playerView.addYouTubePlayerListener(mVideoCardCallback);
                break;
            }

            // Unlike the other rows, all sixteen values are copied as plain text without parsing,
            // so no text from the stats model can throw here.
            case 2: {
                StatsViewHolder3 mStatsViewHolder3 = (StatsViewHolder3) holder;
                CreatureStatsModel stats = (CreatureStatsModel) items.get(holder.getAdapterPosition());

                String maxLevel = stats.getMaxLevel();
                mStatsViewHolder3.maxLevelView.setText(maxLevel);

                String hpFactor = stats.getHpFactor();
                mStatsViewHolder3.hpFactorView.setText(hpFactor);

                String attackFactor = stats.getAttackFactor();
                mStatsViewHolder3.attackFactorView.setText(attackFactor);

                String defenseFactor = stats.getDefenseFactor();
                mStatsViewHolder3.defenseFactorView.setText(defenseFactor);

                String magicDamageFactor = stats.getMagicDamageFactor();
                mStatsViewHolder3.magicDamageFactorView.setText(magicDamageFactor);

                String demonDamage = stats.getDemonDamage();
                mStatsViewHolder3.demonDamageView.setText(demonDamage);

                String demonDamageResistance = stats.getDemonDamageResistance();
                mStatsViewHolder3.demonDamageResistanceView.setText(demonDamageResistance);

                String ancientDamage = stats.getAncientDamage();
                mStatsViewHolder3.ancientDamageView.setText(ancientDamage);

                String hp = stats.getHp();
                mStatsViewHolder3.hpView.setText(hp);

                String armor = stats.getArmor();
                mStatsViewHolder3.armorView.setText(armor);

                String attack = stats.getAttack();
                mStatsViewHolder3.attackView.setText(attack);

                String defense = stats.getDefense();
                mStatsViewHolder3.defenseView.setText(defense);

                String spellAttack = stats.getSpellAttack();
                mStatsViewHolder3.spellAttackView.setText(spellAttack);

                String skullDamage = stats.getSkullDamage();
                mStatsViewHolder3.skullDamageView.setText(skullDamage);

                String skullDamageResistance = stats.getSkullDamageResistance();
                mStatsViewHolder3.skullDamageResistanceView.setText(skullDamageResistance);

                String ancientDamageResistance = stats.getAncientDamageResistance();
                mStatsViewHolder3.ancientDamageResistanceView.setText(ancientDamageResistance);
                break;
            }

            case 3: {
                DetailViewHolder2 mDetailViewHolder2 = (DetailViewHolder2) holder;
                CreatureMountModel mount = (CreatureMountModel) items.get(holder.getAdapterPosition());
                String mountType = mount.getType();
                mDetailViewHolder2.labelSix.setText(mountType);

                String load = mount.getLoad();
                mDetailViewHolder2.labelOne.setText(load);

                // Float.parseFloat throws NullPointerException on null and NumberFormatException
                // on text that is not a number; "3.5" fills three and a half stars.
                float loadRating = Float.parseFloat(mount.getLoadRating());
                mDetailViewHolder2.ratingFourth.setRating(loadRating);

                // The mount type is matched case-insensitively by substring, and flying is tested
                // before land and land before water. Example: "Flying Beast" takes the flying
                // branch, while "Land/Water" takes the land branch because land is tested first.
                boolean flying = mount.getType().toLowerCase().contains("flying");

                //setup visibility of panel
                TextView labelThree = mDetailViewHolder2.labelThree;
                // Short local aliases for the holder's views used in the branches below.
                TextView labelTwo = mDetailViewHolder2.labelTwo;
                RatingBar ratingSecond = mDetailViewHolder2.ratingSecond;
                RatingBar ratingFirst = mDetailViewHolder2.ratingFirst;
                View panelThree = mDetailViewHolder2.panelThree;
                View panelFour = mDetailViewHolder2.panelFour;
                View panelSeven = mDetailViewHolder2.panelSeven;
                View panelSix = mDetailViewHolder2.panelSix;
                View panelTwo = mDetailViewHolder2.panelTwo;
                TextView labelFive = mDetailViewHolder2.labelFive;
                RatingBar ratingThird = mDetailViewHolder2.ratingThird;
                TextView labelFour = mDetailViewHolder2.labelFour;

                // A flying mount gets its flight and land values and ratings, and three panels are
                // set to 8, which is View.GONE and removes them from the layout as well as hiding
                // them.
                if (flying){

                    String flight = mount.getFlight();
                    labelThree.setText(flight);

                    float flightRating = Float.parseFloat(mount.getFlightRating());
                    ratingSecond.setRating(flightRating);



                    String land = mount.getLand();
                    labelTwo.setText(land);

                    CreatureMountModel model = (CreatureMountModel) items.get(holder.getAdapterPosition());
                    float landRating = Float.parseFloat(model.getLandRating());
                    ratingFirst.setRating(landRating);

                    panelFour.setVisibility(8);
                    panelThree.setVisibility(8);
                    panelSeven.setVisibility(8);

                }else{

                    // A land mount fills only its land value and rating and sets five panels to
                    // GONE.
                    boolean land = mount.getType().toLowerCase().contains("land");

                    if (land){

                        String substring = mount.getLand();
                        labelTwo.setText(substring);

                        CreatureMountModel model = (CreatureMountModel) items.get(holder.getAdapterPosition());
                        float landRating = Float.parseFloat(model.getLandRating());
                        ratingFirst.setRating(landRating);

                        panelFour.setVisibility(8);
                        panelThree.setVisibility(8);
                        panelSeven.setVisibility(8);
                        panelSix.setVisibility(8);
                        panelTwo.setVisibility(8);

                    }else{

                        boolean water = mount.getType().toLowerCase().contains("water");

                        // A water mount fills its water value, rating and sprint text and sets
                        // four panels to GONE, including panelOne and panelFive which the other
                        // branches leave untouched.
                        if (water){

                            mDetailViewHolder2.panelOne.setVisibility(8);
                            mDetailViewHolder2.panelFive.setVisibility(8);
                            panelSix.setVisibility(8);
                            panelTwo.setVisibility(8);

                            String type = mount.getWater();
                            labelFour.setText(type);

                            float waterRating = Float.parseFloat(mount.getWaterRating());
                            ratingThird.setRating(waterRating);

                            labelFive.setText(mount.getSprint());

                        }else{

                            // Any other type, containing none of the three words, gets water,
                            // sprint and land values, and only panelSix and panelTwo are set to
                            // GONE.
                            panelSix.setVisibility(8);
                            panelTwo.setVisibility(8);

                            String waterType = mount.getWater();
                            labelFour.setText(waterType);

                            float waterRating = Float.parseFloat(mount.getWaterRating());
                            ratingThird.setRating(waterRating);

                            labelFive.setText(mount.getSprint());

                            String landType = mount.getLand();
                            labelTwo.setText(landType);

                            CreatureMountModel model = (CreatureMountModel) items.get(holder.getAdapterPosition());
                            float landRating = Float.parseFloat(model.getLandRating());
                            ratingFirst.setRating(landRating);
                        }
                    }
                }
                break;
            }

            // Each skill in the container becomes one inflated card appended to contentLayout,
            // emptied first so a rebind does not add the cards again. An empty skill list leaves
            // only the section title.
            case 4: {
                SectionViewHolder mSectionViewHolder = (SectionViewHolder) holder;
                CreatureSkillContainerModel container = (CreatureSkillContainerModel) items.get(holder.getAdapterPosition());
                String type = container.getSkillClassification();
                mSectionViewHolder.titleView.setText(type);

                // Cards are added in the list's order, so the first skill appears at the top of
                // contentLayout.
                List<CreatureSkillModel> skills = container.getSkills();
                mSectionViewHolder.contentLayout.removeAllViews();
                for (int i = 0; i < skills.size(); i++) {
                    CreatureSkillModel skill = skills.get(i);
                    // Inflating with a null root drops the layout_* attributes of
                    // skill_card_view's root, so the card takes contentLayout's default layout
                    // params when added; the cast requires that root to be a ConstraintLayout.
                    View mContentView = (ConstraintLayout) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.skill_card_view, null, false);

                    // Example: a skill named "Fireball" reads "pets/skill/Fireball.webp".
                    StorageReference skillIconRef = FirebaseStorage.getInstance().getReference().child("pets/skill/" + skill.getSkillName() + ".webp");
                    TextView mSkillType = mContentView.findViewById(R.id.skillType);
                    TextView mSkillName = mContentView.findViewById(R.id.skillName);
                    TextView mSkillDescription = mContentView.findViewById(R.id.skillDescription);
                    ImageView mSkillIcon = mContentView.findViewById(R.id.skillIcon);
                    CircularProgressIndicator mSkillProgress = mContentView.findViewById(R.id.skillProgress);

                    // With no override here, Glide sizes the icon to the ImageView; the card's own
                    // progress indicator, with 0, is given to the listener so each card reports
                    // its own load.
                    GlideRequest<Drawable> glideRequest1 =  ((GlideRequests) Glide.with(mSectionViewHolder.itemView.getContext())).load(skillIconRef);
                    glideRequest1.thumbnail(0.3f);
                    GlideRequest<Drawable> glideRequest2 = glideRequest1.clone();
                    glideRequest2.transition(DrawableTransitionOptions.withCrossFade());
                    ProgressListener progressCallback = new ProgressListener(mSkillProgress,0);
                    glideRequest2.listener(progressCallback);
                    glideRequest2.into(mSkillIcon);

                    String skillType = skill.getSkillType();
                    mSkillType.setText(skillType);

                    String skillDesc = skill.getSkillDesc();
                    mSkillDescription.setText(skillDesc);

                    String skillName = skill.getSkillName();
                    mSkillName.setText(skillName);

                    // The card is attached only after its texts are set and its icon load has
                    // started.
                    mSectionViewHolder.contentLayout.addView(mContentView);
                }
                break;
            }

            case 5: {
                RatingViewHolder mRatingViewHolder = (RatingViewHolder) holder;
                CreatureAptitudeModel aptitude = (CreatureAptitudeModel) items.get(holder.getAdapterPosition());

                String aptitudeType = aptitude.getAptitudeType();
                mRatingViewHolder.titleView.setText(aptitudeType);

                // Each aptitude string is parsed to a star count; the model getters map to the
                // bars as hp to ratingFour, def to ratingTwo, sp to ratingThree and atk to
                // ratingOne.
                float hpMagic = Float.parseFloat(aptitude.getHpAptitude());
                mRatingViewHolder.ratingFour.setRating(hpMagic);

                float defenseResistance = Float.parseFloat(aptitude.getDefAptitude());
                mRatingViewHolder.ratingTwo.setRating(defenseResistance);

                float attackBlock = Float.parseFloat(aptitude.getSpAptitude());
                mRatingViewHolder.ratingThree.setRating(attackBlock);

                float attack = Float.parseFloat(aptitude.getAtkAptitude());
                mRatingViewHolder.ratingOne.setRating(attack);
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // Each layout is inflated with parent but attachToRoot false: RecyclerView attaches the
        // row itself, while parent still lets the root's layout_* attributes apply. Unknown codes,
        // including 6, fall to the default and get the basic stats holder.
        View v = null;
        this.parent = parent;
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
            default:
                v = inflater.inflate(R.layout.pet_info_stats_view, parent, false);
                StatsViewHolder2 statsViewHolder = new StatsViewHolder2(v);
                // Child views are looked up once per holder here, so binding only reads the cached
                // fields instead of calling findViewById.
                statsViewHolder.titleView = v.findViewById(R.id.htitle);
                statsViewHolder.subtitleView = v.findViewById(R.id.hsubtitle);
                statsViewHolder.valueView = v.findViewById(R.id.hvalue);
                statsViewHolder.progressOne = v.findViewById(R.id.attackProgress);
                statsViewHolder.progressTwo = v.findViewById(R.id.defProgress);
                statsViewHolder.progressThree = v.findViewById(R.id.hpProgress);
                statsViewHolder.progressFour = v.findViewById(R.id.popularityProgress);
                statsViewHolder.progressFive = v.findViewById(R.id.petHProgress);
                statsViewHolder.iconView = v.findViewById(R.id.hicon);
                return statsViewHolder;

            case 3:
                v = inflater.inflate(R.layout.pet_info_detail_view2, parent, false);
                DetailViewHolder2 detailViewHolder = new DetailViewHolder2(v);
                detailViewHolder.labelOne = v.findViewById(R.id.dvDescOne);
                detailViewHolder.labelTwo = v.findViewById(R.id.dvFindLand);
                detailViewHolder.labelThree = v.findViewById(R.id.dvFindFly);
                detailViewHolder.labelFour = v.findViewById(R.id.dvFindWater);
                detailViewHolder.labelFive = v.findViewById(R.id.dvLabelThree);
                detailViewHolder.labelSix = v.findViewById(R.id.dvFindType);
                detailViewHolder.ratingFourth = v.findViewById(R.id.dvCapacity);
                detailViewHolder.ratingFirst = v.findViewById(R.id.dvSpeedLand);
                detailViewHolder.ratingSecond = v.findViewById(R.id.dvSpeedFly);
                detailViewHolder.ratingThird = v.findViewById(R.id.dvSpeedWater);
                detailViewHolder.panelOne = v.findViewById(R.id.layoutLand);
                detailViewHolder.panelTwo = v.findViewById(R.id.layoutFly);
                detailViewHolder.panelThree = v.findViewById(R.id.mountLabelTwo);
                detailViewHolder.panelFour = v.findViewById(R.id.descFlyPanel);
                detailViewHolder.panelFive = v.findViewById(R.id.descWaterPanel);
                detailViewHolder.panelSeven = v.findViewById(R.id.mountLabelThree);
                detailViewHolder.panelSix = v.findViewById(R.id.descLandPanel);
                return detailViewHolder;
            case 1:
                v = inflater.inflate(R.layout.pet_info_video_view, parent, false);
                VideoViewHolder videoViewHolder = new VideoViewHolder(v);
                videoViewHolder.titleView = v.findViewById(R.id.tutorialTitle);
                videoViewHolder.playerView = v.findViewById(R.id.tutoralFrame);
                return videoViewHolder;

            case 2:
                v = inflater.inflate(R.layout.pet_info_stats_view2, parent, false);
                StatsViewHolder3 statsViewHolder2 = new StatsViewHolder3(v);
                statsViewHolder2.maxLevelView = v.findViewById(R.id.petLext_max_level_value);
                statsViewHolder2.hpFactorView = v.findViewById(R.id.petLext_skillslot_value);
                statsViewHolder2.defenseFactorView = v.findViewById(R.id.petLext_defense_factor_value);
                statsViewHolder2.attackFactorView = v.findViewById(R.id.petLext_attack_factor_value);
                statsViewHolder2.magicDamageFactorView = v.findViewById(R.id.petLext_magic_factor_value);
                statsViewHolder2.demonDamageView = v.findViewById(R.id.petLext_demons_value);
                statsViewHolder2.demonDamageResistanceView = v.findViewById(R.id.petLext_ability_to_demons_value);
                statsViewHolder2.ancientDamageView = v.findViewById(R.id.petLext_ancient_value);
                statsViewHolder2.hpView = v.findViewById(R.id.petLext_hp_value);
                statsViewHolder2.armorView = v.findViewById(R.id.petLext_positive_dodge_value);
                statsViewHolder2.defenseView = v.findViewById(R.id.petLext_defense_value);
                statsViewHolder2.attackView = v.findViewById(R.id.petLext_attack_value);
                statsViewHolder2.spellAttackView = v.findViewById(R.id.petLext_spell);
                statsViewHolder2.skullDamageView = v.findViewById(R.id.petLext_skull);
                statsViewHolder2.skullDamageResistanceView = v.findViewById(R.id.petLext_skull_defense);
                statsViewHolder2.ancientDamageResistanceView = v.findViewById(R.id.petLext_ancient_defense);
                return statsViewHolder2;

            case 4:
                v = inflater.inflate(R.layout.pet_info_section_skill_view, parent, false);
                SectionViewHolder sectionViewHolder = new SectionViewHolder(v);
                sectionViewHolder.titleView = v.findViewById(R.id.dashTitle);
                sectionViewHolder.contentLayout = v.findViewById(R.id.dropLinearLayout2);
                return sectionViewHolder;

            case 5:
                v = inflater.inflate(R.layout.pet_info_rating_view, parent, false);
                RatingViewHolder ratingViewHolder = new RatingViewHolder(v);
                ratingViewHolder.titleView = v.findViewById(R.id.ratingTitle);
                ratingViewHolder.ratingOne = v.findViewById(R.id.rating1);
                ratingViewHolder.ratingFour = v.findViewById(R.id.rating4);
                ratingViewHolder.ratingTwo = v.findViewById(R.id.rating2);
                ratingViewHolder.ratingThree = v.findViewById(R.id.rating3);
                return ratingViewHolder;
        }
    }
}
