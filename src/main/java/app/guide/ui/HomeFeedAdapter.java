/*
 * Feeds a RecyclerView from one list whose element types depend on the fixed mode: guide entries
 * mixing videos and blog posts, highlight cards, island cards, or blog posts mixed with native
 * ads. onCreateViewHolder and onBindViewHolder switch on the same mode, and above mode 2 on the
 * same view type from getItemViewType, so each bind casts the holder created for that row. Post
 * rows parse their HTML with jsoup for both the preview text and the img list, and the preview's
 * next-to-last character picks the image. Mode 0 loads images through Glide without a check, while
 * modes 2 and above first ask AppUtility for a connection.
 */
package app.guide.ui;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ClickHandler;
import app.ui.ProgressCallback;
import app.ui.ViewVisibilityCallback;

import b4.v0_2;

import c2.H0;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Bb;
import com.google.android.gms.internal.ads.Cb;
import com.google.android.gms.internal.ads.f9;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velrirel.beiamaster.Model.BloggerItem;
import com.velrirel.beiamaster.Model.GuideBlogModel;
import com.velrirel.beiamaster.Model.GuideVideoModel;
import com.velrirel.beiamaster.Model.HighlightModel;
import com.velrirel.beiamaster.Model.IslandModel;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;
import com.velrirel.beiamaster.Util.GlideRequest;
import com.velrirel.beiamaster.Util.GlideRequests;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Binds one of four lists chosen by mode. Modes 0 to 2 read items as a plain List. Any other mode
 * treats items as an ArrayList of BloggerItem and l2.c_2 rows, and only mode 3 gets per-row view
 * types from getItemViewType.
 */
