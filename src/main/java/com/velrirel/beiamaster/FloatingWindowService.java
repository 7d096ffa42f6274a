/*
 * Puts a small window over other apps that shows one random cauldron or recipe at a time, taken
 * from lists in the start intent. onCreate inflates the window once and adds it through
 * WindowManager; onStartCommand reads the lists, picks a mode, finds the views and fills them
 * through updateContent; onDestroy removes the window. The touch handler and the button listeners
 * all receive this service, and mode, the two lists and the text views are the fields
 * updateContent reads on each call.
 */
package com.velrirel.beiamaster;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrirel.beiamaster.Model.CauldronModel;
import com.velrirel.beiamaster.Model.RecipeModel;

import app.ui.ClickHandler;
import app.ui.FloatingWindowClickListener;
import app.ui.TouchHandler;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

public class FloatingWindowService extends Service {
    public WindowManager windowManager;
    public View overlayView;
    public WindowManager.LayoutParams layoutParams;

    public TextView contentTextView;
    public TextView titleTextView;

    public float touchX, touchY;
    public int initialX, initialY;

    /**
     * Both lists are replaced on every start command and either may be null.
     */
    public ArrayList<CauldronModel> cauldronsList;

    public ArrayList<RecipeModel> recipeList;

    public CauldronModel cauldron;
    public RecipeModel recipes;

    /**
     * Holds "Cauldron" or "Recipes" once set; updateContent calls equals on it, so it must be set
     * before that call.
     */
    public String mode;


    public ImageView previousButton;
    public ImageView refreshButton;
    public ImageView closeButton;

    public static final int DEFAULT_FLAG = 0;

    public FloatingWindowService() {}

    @Override
    public IBinder onBind(Intent intent) {
        return null; // Not binding, service runs independently
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialize LayoutInflater
        LayoutInflater layoutInflater = LayoutInflater.from(this);

        // Inflate the overlay view

        overlayView = layoutInflater.inflate(R.layout.floating_window, null);

        // Configure WindowManager.LayoutParams
        int layoutType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY :
                WindowManager.LayoutParams.TYPE_PHONE;

        // TYPE_APPLICATION_OVERLAY above is used from Android 8.0 (API 26), TYPE_PHONE before it.
        // WRAP_CONTENT sizes the window to its layout, FLAG_NOT_FOCUSABLE leaves key input to the
        // app behind, and TRANSLUCENT allows transparent pixels.
        layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                layoutType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );

        // Set initial position
        layoutParams.x = 0; // Adjust the X position
        layoutParams.y = 0; // Adjust the Y position

        // Get the WindowManager instance
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        // Add the overlay view to the WindowManager
        windowManager.addView(overlayView, layoutParams);

        // Set touch listener for dragging
        overlayView.setOnTouchListener(new TouchHandler(this,0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Remove the overlay view from the WindowManager
        if (overlayView != null) {
            windowManager.removeView(overlayView);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // requireNonNull fails here when the intent has no extras, before either list is read.
        cauldronsList = Objects.requireNonNull(intent.getExtras()).getParcelableArrayList("cauldronList");
        recipeList = intent.getExtras().getParcelableArrayList("recipeList");

        // A mode is chosen only when exactly one list is present. If both are present, mode keeps
        // its previous value, which is null on the first start; with neither there is nothing to
        // show, so the window closes.
        if (recipeList == null && cauldronsList != null){mode = "Cauldron";}
        if (cauldronsList == null && recipeList != null){mode = "Recipes";}
        // stopSelf with START_NOT_STICKY ends the service without asking the system to recreate it
        // for this start.
        if (cauldronsList == null && recipeList == null){stopSelf(); return START_NOT_STICKY;}

        // overlayView is inflated once in onCreate, so each start command finds the same views
        // again and sets fresh listeners that replace the old ones.
        previousButton = overlayView.findViewById(R.id.pre_button);
        refreshButton = overlayView.findViewById(R.id.refresh_button);
        closeButton = overlayView.findViewById(R.id.close_fwindow);
        titleTextView = overlayView.findViewById(R.id.title_fwindow);
        contentTextView = overlayView.findViewById(R.id.body_fwindow);

        updateContent();


        refreshButton.setOnClickListener(new ClickHandler(this , 1,this));
        // The previous and close buttons share FloatingWindowClickListener, with 0 for previous
        // and 1 for close.
        closeButton.setOnClickListener(new FloatingWindowClickListener(this,1));
        // Lets the body text scroll when it is taller than the TextView.
        contentTextView.setMovementMethod(new ScrollingMovementMethod());
        previousButton.setOnClickListener(new FloatingWindowClickListener(this,0));

        // If the process is killed after this returns, the system restarts the service and
        // redelivers this intent, so the lists are read again.
        return START_REDELIVER_INTENT;
    }

    /**
     * Each call picks an index with a new Random, uniformly and with repeats allowed: for three
     * entries nextInt(3) gives 0, 1 or 2. An empty list shows "Well Done" instead, and picked
     * entries are not removed from their lists.
     */
    public void updateContent() {
        if (mode.equals("Cauldron")) {
            if (!cauldronsList.isEmpty()) {
                Random random = new Random();
                int index = random.nextInt(cauldronsList.size());
                cauldron = cauldronsList.get(index);
                titleTextView.setText(cauldron.getName());
                // replaceAll takes a regex, so the plus is escaped; "Salt+Water" becomes the two
                // lines "Salt" and "Water".
                contentTextView.setText(cauldron.getIngredient().replaceAll("\\+", "\n"));
                return;
            } else {
                titleTextView.setText("Well Done");
                contentTextView.setText("No More Content");
                return;
            }
        }

        if (mode.equals("Recipes")) {
            if (!recipeList.isEmpty()) {
                Random random = new Random();
                int index = random.nextInt(recipeList.size());
                recipes = recipeList.get(index);
                titleTextView.setText(recipes.getName());
                contentTextView.setText(recipes.getIngre().replaceAll("\\+", "\n"));
            } else {
                titleTextView.setText("Well Done");
                contentTextView.setText("No More Content");
            }
        }
    }

}
