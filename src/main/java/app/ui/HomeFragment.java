/*
 * Keeps the user's profile, counters and spin subscription in step with the fragment lifecycle.
 * onCreate() opens the "userPreferences" and "settingsPreferences" files and their editors, which
 * the other lifecycle methods and the dialogs use. onCreateView() binds the layout and toolbar
 * views and fills them from those preferences. It also attaches a SpinDataListener of kind 0 to
 * the "Lucky Spin" reference and gives each button a MenuClickListener by kind. subscribeSpin()
 * moves the subscription to the saved server's child with a kind 1 listener. The pause, stop and
 * destroy callbacks remove whichever listener is current, and onResume() adds it back.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.guide.ui.TrackerAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;
import com.velrirel.beiamaster.Util.GlideRequest;
import com.velrirel.beiamaster.Util.GlideRequests;
import com.velrirel.beiamaster.Util.TokenClaimListener;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import app.task.ListScrollTask;

/**
 * Home screen. It shows the stored user, server and token counts, and it listens on the "Lucky
 * Spin" database reference. The activity toolbar is shared, so onCreateView()'s changes to it are
 * undone in onDestroy().
 */
public class HomeFragment extends j0.q_2 {
    public TextView userNameView;
    public TextView serverView;
    public TextView titleView;
    public TextView marqueeView;
    public TextView ticketsView;
    public TextView tokensView;
    public ImageView backButton;
    public ImageView shareButton;
    public ImageView helpButton;
    public ImageView refreshButton;
    public ImageView addTokensButton;
    public ImageView ticketButton;
    /**
     * Read only through its W1.h_2 type and only after a null check; no method of this class
     * assigns it, so the ad calls are skipped while it stays null.
     */
    public W1.f_2 adLoader;
    public MaterialButton spinButton;
    public String[] serverList;
    /**
     * Holds the reference spinListener is attached to; onCreateView() points it at "Lucky Spin"
     * and subscribeSpin() at that node's child for the saved server.
     */
    public j4.c_2 spinReference;
    public j4.j spinListener;
    public View adView;
    public TrackerAdapter adapter;
    public RecyclerView recyclerView;
    public int selectedIndex = 0;
    public int[] progressColors;
    public CircularProgressIndicator progressIndicator;
    public ArrayList userNames;
    /**
     * Supplies the choices for the server dropdown in showEditDialog().
     */
    public ArrayList serverNames;
    public FrameLayout adFrame;
    public SharedPreferences.Editor settingsEditor;
    public SharedPreferences settingsPrefs;
    public SharedPreferences.Editor userEditor;
    public SharedPreferences userPrefs;

    public HomeFragment() {
        new Random();
    }

    /**
     * Loads loadText with Glide into imageView only when r() holds, h() is non-null and AppUtility
     * reports K() as alive; otherwise it returns without touching the view.
     */
    public static void loadImage(HomeFragment homeFragment, String loadText, ImageView imageView, int drawableId) {
        if (homeFragment.r()) {
            if (!(homeFragment.h() == null)) {
                if (AppUtility.isActivityAlive(homeFragment.K())) {
                    i.g_2 hostActivity = homeFragment.K();
                    GlideRequest request = ((GlideRequests) com.bumptech.glide.Glide.with(hostActivity)).load(loadText);
                    // thumbnail(0.2f) first shows a copy loaded at 20% of the full size, and
                    // drawableId fills the view until an image arrives.
                    request.thumbnail(0.2f);
                    request.placeholder(drawableId).F().into(imageView);
                }
            }
        }
    }

    /**
     * adLoader may be null, so it is checked. spinReference must be set by onCreateView() or
     * subscribeSpin(), or the e() call throws NullPointerException.
     */
    @Override
    public final void onPause() {
            W1.h_2 ad = adLoader;
            if (ad != null) {
                ad.c();
            }
            spinReference.e(spinListener);
            super.onPause();
    }

    /**
     * Re-adds spinListener (onPause, onStop and onDestroy remove it), then refreshes the counters,
     * which show 0 when "Tickets" or "Tokens" has never been stored.
     */
    @Override
    public final void onResume() {
            super.onResume();
            W1.h_2 ad = adLoader;
            if (ad != null) {
                ad.d();
            }
            spinReference.b(spinListener);
            if (r()) {
                if (!(h() == null)) {
                    ticketsView.setText(String.valueOf(settingsPrefs.getInt("Tickets", 0)));
                    tokensView.setText(String.valueOf(settingsPrefs.getInt("Tokens", 0)));
                }
            }
    }

    /**
     * onPause() runs before onStop(), so spinListener has normally been removed already and this
     * call repeats that removal.
     */
    @Override
    public final void onStop() {
        spinReference.e(spinListener);
        super.onStop();
    }