public final class HomeFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Selects the list shown: 0 guides, 1 highlights, 2 islands, otherwise blog posts mixed with native ads.
    public final int mode;
    /**
     * Read by getItemCount, getItemViewType, getPreview and onBindViewHolder, so its elements must
     * match the mode: GuideVideoModel or GuideBlogModel for 0, HighlightModel for 1, IslandModel
     * for 2, and BloggerItem or l2.c_2 otherwise. The field is public and not final, and assigning
     * a new list does not by itself tell the RecyclerView to refresh.
     */
    public List items;

    /**
     * Leaves items null, so items must be assigned before getItemCount() or onBindViewHolder runs.
     */
    public HomeFeedAdapter() {
        // The mode is final, so an adapter built here can only ever bind highlight rows through
        // SpellViewHolder.
        this.mode = 1;
    }

    /**
     * Reformats a post timestamp: "2021-03-05T14:07:00" becomes "05-03-2021 2:07 PM", and 12:30
     * prints as "12:30 PM". Text after the seconds, such as a zone offset, is ignored, and the time
     * is read in the default zone. Any failure, including null input, returns an empty string.
     */
    public static String formatDate(String str) {
        Date date;
        String formatted = "";
        try {
            // A new pair of formatters is made on each call, so no SimpleDateFormat instance is
            // shared between calls or threads. The input pattern has no zone field, so parsing
            // stops after the seconds.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy h:mm a", Locale.US);
            try {
                // A parse failure is logged and leaves date null, so formatted keeps its initial
                // value and is returned unchanged.
                date = inputFormat.parse(str);
            } catch (ParseException parseError) {
                parseError.printStackTrace();
                date = null;
            }
            if (date != null) {
                formatted = outputFormat.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatted;
    }

    // Reads the digit just before the last character; 0 when it is missing or not a digit.
    public static int parseTrailingDigit(String str) {
        // Returned for every failure: a null string, a string shorter than two characters, or a
        // non-digit in that place.
        int fallback = 0;
        try {
            // Examples: "ab3x" gives 3, "a" fails the substring and gives 0, and null gives 0. The
            // result is always 0 to 9, and onBindViewHolder uses it as an index into the post's img
            // list (an index the post lacks gives an empty address, so the image fails to load).
            String suffix = str.substring(str.length() - 2);
            // suffix holds the last two characters, so its first character is the one before last;
            // for "ab3x" suffix is "3x" and the char is '3'. A non-digit such as '.' makes
            // parseInt throw NumberFormatException, which the catch turns into 0.
            return Integer.parseInt(String.valueOf(suffix.charAt(0)));
        } catch (Exception ignored) {
            return fallback;
        }
    }

    /**
     * Both branches return the size of the same list; a null items throws, and above mode 2 a list
     * that is not an ArrayList fails the cast.
     */
    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                return this.items.size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    /**
     * Only mode 3 assigns types 0, 1 or 2 here. The default branches of onBindViewHolder and
     * onCreateViewHolder switch on this value for every mode above 2, so any other such mode gets
     * whatever super.getItemViewType returns.
     */
    @Override
    public int getItemViewType(int position) {
        switch (this.mode) {
            // Only mode 3 reaches this branch; other modes above 2 fall to the default below.
            case 3:
                // Native ads use type 2, posts whose text mentions "BigBanner" type 1, other posts type 0.
                ArrayList list = (ArrayList) this.items;
                Object item = list.get(position);
                if (item != null) {
                    // The row is an ad only when the element is an l2.c_2; any other non-null
                    // element is treated as a BloggerItem by getPreview and fails the cast if it
                    // is not one.
                    if (list.get(position) instanceof l2.c_2) {
                        return 2;
                    }
                    // Example: a preview ending "BigBanner 4." gives type 1, and
                    // parseTrailingDigit later reads "4." from that same text and loads the fifth
                    // img of the post.
                    return getPreview(position).contains("BigBanner") ? 1 : 0;
                }
                // A null element gets type 0, the plain post layout.
                return 0;
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Parses the whole post content on every call. One bind of a post row calls this up to three
     * times: through getItemViewType, for the preview text, and for the image index. The type
     * choice and the image index both depend on this text.
     */
    public String getPreview(int position) {
        // jsoup's text() returns the visible text of the parsed HTML with tags removed and runs of
        // whitespace collapsed to single spaces.
        return org.jsoup.Jsoup.parse(((BloggerItem) ((ArrayList) this.items).get(position)).getContent()).text();
    }

    /**
     * Stores the given list itself as items, so later changes to that list show up in getItemCount
     * and binds.
     */
    public HomeFeedAdapter(int mode, ArrayList items) {
        this.mode = mode;
        this.items = items;
    }

    /**
     * Every label gets the separator in front, so ["News", "Tips"] gives " • News • Tips" with a
     * leading separator, and an empty list gives "". A non-String element makes the cast in the
     * loop throw.
     */
    public static String joinLabels(ArrayList labels) {
        StringBuilder sb = new StringBuilder();
        for (String s : (ArrayList<String>) labels) {
            sb.append(" • ").append(s);
        }
        return sb.toString();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                // The holder comes from the mode 0 case of onCreateViewHolder, which fills these
                // view fields once.
                GuideViewHolder guideViewHolder = (GuideViewHolder) holder;
                List guideList = this.items;
                // Any element that is not a GuideVideoModel goes to the else branch and is cast to
                // GuideBlogModel.
                boolean isVideo = guideList.get(position) instanceof GuideVideoModel;
                View view = guideViewHolder.itemView;
                String imageUrl;

                if (isVideo) {
                    GuideVideoModel guideVideoModel = (GuideVideoModel) guideList.get(position);
                    StringBuilder yt_video = new StringBuilder();
                    yt_video.append(guideVideoModel.getName() + " • " + guideVideoModel.getCountry());
                    guideViewHolder.subtitle.setText(yt_video);
                    guideViewHolder.typeLabel.setText(R.string.video);
                    // The thumbnail address is built only from the video id, so no image field of
                    // the model is read here.
                    imageUrl = "https://img.youtube.com/vi/" + guideVideoModel.getId() + "/mqdefault.jpg";
                    guideViewHolder.title.setText(guideVideoModel.getTitle());
                    // The row and the action view each get a new listener; the two constructors
                    // take the same arguments in swapped order, so swapping them picks the other
                    // constructor.
                    view.setOnClickListener(new GuideClickListener(guideViewHolder, guideVideoModel));
                    guideViewHolder.actionView.setOnClickListener(new GuideClickListener(guideVideoModel, guideViewHolder));
                } else {
                    GuideBlogModel guideBlogModel = (GuideBlogModel) guideList.get(position);
                    guideViewHolder.title.setText(guideBlogModel.getTitle());
                    imageUrl = guideBlogModel.getImage();
                    String blog_txt = view.getContext().getString(R.string.blog) + " • "
                            + view.getContext().getString(R.string.author);
                    TextView textView = guideViewHolder.subtitle;
                    textView.setText(blog_txt);
                    guideViewHolder.typeLabel.setText(R.string.read);
                    view.setOnClickListener(new ClickHandler(guideViewHolder, 4, guideBlogModel));
                    guideViewHolder.actionView.setOnClickListener(
                            new com.google.android.material.datepicker.l_2(guideViewHolder, 11));
                }
                // Set on every bind because recycled rows keep their earlier settings.
                guideViewHolder.title.setMaxLines(2);
                // One Glide chain loads either the video thumbnail or the blog image chosen above,
                // with no connectivity check in this mode.
                GlideRequest glideRequest = ((GlideRequests) com.bumptech.glide.Glide.with(view.getContext())).load(imageUrl);
                // thumbnail(0.5f) first loads the same image at half size and shows it until the
                // full image is ready.
                glideRequest.thumbnail(0.5f);
                GlideRequest styledRequest = glideRequest.F();
                styledRequest.transition(DrawableTransitionOptions.withCrossFade());
                styledRequest.listener(new ViewVisibilityCallback(guideViewHolder, 5));
                styledRequest.into(guideViewHolder.thumbnail);
                break;
            case 1:
                SpellViewHolder spellViewHolder = (SpellViewHolder) holder;
                // Each field is read by a fresh items.get(position) call, so all four come from
                // the same element as long as the list does not change during the bind.
                spellViewHolder.title.setText(((HighlightModel) this.items.get(position)).getTitle());
                spellViewHolder.description.setText(((HighlightModel) this.items.get(position)).getDesc());
                spellViewHolder.trigger.setText("• " + ((HighlightModel) this.items.get(position)).getTrigger());
                // getImage supplies a drawable resource id, so this image is set locally without
                // Glide.
                spellViewHolder.image.setImageResource(((HighlightModel) this.items.get(position)).getImage());
                // The listener keeps the position of this bind; if items move without a rebind it
                // still refers to the old index.
                spellViewHolder.itemView.setOnClickListener(new ActionClickListener(this, position, spellViewHolder, 2));
                break;
            case 2:
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                com.google.firebase.storage.StorageReference storageRoot = com.google.firebase.storage.FirebaseStorage.a().c();
                List list = this.items;
                // The path is "islands/" plus the island name plus ".webp", so the name Kauai
                // gives islands/Kauai.webp; the reference is built even when offline but used only
                // when online.
                com.google.firebase.storage.StorageReference islandImageRef = storageRoot.a(
                        "islands/" + ((IslandModel) list.get(position)).getName() + ".webp");
                View islandView = loadingViewHolder.itemView;
                // When offline the case ends with nothing loaded, so the image view keeps whatever
                // it last showed.
                if (AppUtility.isInternetAvailable(islandView.getContext())) {
                    GlideRequest thumbnailRequest = ((GlideRequests) com.bumptech.glide.Glide.with(islandView.getContext()))
                            .load(((IslandModel) list.get(loadingViewHolder.getAdapterPosition())).getThumbnail());
                    thumbnailRequest.thumbnail(0.5f);
                    // The main request gives up after 30000 ms, three times the wait used for post
                    // images.
                    GlideRequest timedThumbnailRequest = thumbnailRequest.timeout(30000).F();
                    timedThumbnailRequest.transition(DrawableTransitionOptions.withCrossFade());
                    // SIZE_ORIGINAL makes Glide decode at the source's full pixel size instead of
                    // scaling down to the view.
                    GlideRequest primaryRequest = timedThumbnailRequest.override(Target.SIZE_ORIGINAL,
                            Target.SIZE_ORIGINAL);
                    // Both requests get the same callback class, with the value 0 here for the
                    // thumbnail address request and 1 below for the storage request.
                    primaryRequest.listener(new ImageLoadCallback(this, loadingViewHolder, 0));
                    GlideRequest storageRequest = ((GlideRequests) com.bumptech.glide.Glide.with(islandView.getContext()))
                            .load(islandImageRef);
                    storageRequest.thumbnail(0.5f);
                    storageRequest.transition(DrawableTransitionOptions.withCrossFade());
                    GlideRequest fallbackRequest = storageRequest.F()
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    fallbackRequest.listener(new ImageLoadCallback(this, loadingViewHolder, 1));
                    // The storage request is fully configured before it is attached as the thumbnail and
                    // into starts the request.
                    primaryRequest.thumbnail(fallbackRequest);
                    // into starts both loads in parallel; Glide shows the storage image while the
                    // main image loads and drops it once the main one arrives, or ignores it if
                    // the main one finishes first.
                    primaryRequest.into(loadingViewHolder.imageView);
                    break;
                }
                break;
            default:
                View itemView = holder.itemView;
                // Configuration.orientation is 1 for portrait, which sets the preview line limit
                // at the end of the post branch.
                int orientation = itemView.getContext().getResources().getConfiguration().orientation;

                // Runs for every row above mode 2, ads included, on each bind.
                AppUtility.playAnimation(itemView.getContext(), itemView);

                // The holder is cast by this type, so it must match the type onCreateViewHolder
                // created the holder for.
                int viewType = getItemViewType(position);
                if (viewType != 0) {
                    if (viewType == 1) {
                        BloggerItem bannerItem = (BloggerItem) ((ArrayList) this.items).get(position);
                        // Collects the post's img elements.
                        org.jsoup.nodes.Document bannerDocument = org.jsoup.Jsoup.parse(bannerItem.getContent());
                        v0_2.k("img");
                        org.jsoup.select.Evaluator bannerImgQuery = org.jsoup.select.QueryParser.parse("img");
                        v0_2.m(bannerImgQuery);
                        AbstractList bannerImages = new org.jsoup.select.Elements();
                        // Collector.collect walks the whole parsed document and returns every img
                        // in document order, so index 0 is the first image in the post.
                        bannerImages.addAll(org.jsoup.select.Collector.collect(bannerImgQuery, bannerDocument));
                        ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
                        progressViewHolder.titleText.setText(bannerItem.getTitle());
                        // The same preview text that chose this banner layout is parsed again here
                        // and once more for the image index.
                        progressViewHolder.subtitleText.setText(getPreview(position));
                        progressViewHolder.authorText.setText(bannerItem.getAuthor().getDisplayName());
                        // The labels joined by joinLabels go into the date field; a post with no
                        // labels shows an empty line.
                        progressViewHolder.dateText.setText(joinLabels(bannerItem.getLabels()));
                        if (AppUtility.isInternetAvailable(itemView.getContext())) {
                            GlideRequest bannerRequest = ((GlideRequests) com.bumptech.glide.Glide.with(itemView.getContext()))
                                    .load(((org.jsoup.select.Elements) bannerImages).eq(parseTrailingDigit(getPreview(position))).attr("src"));
                            bannerRequest.transition(DrawableTransitionOptions.withCrossFade());
                            // thumbnail(0.2f) shows a fifth-size version first, and the request
                            // times out after 10000 ms.
                            bannerRequest.thumbnail(0.2f);
                            GlideRequest sizedBannerRequest = bannerRequest.timeout(10000)
                                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                            // The banner row passes 2 to ProgressCallback where the plain post row
                            // passes 1.
                            sizedBannerRequest.listener(new ProgressCallback(progressViewHolder, holder, 2));
                            sizedBannerRequest.into(progressViewHolder.thumbnail);
                        }
                        progressViewHolder.iconView.setOnClickListener(
                                new BloggerInfoClickListener(this, holder, bannerItem, 1));
                        itemView.setOnClickListener(new BloggerLinkClickListener(holder, bannerItem, 1));
                    } else {
                        // The cast holds because type 2 comes only from the instanceof check in
                        // getItemViewType.
                        l2.c_2 nativeAd = (l2.c_2) ((ArrayList) this.items).get(position);
                        NativeAdView nativeAdView = ((AdViewHolder) holder).adView;
                        // Throws at once if onCreateViewHolder did not register this asset view
                        // from list_ad_item.
                        Objects.requireNonNull(nativeAdView.getHeadlineView());
                        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.b());
                        Objects.requireNonNull(nativeAdView.getBodyView());
                        TextView bodyTextView = (TextView) nativeAdView.getBodyView();
                        Cb adImpl = (Cb) nativeAd;
                        f9 adDelegate = adImpl.a;
                        String adBody = null;
                        // A RemoteException from the ad's delegate is passed to g2.g_2.g and
                        // leaves adBody null, which selects the fallback text below.
                        try {
                            adBody = adDelegate.o();
                        } catch (RemoteException e) {
                            g2.g_2.g("", e);
                        }
                        String headline = nativeAd.b();
                        // Example: body "Fresh deals" and headline "Shop" give "Fresh deals -
                        // Shop"; with no body the R.string.by text is joined to the headline with
                        // no space added here.
                        bodyTextView.setText(adBody != null ? adBody + " - " + headline
                                : itemView.getContext().getString(R.string.by) + headline);
                        Objects.requireNonNull(nativeAdView.getCallToActionView());
                        String callToAction = null;
                        try {
                            callToAction = adDelegate.q();
                        } catch (RemoteException e) {
                            g2.g_2.g("", e);
                        }
                        ((TextView) nativeAdView.getCallToActionView()).setText(callToAction);
                        // The media view is looked up inside the ad view on every bind, not in
                        // onCreateViewHolder with the other asset views.
                        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
                        Bb adIcon = adImpl.c;
                        // Shown again for a recycled row; the media branch below hides it.
                        nativeAdView.getIconView().setVisibility(0);
                        if (adIcon == null) {
                            // Without an icon, show the media image if there is one, else the first ad image, if any, as icon.
                            boolean mediaShown = false;
                            if (nativeAd.c() != null) {
                                H0 mediaContent = nativeAd.c();
                                Drawable drawable = null;
                                try {
                                    // Only a non-null image from the media content switches to the
                                    // media view; otherwise the media view is left as it was.
                                    com.google.android.gms.dynamic.IObjectWrapper imageWrapper = mediaContent.a.e();
                                    if (imageWrapper != null) {
                                        drawable = (Drawable) com.google.android.gms.dynamic.ObjectWrapper.unwrap(imageWrapper);
                                    }
                                } catch (RemoteException e) {
                                    g2.g_2.g("", e);
                                }
                                if (drawable != null) {
                                    Objects.requireNonNull(nativeAdView.getMediaView());
                                    nativeAdView.getMediaView().setMediaContent(nativeAd.c());
                                    nativeAdView.getMediaView().setImageScaleType(ImageView.ScaleType.CENTER_CROP);
                                    Objects.requireNonNull(nativeAdView.getMediaView());
                                    nativeAdView.getMediaView().setVisibility(0);
                                    Objects.requireNonNull(nativeAdView.getIconView());
                                    // Visibility 8 is GONE, so the icon takes no space while the
                                    // media image is shown; 0 is VISIBLE.
                                    nativeAdView.getIconView().setVisibility(8);
                                    mediaShown = true;
                                }
                            }
                            // Without an icon or a media image, an empty adImpl.b list leaves the
                            // icon view showing whatever it held before.
                            if (!mediaShown && !adImpl.b.isEmpty()) {
                                Objects.requireNonNull(nativeAdView.getIconView());
                                ((ImageView) nativeAdView.getIconView()).setImageDrawable(((Bb) adImpl.b.get(0)).b);
                            }
                        } else {
                            Objects.requireNonNull(nativeAdView.getIconView());
                            ((ImageView) nativeAdView.getIconView()).setImageDrawable(adIcon.b);
                        }

                        // Advertiser, price and store each hide their view when their text is null
                        // or empty and otherwise show it with a trailing " • ", so "Shop" becomes
                        // "Shop • ".
                        if (nativeAd.a() == null || nativeAd.a().isEmpty()) {
                            Objects.requireNonNull(nativeAdView.getAdvertiserView());
                            nativeAdView.getAdvertiserView().setVisibility(8);
                        } else {
                            Objects.requireNonNull(nativeAdView.getAdvertiserView());
                            ((TextView) nativeAdView.getAdvertiserView()).setText(new StringBuilder(nativeAd.a()).append(" • "));
                            nativeAdView.getAdvertiserView().setVisibility(0);
                        }

                        if (nativeAd.d() == null || nativeAd.d().isEmpty()) {
                            Objects.requireNonNull(nativeAdView.getPriceView());
                            nativeAdView.getPriceView().setVisibility(8);
                        } else {
                            Objects.requireNonNull(nativeAdView.getPriceView());
                            nativeAdView.getPriceView().setVisibility(0);
                            ((TextView) nativeAdView.getPriceView()).setText(new StringBuilder(nativeAd.d()).append(" • "));
                        }

                        if (nativeAd.f() == null || nativeAd.f().isEmpty()) {
                            Objects.requireNonNull(nativeAdView.getStoreView());
                            nativeAdView.getStoreView().setVisibility(8);
                        } else {
                            Objects.requireNonNull(nativeAdView.getStoreView());
                            nativeAdView.getStoreView().setVisibility(0);
                            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.f() + " • ");
                        }

                        // The rating view is hidden only when the value is null; a value such as
                        // 4.5 is set as a float on the AppCompatRatingBar.
                        if (nativeAd.e() == null) {
                            Objects.requireNonNull(nativeAdView.getStarRatingView());
                            nativeAdView.getStarRatingView().setVisibility(8);
                        } else {
                            Objects.requireNonNull(nativeAdView.getStarRatingView());
                            ((AppCompatRatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.e().floatValue());
                            nativeAdView.getStarRatingView().setVisibility(0);
                        }
                        // Called after every asset view has been filled in and shown or hidden for
                        // this ad.
                        nativeAdView.setNativeAd(nativeAd);
                    }
                } else {
                    // A null element also gets type 0 and reaches this branch, where the getTitle
                    // call fails on it.
                    BloggerItem postItem = (BloggerItem) ((ArrayList) this.items).get(position);
                    // Collects the post's img elements.
                    org.jsoup.nodes.Document postDocument = org.jsoup.Jsoup.parse(postItem.getContent());
                    v0_2.k("img");
                    org.jsoup.select.Evaluator postImgQuery = org.jsoup.select.QueryParser.parse("img");
                    v0_2.m(postImgQuery);
                    AbstractList postImages = new org.jsoup.select.Elements();
                    postImages.addAll(org.jsoup.select.Collector.collect(postImgQuery, postDocument));
                    StatsViewHolder statsViewHolder = (StatsViewHolder) holder;
                    statsViewHolder.titleText.setText(postItem.getTitle());
                    statsViewHolder.subtitleText.setText(getPreview(position));
                    statsViewHolder.authorText.setText(postItem.getAuthor().getDisplayName());
                    statsViewHolder.dateText.setText(joinLabels(postItem.getLabels()));
                    if (AppUtility.isInternetAvailable(itemView.getContext())) {
                        GlideRequest postRequest = ((GlideRequests) com.bumptech.glide.Glide.with(itemView.getContext()))
                                .load(((org.jsoup.select.Elements) postImages).eq(parseTrailingDigit(getPreview(position))).attr("src"));
                        // thumbnail(0.2f) shows a fifth-size version first, and the request times
                        // out after 10000 ms.
                        postRequest.thumbnail(0.2f);
                        GlideRequest timedPostRequest = postRequest.timeout(10000);
                        timedPostRequest.transition(DrawableTransitionOptions.withCrossFade());
                        GlideRequest finalPostRequest = timedPostRequest.I();
                        finalPostRequest.listener(new ProgressCallback(statsViewHolder, holder, 1));
                        finalPostRequest.into(statsViewHolder.thumbnail);
                    }
                    statsViewHolder.iconView.setOnClickListener(new BloggerInfoClickListener(this, holder, postItem, 0));
                    itemView.setOnClickListener(new BloggerLinkClickListener(holder, postItem, 0));
                    // Three preview lines in portrait and ten in landscape, reset on each bind so
                    // a recycled row does not keep the other limit.
                    statsViewHolder.subtitleText.setMaxLines(orientation == 1 ? 3 : 10);
                }
                break;
        }
    }

    /**
     * Creates the holder that onBindViewHolder casts to for the same mode and view type. For modes
     * above 2, type 0 inflates list_blog_1, type 1 inflates list_blog_2, and any other type
     * inflates the ad layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.mode) {
            case 0:
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself; the parent is still used for layout parameters.
                View guideView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_guide, viewGroup, false);
                GuideViewHolder guideViewHolder = new GuideViewHolder(guideView);
                // The child views are looked up once per holder here and reused by every later
                // bind in mode 0.
                guideViewHolder.thumbnail = (ImageView) guideView.findViewById(R.id.imageView);
                guideViewHolder.title = (TextView) guideView.findViewById(R.id.title);
                guideViewHolder.typeLabel = (TextView) guideView.findViewById(R.id.type);
                guideViewHolder.subtitle = (TextView) guideView.findViewById(R.id.country);
                guideViewHolder.progressIndicator = (CircularProgressIndicator) guideView.findViewById(R.id.progress);
                guideViewHolder.actionView = guideView.findViewById(R.id.flag);
                return guideViewHolder;
            case 1:
                View highlightView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_spell, viewGroup, false);
                SpellViewHolder spellViewHolder = new SpellViewHolder(highlightView);
                spellViewHolder.title = (TextView) highlightView.findViewById(R.id.highlight_title);
                spellViewHolder.description = (TextView) highlightView.findViewById(R.id.description);
                spellViewHolder.trigger = (TextView) highlightView.findViewById(R.id.trigger);
                spellViewHolder.image = (ImageView) highlightView.findViewById(R.id.image);
                return spellViewHolder;
            case 2:
                // No view fields are set here, so LoadingViewHolder's own constructor must provide
                // imageView for the mode 2 bind.
                return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_island, viewGroup, false));
            default:
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                RecyclerView.ViewHolder holder;
                if (viewType != 0) {
                    if (viewType != 1) {
                        View adItemView = inflater.inflate(R.layout.list_ad_item, viewGroup, false);
                        AdViewHolder adViewHolder = new AdViewHolder(adItemView);
                        // Every asset view that onBindViewHolder reads through the NativeAdView
                        // getters is registered here. An id missing from list_ad_item makes
                        // onBindViewHolder's requireNonNull throw.
                        NativeAdView nativeAdView = (NativeAdView) adItemView.findViewById(R.id.ad_view);
                        adViewHolder.adView = nativeAdView;
                        nativeAdView.setIconView(adItemView.findViewById(R.id.ad_icon));
                        nativeAdView.setHeadlineView(adItemView.findViewById(R.id.ad_headline));
                        nativeAdView.setBodyView(adItemView.findViewById(R.id.ad_body));
                        nativeAdView.setCallToActionView(adItemView.findViewById(R.id.ad_call_to_action));
                        nativeAdView.setPriceView(adItemView.findViewById(R.id.ad_price));
                        nativeAdView.setStarRatingView(adItemView.findViewById(R.id.ad_stars));
                        nativeAdView.setStoreView(adItemView.findViewById(R.id.ad_store));
                        nativeAdView.setAdvertiserView(adItemView.findViewById(R.id.ad_advertiser));
                        holder = adViewHolder;
                    } else {
                        // A ProgressViewHolder is created for type 1 and a StatsViewHolder for
                        // type 0, matching the casts in onBindViewHolder.
                        View bannerView = inflater.inflate(R.layout.list_blog_2, viewGroup, false);
                        holder = new ProgressViewHolder(bannerView);
                    }
                } else {
                    View postView = inflater.inflate(R.layout.list_blog_1, viewGroup, false);
                    holder = new StatsViewHolder(postView);
                }
                return holder;
        }
    }
}
