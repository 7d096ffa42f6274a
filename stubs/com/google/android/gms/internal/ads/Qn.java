// Stand-in for Firebase's DataSnapshot (kind 20: t the reference, s the IndexedEntry) merged, as
// R8 left it, with two app value listeners: kind 14 fills HomeFragment2's pet grid from
// "Dashboard", kind 15 fills SearchFragment's sphinx riddles from "Sphinx".
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.view.animation.GridLayoutAnimationController;
import android.widget.EditText;

import com.velrirel.beiamaster.Model.GridModel;
import com.velrirel.beiamaster.Model.SphinxModel;

import java.util.ArrayList;

import app.guide.ui.ItemAdapter;
import app.guide.ui.PetGridAdapter;
import app.ui.HomeFragment2;
import app.ui.SearchFragment;
import mapping.ModelMapper;
import snapshot.IndexedEntry;

public final class Qn implements j4.j {
    public final int kind;
    public final Object t;
    public final Object s;

    public Qn(int kind, Object t, Object s, boolean unused) {
        this.kind = kind;
        this.t = t;
        this.s = s;
    }

    // ---- kind 20: DataSnapshot ----

    private IndexedEntry entry() {
        return (IndexedEntry) s;
    }

    /** getValue */
    public final Object A() {
        return entry().node.getValue();
    }

    /** getValue(Class) */
    public final Object B(Class cls) {
        return ModelMapper.convert(cls, A());
    }

    /** getChildren */
    public final gw x() {
        return new gw(entry().node.children(), this);
    }

    public final Object getValue() {
        return A();
    }

    @SuppressWarnings("unchecked")
    public final <T> T getValue(Class<T> cls) {
        return (T) B(cls);
    }

    public final Iterable<Qn> getChildren() {
        return x();
    }

    public final Qn child(String path) {
        j4.c_2 ref = ((j4.c_2) t).c(path);
        snapshot.TreeNode node = entry().node;
        for (String key : new o4.f_2(path).segments) {
            node = node.child(key);
        }
        return new Qn(20, ref, IndexedEntry.from(node), false);
    }

    public final boolean exists() {
        return !entry().node.isEmpty();
    }

    public final boolean hasChild(String path) {
        return child(path).exists();
    }

    public final String getKey() {
        return ((j4.c_2) t).key();
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + A() + " }";
    }

    // ---- kinds 14 and 15: value listeners ----

    @Override
    public final void e(Qn snapshot) {
        if (kind == 14) {
            HomeFragment2 fragment = (HomeFragment2) t;
            Context context = fragment.h();
            if (!fragment.r() || context == null || fragment.gridView == null) {
                return;
            }
            // The pets sit under "Dashboard/Pets"; they replace the four placeholder cells.
            ArrayList pets = new ArrayList();
            for (Qn pet : snapshot.child("Pets").getChildren()) {
                pets.add(pet.getValue(GridModel.class));
            }
            fragment.recipes = pets;
            fragment.gridAdapter = new PetGridAdapter(context, 0, pets);
            if (context.getSharedPreferences("settingsPreferences", Context.MODE_PRIVATE).getBoolean("animationSwitch", true)) {
                fragment.gridView.setLayoutAnimation((GridLayoutAnimationController) s);
            }
            fragment.gridView.setAdapter(fragment.gridAdapter);
            return;
        }
        SearchFragment fragment = (SearchFragment) t;
        if (fragment.resultsView == null) {
            return;
        }
        fragment.results.clear();
        for (Qn riddle : snapshot.getChildren()) {
            fragment.results.add(riddle.getValue(SphinxModel.class));
        }
        fragment.resultAdapter = new ItemAdapter(1, fragment.results);
        fragment.resultsView.setAdapter(fragment.resultAdapter);
        fragment.progressIndicator.setVisibility(View.GONE);
        // A query typed before the data came is applied at once.
        CharSequence query = ((EditText) s).getText();
        if (query != null && query.length() > 0) {
            fragment.resultAdapter.getFilter().filter(query);
        }
    }

    @Override
    public final void c(j4.a_2 error) {
    }
}
