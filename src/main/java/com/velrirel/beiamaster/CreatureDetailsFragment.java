/*
 * Shows one creature's details: a title line of name and level, the description, a thumbnail
 * loaded by name from Firebase Storage through Glide, and a listener on a reference built from
 * "Creatures" and the same name. newInstance stores the three strings as arguments, onCreate reads
 * them back, and onCreateView then uses them, so the name must be set before the view is built.
 * onCreate also starts an interstitial and a rewarded ad request unless the "adStatus" preference
 * is true, each only while the device is online. onDestroy adds a "Tokens" reward and removes the
 * listener that onCreateView registered.
 */
package com.velrirel.beiamaster;

import com.bumptech.glide.request.target.Target;
import app.guide.ui.CreatureDetailAdapter;
import app.ui.AdLoadCallback;
import app.ui.CreatureActionListener;
import app.ui.HeaderScrollListener;
import app.ui.InterstitialLoadCallback;
import app.ui.ViewVisibilityCallback;
import app.ui.misc.ViewEventHandler;

import W1.d_2;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Tc;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.storage.StorageReference;
import com.velrirel.beiamaster.Util.AppUtility;
import com.velrirel.beiamaster.Util.GlideRequest;
import com.velrirel.beiamaster.Util.GlideRequests;

import h2.a_2;

import i.g_2;

import j0.l_2;

import j4.c_2;

import java.util.List;

public class CreatureDetailsFragment extends l_2 {
    /**
     * These three are filled from the arguments in onCreate and stay null when no arguments were
     * set or a key is missing.
     */
    public String CreatureName;
    public String CreatureDescription;
    public String CreatureLevel;
    public List creatureList;
    public ViewEventHandler creatureListener;
    /**
     * Nothing in this class assigns it; onDestroy calls b on it only while it is non-null.
     */
    public a_2 mInterstitialAd;
    public CircularProgressIndicator progressIndicator;
    public c_2 creatureRef;
    public Tc rewardedAd;
    public RecyclerView recyclerView;
    public String CreatureImageKey;
    /**
     * Kept from onCreate; MainActivity reads the same "adStatus" key from this preferences file.
     */
    public SharedPreferences settingsP;
    public CreatureDetailAdapter adapter;

    /**
     * These three keys must match the ones onCreate reads from w. A missing key leaves its field
     * null, and a null name then reaches the title text, the storage path and the database child.
     */
    public static CreatureDetailsFragment newInstance(String name, String des, String level) {
        CreatureDetailsFragment fragment = new CreatureDetailsFragment();
        Bundle args = new Bundle();
        args.putString("Creature Name", name);
        args.putString("Creature Description", des);
        args.putString("Creature Level", level);
        fragment.O(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.r0 = true;
        Dialog gDialog = this.w0;
        if (gDialog != null) {gDialog.setCancelable(true);}
        S();

        // With no arguments all three fields stay null, and the title line below then reads "null
        // null" because string concatenation prints null as text.
        if (w != null) {
            CreatureName = w.getString("Creature Name");
            CreatureDescription = w.getString("Creature Description");
            CreatureLevel = w.getString("Creature Level");
        }
        settingsP = K().getSharedPreferences("settingsPreferences", Context.MODE_PRIVATE);
        // Defaults to false, so both ads are requested unless the flag was stored as true.
        boolean adStatus = settingsP.getBoolean("adStatus", false);

        if (!adStatus) {
            // Connectivity is checked again before each request, so one ad can be requested and
            // the other skipped if the network drops in between.
            if (AppUtility.isInternetAvailable(K())) {
                ViewEventHandler callback = new ViewEventHandler(8);
                d_2 adRequest = new d_2(callback);
                a_2.a(K(), "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialLoadCallback(this,0));}
            if (AppUtility.isInternetAvailable(K())){
                ViewEventHandler callback = new ViewEventHandler(8);
                d_2 adRequest = new d_2(callback);
                Tc.a(K(), "YOUR_REWARDED_AD_UNIT_ID", adRequest, new AdLoadCallback(this,0));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_spell_detail, container, false);
        ImageView closeBtn = view.findViewById(R.id.back_btn_detail);
        ImageView shareBtn = view.findViewById(R.id.share_btn_detail);
        ImageView imageView = view.findViewById(R.id.image_detail);
        TextView titleTV = view.findViewById(R.id.spellName);
        AppBarLayout appBarLayout = view.findViewById(R.id.appBar_detail);
        TextView titleTV1 = view.findViewById(R.id.titleCreature);
        TextView titleTV2 = view.findViewById(R.id.descriptionCreature);
        recyclerView = view.findViewById(R.id.recyclerview_creature);
        progressIndicator = view.findViewById(R.id.progressIndicator);


        K();
        // Orientation 1 is LinearLayoutManager.VERTICAL and reverse layout is off, so items run
        // top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));

        titleTV1.setText(CreatureName + " "+ CreatureLevel);
        titleTV2.setText(CreatureDescription);
        titleTV.setText(CreatureName);

        // The path uses the name as given: "Fox" becomes "/pets/thumbnail/Fox.webp", and a null
        // name becomes "/pets/thumbnail/null.webp".
        StorageReference storageRef = com.google.firebase.storage.FirebaseStorage.a().c().a("/pets/thumbnail/" + CreatureName + ".webp");
        // CreatureImageKey is set only inside this callback, so it is still null when onCreateView
        // returns and stays null if the lookup never succeeds.
        storageRef.b().f(uri ->  CreatureImageKey = uri.toString());

        g_2 activity = K();
        // Glide loads from storageRef itself, not from CreatureImageKey, so the image does not
        // wait for the URL lookup above.
        GlideRequest glideRequest = ((GlideRequests) com.bumptech.glide.Glide.with(activity)).load(storageRef);
        glideRequest.thumbnail(0.3f);
        // SIZE_ORIGINAL on both sides keeps the image's own pixel size rather than scaling it to
        // the ImageView's bounds.
        GlideRequest requestBuilder = glideRequest.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        // ViewVisibilityCallback gets this fragment and is called when the load succeeds or fails.
        requestBuilder.listener(new ViewVisibilityCallback(this,0));
        requestBuilder.into(imageView);


        appBarLayout.addOnOffsetChangedListener(new HeaderScrollListener(imageView, titleTV, closeBtn, shareBtn));


        // The same listener instance is kept in creatureListener so onDestroy can pass it back to
        // creatureRef.e.
        creatureRef = j4.e_2.b().c().c("Creatures").c(CreatureName);
        ViewEventHandler creatureListener1 = new ViewEventHandler(this, 28);
        creatureRef.b(creatureListener1);
        creatureListener = creatureListener1;
        // Both buttons use CreatureActionListener with this fragment; 0 is passed for close and 1
        // for share.
        closeBtn.setOnClickListener(new CreatureActionListener(this, 0));
        shareBtn.setOnClickListener(new CreatureActionListener(this, 1));
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start stretches the dialog's window to fill both directions, but only when w0 is a
        // non-null Dialog whose window already exists.
        Dialog gDialog = this.w0;

        if (gDialog != null) {
            Window window = gDialog.getWindow();

            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // "Tokens" is added on every call, whether or not an interstitial was loaded. creatureRef
        // is assigned only in onCreateView, so this throws if it never ran.
        if (mInterstitialAd != null) {mInterstitialAd.b(K());}
        AppUtility.addReward(K(),"Tokens");
        creatureRef.e(creatureListener);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
