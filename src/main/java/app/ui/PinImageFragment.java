/*
 * Shows a map image with a location marker in a full-screen window, with a non-draggable bottom
 * sheet below it. onCreate requests a rewarded and an interstitial ad unless the stored adStatus
 * preference is true, and the two load callbacks write the results into rewardedAd and
 * interstitialAd. onCreateView binds the views and scales the marker bitmap to the screen density.
 * It also wires taps, image events and the sheet state to listeners that receive this fragment. On
 * destroy a token reward is added and the interstitial, if present, is passed to b.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.google.android.gms.internal.ads.Tc;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;
import com.velrirel.beiamaster.Util.PinView;

import java.util.ArrayList;

public class PinImageFragment extends j0.l_2 {

    public LinearProgressIndicator firstProgress;
    public LinearProgressIndicator secondProgress;
    public CircularProgressIndicator loadingIndicator;
    public PinView pinView;
    public TextView labelText;
    public View lowerPanel;
    public View upperPanel;
    public ArrayList itemList;
    /**
     * Set by AdLoadCallback kind 2 on success and reset to null on failure; it stays null until a
     * load finishes.
     */
    public Tc rewardedAd;
    public String imageUrl;
    public Bitmap bitmap;
    /**
     * Filled the same way by InterstitialLoadCallback kind 2; still null at destroy if the load
     * failed or had not finished.
     */
    public h2.a_2 interstitialAd;
    public SharedPreferences preferences;
    public int columnCount = 4;

    @Override
    public final void onStart() {
        super.onStart();
        // Stretches the window to fill the screen on each start; skipped while there is no dialog
        // or window.
        Dialog dialog = w0;
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        S();

        preferences = K().getSharedPreferences("settingsPreferences", Context.MODE_PRIVATE);
        // A missing key reads as false, so ads are requested unless adStatus has been stored as
        // true.
        boolean isAdRemoved = preferences.getBoolean("adStatus", false);

        if (!isAdRemoved) {
            // Connectivity is checked before each request. Each callback is built with kind 2 so
            // that it writes into this fragment's fields.
            if (AppUtility.isInternetAvailable(K())) {
                T2.b_2 requestBuilder = new T2.b_2(8);
                W1.d_2 adRequest = new W1.d_2(requestBuilder);
                Tc.a(K(), "ca-app-pub-0000000000000000/0000000001", adRequest, new AdLoadCallback(this, 2));
            }
            if (AppUtility.isInternetAvailable(K())) {
                T2.b_2 requestBuilder = new T2.b_2(8);
                W1.d_2 adRequest = new W1.d_2(requestBuilder);
                h2.a_2.a(K(), "ca-app-pub-0000000000000000/0000000002", adRequest, new InterstitialLoadCallback(this, 2));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_image_view, container, false);

        TextView titleLabel = view.findViewById(R.id.parent).findViewById(R.id.label);
        ImageView backIcon = view.findViewById(R.id.back_icon);
        ImageView favoriteIcon = view.findViewById(R.id.favorite_icon);
        TextView headerLabel = view.findViewById(R.id.sheet_header);
        TextView itemLabel = view.findViewById(R.id.desc);
        View bottomSheetLayout = view.findViewById(R.id.layout_sheet);
        pinView = view.findViewById(R.id.pin_image);
        upperPanel = view.findViewById(R.id.upper_panel);
        labelText = view.findViewById(R.id.labelText);
        lowerPanel = view.findViewById(R.id.lower_panel);
        firstProgress = view.findViewById(R.id.first_progress);
        secondProgress = view.findViewById(R.id.second_progress);
        loadingIndicator = view.findViewById(R.id.loading_indicator);

        titleLabel.setText(R.string.guild_path);
        backIcon.setImageResource(R.drawable.baseline_arrow_back_ios_32);

        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        bottomSheetBehavior.setDraggable(false);

        pinView.setImage(ImageSource.resource(R.drawable.journey));

        // Scale the location marker to the screen density
        float density = m().getDisplayMetrics().densityDpi;
        bitmap = BitmapFactory.decodeResource(K().getResources(), R.drawable.red_location);
        // The marker is scaled by densityDpi/420 and then quartered. At 420 dpi a 200x300 bitmap
        // becomes 50x75, and at 840 dpi it becomes 100x150; the int cast drops fractions.
        float widthPercentage = density / 420f;
        float widthInPixels = (bitmap.getWidth() * widthPercentage) / 4;
        float heightInPixels = (widthPercentage * bitmap.getHeight()) / 4;
        bitmap = Bitmap.createScaledBitmap(bitmap, (int) widthInPixels, (int) heightInPixels, true);

        // Touches on the pin view go through TouchHandler into this detector, whose tap listener
        // gets this fragment. MapImageEventListener receives the two labels and the sheet layout.
        GestureDetector gestureDetector = new GestureDetector(K(), new MapTapListener(this));
        MapImageEventListener imageEventListener = new MapImageEventListener(this, itemLabel, headerLabel, bottomSheetLayout);

        pinView.setOnImageEventListener(imageEventListener);
        pinView.setOnTouchListener(new TouchHandler(gestureDetector, 1));

        bottomSheetLayout.setOnClickListener(new FocusOnClickListener());

        // Register the sheet state listener only once
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        // Added only when the callback list for this behavior holds no equal entry, since contains
        // compares with SheetStateListener's equals.
        SheetStateListener sheetStateListener = new SheetStateListener(1, this);
        ArrayList callbacks = X2.b_2.W(sheetBehavior);
        if (!callbacks.contains(sheetStateListener)) {
            callbacks.add(sheetStateListener);
        }
        // Kind 0 (close) handles the back icon and kind 1 (download) the favorite icon.
        favoriteIcon.setOnClickListener(new MapActionListener(this, 1));
        backIcon.setOnClickListener(new MapActionListener(this, 0));

        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The reward is added on every destroy, before and regardless of the ad check below.
        AppUtility.addReward(K(), "Tokens");
        // Show the interstitial only once the map image is loaded
        if (interstitialAd != null && pinView.isImageLoaded()) {
            interstitialAd.b(this.K());
        }
    }
}