    /**
     * title is a string resource id, while tokenReward is shown as given: a reward of "250" labels
     * the claim button "250 Tokens".
     */
    public final void showTokenReward(int title, String tokenReward) {
        View rewardView = LayoutInflater.from(K()).inflate(R.layout.token_dialog, null, false);
        TextView titleTextView = rewardView.findViewById(R.id.reward_title);
        TextView adviseTextView = rewardView.findViewById(R.id.ad_instructions);
        TextView congratsTextView = rewardView.findViewById(R.id.congrats_header);
        MaterialButton claimButton = rewardView.findViewById(R.id.token_dialog_close_button);
        ImageView imageView = rewardView.findViewById(R.id.reward_banner);

        //Set dialog title and message
        titleTextView.setText(title);
        adviseTextView.setText(R.string.ad_instructions);
        congratsTextView.setText(R.string.congrats);
        claimButton.setText(tokenReward.concat(" Tokens"));
        imageView.setImageResource(R.drawable.image);

        MaterialAlertDialogBuilder materialBuilder = new MaterialAlertDialogBuilder(K());
        materialBuilder.setBackground(ContextCompat.getDrawable(K(), R.drawable.dialog_background));
        materialBuilder.setView(rewardView);
        // Not cancelable, so back presses and outside taps leave the dialog open.
        materialBuilder.setCancelable(false);
        materialBuilder.create();
        // show() returns the dialog that is on screen, and TokenClaimListener receives that
        // instance, so the listener can only be attached after this call.
        AlertDialog materialDialog = materialBuilder.show();

        claimButton.setOnClickListener(new TokenClaimListener(this, tokenReward, materialDialog, 1));
    }

    public final void subscribeSpin() {
            // The server name comes from userPrefs, and "" is used when none is saved.
            // spinReference is replaced before the listener is attached and spinListener after it,
            // so the lifecycle methods then act on this new pair.
            j4.c_2 reference = spinReference = j4.e_2.b().c().c("Lucky Spin").c(userPrefs.getString("Server", ""));
            SpinDataListener listener = new SpinDataListener(this, 1);
            reference.b(listener);
            spinListener = listener;
    }

    /**
     * Builds the profile dialog from the edit_dialog layout, with serverNames as the dropdown
     * choices.
     */
    public final void showEditDialog() {
        ArrayAdapter<String> regionAdapter = new ArrayAdapter<>(L(), R.layout.support_simple_spinner_dropdown_item, serverNames);
        View editView = LayoutInflater.from(K()).inflate(R.layout.edit_dialog, null, false);
        TextInputEditText nameEdit = editView.findViewById(R.id.inputTextEdit);
        TextInputEditText levelEdit = editView.findViewById(R.id.input_level_edit);
        MaterialAutoCompleteTextView regionTextView = editView.findViewById(R.id.choices);

        MaterialAlertDialogBuilder materialBuilder = new MaterialAlertDialogBuilder(K());
        materialBuilder.setBackground(ContextCompat.getDrawable(K(), R.drawable.dialog_background));
        materialBuilder.setView(editView);
        materialBuilder.setCancelable(false);
        regionTextView.setAdapter(regionAdapter);

        TokenDialogListener listener;
        String buttonText;
        // "Adventurer" is the text onCreateView() shows when no "User" is stored. A user who has
        // never saved gets a Save button handled by TokenDialogListener kind 0. A saved user gets
        // kind 1 under a "1000 Tokens" label, plus a confirm button that only closes the dialog.
        if (userNameView.getText().equals("Adventurer")) {
            //Save to internal while user is Adventurer;
            listener = new TokenDialogListener(this, nameEdit, levelEdit, regionTextView, 0);
            buttonText = "Save";
        } else {
            materialBuilder.setNegativeButton(K().getString(R.string.confirm), null);
            listener = new TokenDialogListener(this, nameEdit, levelEdit, regionTextView, 1);
            buttonText = "1000 Tokens";
        }
        materialBuilder.setPositiveButton(buttonText, listener);
        materialBuilder.show();

        // Validators are attached after show() shows the dialog. InputValidator kind 0 checks the
        // level field and kind 1 checks the name field.
        nameEdit.requestFocus();
        levelEdit.addTextChangedListener(new InputValidator(levelEdit, 0));
        nameEdit.addTextChangedListener(new InputValidator(nameEdit, 1));
    }

