/*
 * A full-screen dialog fragment. newInstance packs the island's texts into arguments, and onCreate
 * reads them back and, unless ads are turned off or there is no connection, starts loading a
 * rewarded and an interstitial ad. onCreateView fills the map and sheet views and asks storage for
 * the map's download address. Separately it loads the same map as a bitmap, and ImageLoadCallback
 * and ImageLoadTarget react to the outcome. The download actions and the other classes read this
 * dialog's public fields at the moment they act.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.gms.internal.ads.Tc;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;
import com.velrirel.beiamaster.Util.GlideRequest;
import com.velrirel.beiamaster.Util.GlideRequests;

/**
 * An island's map (storage islands/<name>.webp) in a zoomable view, with a bottom sheet holding
 * the island's resources, tips and time. Back closes (ActionClickListener 0), the download icon
 * offers the map (ActionClickListener 1). Shown with the fragment_full_image_view layout.
 */
public class IslandDialog extends j0.l_2 {
    /**
     * These five texts come from the arguments and stay null when none were set.
     */
    public String mapName;
    public String resources;
    public String tips;
    public String time;
    public String backupLink;
    /** The map's download address, once storage has given it. */
    public String imageUrl;
    public SharedPreferences prefs;
    /** True once the map is shown. */
    public Boolean showDetails = Boolean.FALSE;
    /** The rewarded ad (AdLoadCallback 1) that the download offers (DialogActionListener 1). */
    public Tc adLoader;
    /**
     * The interstitial ad, shown in onDestroy if it has loaded.
     */
    public h2.a_2 interstitialAd;
    public TextView titleView;
    public SubsamplingScaleImageView mapImage;
    public ImageViewState imageState;
    public LinearProgressIndicator downloadProgress;
    public LinearProgressIndicator imageProgress;
    public CircularProgressIndicator spinner;
    public View errorView;
    public int[] barColors = {0xFF68D0FF, 0xFFFA5555};
    /** The sheet's last settled state (SheetStateCallback). */
    public int loadAttempts;

    /**
     * The keys used here must match the ones onCreate reads back.
     */
    public static IslandDialog newInstance(String name, String resources, String tips, String time, String backupLink) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("resources", resources);
        args.putString("tips", tips);
        args.putString("time", time);
        args.putString("backupLink", backupLink);
        IslandDialog dialog = new IslandDialog();
        dialog.O(args);
        return dialog;
    }

    /** Fades the map in as it appears. */
    public static void fadeInImage(IslandDialog fragment) {
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(new AccelerateInterpolator());
        // Lasts one second, starting slowly and speeding up.
        fadeIn.setDuration(1000L);
        fragment.mapImage.startAnimation(fadeIn);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The dialog's window is sized on every start to fill the screen instead of wrapping the
        // layout.
        Dialog dialog = w0;
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        S();
        Bundle args = w;
        if (args != null) {
            mapName = args.getString("name");
            resources = args.getString("resources");
            tips = args.getString("tips");
            time = args.getString("time");
            backupLink = args.getString("backupLink");
        }
        // With adStatus true, or with no connection, no ad is requested, and adLoader and
        // interstitialAd stay null.
        prefs = K().getSharedPreferences("settingsPreferences", Context.MODE_PRIVATE);
        if (!prefs.getBoolean("adStatus", false) && AppUtility.isInternetAvailable(K())) {
            // Both ads are requested at creation, before the view and the map load start.
            Tc.a(K(), "ca-app-pub-0000000000000000/0000000001", new W1.d_2(new T2.b_2(8)), new AdLoadCallback(this, 1));
            h2.a_2.a(K(), "ca-app-pub-0000000000000000/0000000002", new W1.d_2(new T2.b_2(8)), new InterstitialLoadCallback(this, 1));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_image_view, container, false);
        TextView nameView = view.findViewById(R.id.parent).findViewById(R.id.label);
        ImageView backIcon = view.findViewById(R.id.back_icon);
        ImageView downloadIcon = view.findViewById(R.id.favorite_icon);
        TextView headerView = view.findViewById(R.id.sheet_header);
        TextView detailsView = view.findViewById(R.id.desc);
        View sheet = view.findViewById(R.id.layout_sheet);
        View instructions = view.findViewById(R.id.upper_panel);
        mapImage = view.findViewById(R.id.pin_image);
        titleView = view.findViewById(R.id.labelText);
        errorView = view.findViewById(R.id.lower_panel);
        downloadProgress = view.findViewById(R.id.first_progress);
        imageProgress = view.findViewById(R.id.second_progress);
        spinner = view.findViewById(R.id.loading_indicator);

        nameView.setText(mapName);
        backIcon.setImageResource(R.drawable.baseline_arrow_back_ios_32);
        headerView.setText(mapName);
        // Three labelled parts separated by blank lines; a missing value shows as "null".
        detailsView.setText("Resources: " + resources + "\n\nTips: " + tips + "\n\nTime: " + time);
        titleView.setText(R.string.first_load_instruction);

        BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
        // The user cannot drag the sheet, so only code changes its state.
        behavior.setDraggable(false);
        // The details cover the map while it loads; ListScrollTask 14/15 then collapse the sheet.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new SheetStateCallback(this, instructions));
        backIcon.setOnClickListener(new ActionClickListener(this, 0));
        downloadIcon.setOnClickListener(new ActionClickListener(this, 1));

        StorageReference map = FirebaseStorage.getInstance().getReference().child("islands/" + mapName + ".webp");
        // Set asynchronously: imageUrl is null until storage answers, and it stays null if the
        // request fails.
        map.getDownloadUrl().addOnSuccessListener(uri -> imageUrl = String.valueOf(uri));
        if (AppUtility.isActivityAlive(K())) {
            // The map is fetched from the storage reference itself, not from imageUrl, so it can
            // show before the address arrives.
            GlideRequest<Bitmap> request = (GlideRequest<Bitmap>) ((GlideRequests) Glide.with(this)).as(Bitmap.class).load(map);
            request.listener(new ImageLoadCallback(this, sheet, instructions));
            // The listener and the target both get the sheet and the instruction views to update.
            request.into(new ImageLoadTarget(this, sheet, instructions));
        }
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, whether or not the map loaded.
        AppUtility.addReward(K(), "Tokens");
        // The interstitial shows only if it has loaded and the map was displayed.
        if (interstitialAd != null && mapImage.isImageLoaded()) {
            interstitialAd.b(K());
        }
    }
}
