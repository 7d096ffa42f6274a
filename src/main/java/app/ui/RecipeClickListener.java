/*
 * Handles three buttons of RecipeListDialogFragment by index. Index 0 starts FloatingWindowService
 * with the owner's recipes under "recipeList" if overlays may be drawn, and otherwise opens the
 * overlay permission screen. Index 1 shows a cancelable notice dialog. Any other index looks up
 * the fragment tagged "trackerFragment" and calls Q(false, false) on it.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velrirel.beiamaster.FloatingWindowService;
import com.velrirel.beiamaster.R;

import j0.l_2;

public final class RecipeClickListener implements View.OnClickListener
{

    public final int index;
    public final RecipeListDialogFragment owner;

    public RecipeClickListener(RecipeListDialogFragment owner, int ind) {
        this.index = ind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
      switch (this.index) {
         case 0:
             var context = owner.K();
             
             if (Settings.canDrawOverlays(context))
             {
                 // By now onCreateView has removed every matched recipe from owner.recipes, so the
                 // service receives only the unmatched ones.
                 var serviceIntent = new Intent(context, FloatingWindowService.class)
                    .putParcelableArrayListExtra("recipeList", owner.recipes);
                 context.startService(serviceIntent);
             }
             else
             {
                 Toast.makeText(context, "Enable Display Over Apps", 1).show();
                 var intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + context.getPackageName()));
                 context.startActivity(intent);
             }
             return;
          
          case 1:
             var builder = new MaterialAlertDialogBuilder(owner.K());
             builder.setTitle(R.string.tracker_notice_title);
             builder.setIcon(R.drawable.ic_tips);
             builder.setBackground(ContextCompat.getDrawable(owner.K(), R.drawable.dialog_background));
             builder.setCancelable(true);
             builder.setMessage(R.string.tracker_notice_message);
             // A positive button with a null listener still closes the dialog when pressed.
             builder.setPositiveButton("I understand", null);
             builder.create().show();
             return;
             
           default:
             var trackerFrament = owner.K()
                 .v()
                 .B("trackerFragment");
             
             // If no fragment has that tag, the click does nothing. A found fragment must be an
             // l_2 for the cast to succeed.
             if (trackerFrament != null)
                 ((l_2)trackerFrament).Q(false, false);
       }
    }
}