    /**
     * Writes the level, name and server to userPrefs when all three fields hold text, then shows
     * the saved values in the header views.
     */
    public final void saveUserSettings(TextInputEditText nameEdit, TextInputEditText levelEdit, MaterialAutoCompleteTextView serverTextView) {
        CharSequence level_error;
        CharSequence user_error;

        user_error = nameEdit.getError();
        level_error = levelEdit.getError();

        // && binds tighter than ||, so the block runs when neither field shows an error or when
        // the server field is empty. With an empty server the inner check fails and only the
        // ok_message toast appears. If a field shows an error and a server is chosen, nothing
        // happens at all.
        if (user_error == null && level_error == null || serverTextView.getText().toString().isEmpty()) {
            Objects.requireNonNull(nameEdit.getText());
            if (!nameEdit.getText().toString().isEmpty()) {
                Objects.requireNonNull(levelEdit.getText());
                if (!levelEdit.getText().toString().isEmpty() && !serverTextView.getText().toString().isEmpty()) {
                    // if all entries are valid
                    userEditor.putInt("Level", Integer.parseInt(String.valueOf(levelEdit.getText())));
                    userEditor.putString("User", String.valueOf(nameEdit.getText()));
                    userEditor.putString("Server", String.valueOf(serverTextView.getText()));
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the reads just below already see the new values.
                    userEditor.apply();
                    Toast.makeText(K(), K().getString(R.string.saved), Toast.LENGTH_SHORT).show();
                    userNameView.setText(userPrefs.getString("User", "Adventurer"));
                    serverView.setText(userPrefs.getString("Server", ""));
                    return;
                }
            }
            // Reached when the name, level or server field is empty.
            Toast.makeText(K(), K().getString(R.string.ok_message), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * onCreateView() and onResume() read these preferences and editors, so this must run first.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userPrefs = K().getSharedPreferences("userPreferences", Context.MODE_PRIVATE);
        settingsPrefs = K().getSharedPreferences("settingsPreferences", Context.MODE_PRIVATE);
        settingsEditor = settingsPrefs.edit();
        userEditor = userPrefs.edit();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_compat, container, false);
        // The toolbar belongs to the host activity, not mView. So onDestroy() must restore its
        // title and back icon.
        Toolbar toolbar = K().findViewById(R.id.main_header);
        MaterialButton twitchView = mView.findViewById(R.id.compatButtonTwitch);
        MaterialButton redditView = mView.findViewById(R.id.compatButtonReddit);
        adFrame = mView.findViewById(R.id.strips);
        spinButton = mView.findViewById(R.id.spin_button);
        adView = mView.findViewById(R.id.strips_background);
        serverView = mView.findViewById(R.id.server_region);
        titleView = toolbar.findViewById(R.id.header_text);
        backButton = toolbar.findViewById(R.id.header_image);
        recyclerView = mView.findViewById(R.id.recyclerView);
        shareButton = mView.findViewById(R.id.app_share);
        refreshButton = mView.findViewById(R.id.refresh_button);
        helpButton = mView.findViewById(R.id.feedback);
        progressIndicator = mView.findViewById(R.id.async_progress);
        marqueeView = mView.findViewById(R.id.aboutView);
        userNameView = mView.findViewById(R.id.user_name);
        addTokensButton = mView.findViewById(R.id.addTokens);
        ticketButton = mView.findViewById(R.id.ticketImage);
        tokensView = mView.findViewById(R.id.tokens);
        ticketsView = mView.findViewById(R.id.tickets);

        backButton.setImageResource(R.drawable.ic_google_back);

        //set content
        ticketsView.setText(String.valueOf(settingsPrefs.getInt("Tickets", 0)));
        tokensView.setText(String.valueOf(settingsPrefs.getInt("Tokens", 0)));
        serverView.setText(userPrefs.getString("Server", ""));
        userNameView.setText(userPrefs.getString("User", "Adventurer"));
        // Attaches to the whole "Lucky Spin" node with kind 0 until subscribeSpin() narrows it to
        // one server.
        j4.c_2 reference = spinReference = j4.e_2.b().c().c("Lucky Spin");
        SpinDataListener listener = new SpinDataListener(this, 0);
        reference.b(listener);
        spinListener = listener;

        marqueeView.setSelected(true);

        // When "adStatus" is true, both ad views are hidden. Otherwise ListScrollTask kind 13 is
        // posted to adFrame, so it runs on a later pass of the UI thread, not inside
        // onCreateView().
        if (settingsPrefs.getBoolean("adStatus", false)) {
            adFrame.setVisibility(View.GONE);
            adView.setVisibility(View.GONE);
        } else {
            adFrame.setVisibility(View.VISIBLE);
            adView.setVisibility(View.VISIBLE);
            adFrame.post(new ListScrollTask(this, 13));
        }

        // Each MenuClickListener kind from 2 to 9 belongs to one view, so changing a kind here
        // changes which action that view triggers.
        userNameView.setOnClickListener(new MenuClickListener(this, 2));
        backButton.setOnClickListener(new MenuClickListener(this, 3));
        addTokensButton.setOnClickListener(new MenuClickListener(this, 4));
        ticketButton.setOnClickListener(new MenuClickListener(this, 5));
        spinButton.setOnClickListener(new MenuClickListener(this, 6));
        refreshButton.setOnClickListener(new MenuClickListener(this, 7));
        twitchView.setOnClickListener(new MenuClickListener(this, 8));
        redditView.setOnClickListener(new MenuClickListener(this, 9));

        titleView.setText(R.string.home);
        return mView;
    }

    /**
     * Drops the ad and spin listener, then puts back the toolbar title and icon onCreateView()
     * replaced.
     */
    @Override
    public final void onDestroy() {
            W1.h_2 ad = adLoader;
            if (ad != null) {
                ad.a();
            }
            spinReference.e(spinListener);
            super.onDestroy();
            titleView.setText(R.string.guide);
            backButton.setImageResource(R.drawable.ic_google_person);
        }
}
