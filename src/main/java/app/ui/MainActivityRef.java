package app.ui;

import com.velrirel.beiamaster.MainActivity;

/**
 * Holds only the activity. Instances are stored in updateListener and registered with
 * updateManager.b().
 */
public final class MainActivityRef {
    public final MainActivity activity;

    public MainActivityRef(MainActivity activity) {
        this.activity = activity;
    }

}
