/*
 * Handles clicks for CauldronFragment2, with the action chosen by the index fixed at construction.
 * Index 0 sets the owner's header image and hands a new HomeFragment2, tagged "home_fragment", to
 * an a_2 built from owner.l(). Every other index first checks the overlay permission and then
 * starts FloatingWindowService with the owner's cauldrons.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.velrirel.beiamaster.FloatingWindowService;

import j0.a_2;

public final class CauldronClickListener implements View.OnClickListener
{

    public final int index;
    public final CauldronFragment2 owner;

    public CauldronClickListener(CauldronFragment2 owner, int ind) {
        this.index = ind;
        this.owner = owner;
    }
    
    @Override
    public final void onClick(View v) {
      switch (this.index) {
         case 0:
            owner.headerImage.setImageResource(2131165404);
            var home = new HomeFragment2();
            var transaction = new a_2(owner.l());
            transaction.i(home, "home_fragment");
            transaction.e(false);
            return;
            
         default:
            var context = owner.K();
            
            // Without overlay permission the service is not started. Instead the user is sent to
            // the system settings page for this package and must click again after granting it.
            if (Settings.canDrawOverlays(context))
            {
                var serviceIntent = new Intent(context, FloatingWindowService.class)
                    .putParcelableArrayListExtra("cauldronList", owner.cauldrons);
                context.startService(serviceIntent);
            }
            else
            {
                Toast.makeText(context, "Enable Display Over Apps", 1).show();
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
            }
       }
    }
}
