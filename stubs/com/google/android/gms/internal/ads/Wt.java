// Stand-in for a merged R8 class holding two value listeners: kind 11 fills FishingFragment's
// fishing manual from "Fishing"; kind 17 is Firebase's single-value-event wrapper (t the
// reference, s the listener): it removes itself, then hands the first snapshot on.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.EditText;

import com.velrirel.beiamaster.Model.FishModel;

import java.util.ArrayList;

import app.guide.ui.FishingAdapter;
import app.ui.FishingFragment;

public final class Wt implements j4.j {
    public final int kind;
    public final Object t;
    public final Object s;

    public Wt(int kind, Object t, Object s, boolean unused) {
        this.kind = kind;
        this.t = t;
        this.s = s;
    }

    @Override
    public final void e(Qn snapshot) {
        if (kind == 17) {
            ((j4.c_2) t).e(this);
            ((j4.j) s).e(snapshot);
            return;
        }
        FishingFragment fragment = (FishingFragment) t;
        if (fragment.h() == null || fragment.recyclerView == null) {
            return;
        }
        fragment.items = new ArrayList();
        for (Qn fish : snapshot.getChildren()) {
            fragment.items.add(fish.getValue(FishModel.class));
        }
        fragment.adapter = new FishingAdapter(fragment.h(), fragment.items, 0);
        fragment.recyclerView.setAdapter(fragment.adapter);
        fragment.progressIndicator.setVisibility(View.GONE);
        // A query typed before the data came is applied at once.
        CharSequence query = ((EditText) s).getText();
        if (query != null && query.length() > 0) {
            fragment.adapter.getFilter().filter(query);
        }
    }

    @Override
    public final void c(j4.a_2 error) {
        if (kind == 17) {
            ((j4.c_2) t).e(this);
            ((j4.j) s).c(error);
        }
    }
}
