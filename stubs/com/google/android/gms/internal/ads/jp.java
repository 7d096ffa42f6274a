// Stand-in for a merged R8 class: kind 23 is the CustomTabsIntent (s its intent, t_3 its start
// animation bundle); kind 13 is OverviewFragment's value listener that fills the rune magics
// list from "Dashboard/Rune Magics" (t_3 the RecyclerView).
package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velrirel.beiamaster.Model.RuneMagicModel;

import java.util.ArrayList;

import app.guide.ui.FishingAdapter;
import app.ui.OverviewFragment;

public final class jp implements j4.j {
    public final int kind;
    public final Object s;
    public final Object t_3;

    /** kind 23: CustomTabsIntent(intent, startAnimationBundle) */
    public jp(int kind, Object intent, Object startBundle, boolean unused) {
        this.kind = kind;
        this.s = intent;
        this.t_3 = startBundle;
    }

    public jp(Object owner, int kind, Object view) {
        this.kind = kind;
        this.s = owner;
        this.t_3 = view;
    }

    @Override
    public final void e(Qn snapshot) {
        OverviewFragment fragment = (OverviewFragment) s;
        if (fragment.h() == null) {
            return;
        }
        fragment.items = new ArrayList();
        for (Qn rune : snapshot.child("Rune Magics").getChildren()) {
            fragment.items.add(rune.getValue(RuneMagicModel.class));
        }
        fragment.filteredItems = new ArrayList(fragment.items);
        fragment.adapter = new FishingAdapter(fragment.h(), fragment.filteredItems, 1);
        ((RecyclerView) t_3).setAdapter(fragment.adapter);
        fragment.circularProgress.setVisibility(View.GONE);
        fragment.linearProgress.setVisibility(View.GONE);
    }

    @Override
    public final void c(j4.a_2 error) {
    }
}
