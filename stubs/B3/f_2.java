// Stand-in for a merged R8 class: kind 19 is the remove-ads dialog's billing setup listener
// (y = onBillingSetupFinished), kind 25 DashboardFragment2's value listener that fills the magic
// spells from "Dashboard/Magic Spells".
package B3;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Qn;
import com.google.android.material.button.MaterialButton;
import com.velrirel.beiamaster.Model.MagicSpellModel;
import com.velrirel.beiamaster.Util.AppUtility;

import java.util.ArrayList;

import app.guide.ui.ContentAdapter;
import app.ui.DashboardFragment2;

public final class f_2 implements j4.j {
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;

    public f_2(Object a, Object b, Object c, int kind) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public f_2(Object a, Object b, Object c, int kind, boolean unused) {
        this(a, b, c, kind);
    }

    /** Kind 19: onBillingSetupFinished. The button starts the purchase once billing is ready. */
    public final void y(P0.b_2 result) {
        MaterialButton button = (MaterialButton) a;
        Context context = (Context) b;
        i.d_2 dialog = (i.d_2) c;
        if (result.b == 0) {
            button.setOnClickListener(v -> {
                if (context instanceof Activity) {
                    AppUtility.billingClient.launchBillingFlow((Activity) context, "remove_ads");
                }
                dialog.dismiss();
            });
        } else {
            button.setOnClickListener(v -> {
                Toast.makeText(context, "Billing unavailable: " + result.a, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            });
        }
    }

    /** Kind 25: the magic spells. */
    @Override
    public final void e(Qn snapshot) {
        DashboardFragment2 fragment = (DashboardFragment2) a;
        if (fragment.h() == null) {
            return;
        }
        fragment.items = new ArrayList();
        for (Qn spell : snapshot.child("Magic Spells").getChildren()) {
            fragment.items.add(spell.getValue(MagicSpellModel.class));
        }
        fragment.itemAdapter = new ContentAdapter(fragment.items, fragment.K(), (RecyclerView) b);
        ((RecyclerView) b).setAdapter(fragment.itemAdapter);
        ((View) c).setVisibility(View.GONE);
    }

    @Override
    public final void c(j4.a_2 error) {
    }
}
