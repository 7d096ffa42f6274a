/*
 * Launches MainActivity with the database and storage properties cleared and checks the first
 * screen. Both the tab layout and the pager must report five pages, and the header must show the
 * first page's title resource.
 */
package com.velrirel.beiamaster;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsFiveTabsAndTheHomeHeader() {
        // The stand-ins' own sample data, whatever an earlier test pointed them at.
        System.clearProperty("beiamaster.database");
        System.clearProperty("beiamaster.storage");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        TabLayout tabs = activity.findViewById(R.id.tablayout_main);
        assertEquals(5, tabs.getTabCount());
        assertEquals(5, activity.viewPager.getAdapter().getItemCount());
        TextView header = activity.findViewById(R.id.header_text);
        // Compared against the resource string, so the check holds whatever that string's wording
        // is.
        assertEquals(activity.getString(2131820624), header.getText().toString());
    }
}
