/*
 * Shows the selected tab's page by passing tab.d both to the activity's viewPager and to
 * updateEmptyState(), so the page and the empty state stay in step.
 */
package app.ui;

import com.velrirel.beiamaster.MainActivity;

@SuppressWarnings({"all"})
public final class TabSelectListener implements w3.c_2 {
    public final MainActivity activity;

    public TabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void a(w3.f_2 tab) {
        MainActivity activity = this.activity;
        activity.viewPager.setCurrentItem(tab.d);
        activity.updateEmptyState(tab.d);
    }

}
