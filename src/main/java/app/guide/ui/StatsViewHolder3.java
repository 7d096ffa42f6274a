/*
 * Holds the sixteen TextViews of one stats card for a RecyclerView; the holder only stores them,
 * and its adapter assigns and fills them.
 */
package app.guide.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The sixteen stat values of a creature's stats card. CreatureDetailAdapter assigns every field
 * from pet_info_stats_view2 after construction.
 */
public final class StatsViewHolder3 extends RecyclerView.ViewHolder {
    public TextView maxLevelView;
    public TextView hpFactorView;
    public TextView attackFactorView;
    public TextView defenseFactorView;
    public TextView magicDamageFactorView;
    public TextView demonDamageView;
    public TextView demonDamageResistanceView;
    public TextView ancientDamageView;
    public TextView ancientDamageResistanceView;
    public TextView skullDamageView;
    public TextView skullDamageResistanceView;
    public TextView hpView;
    public TextView armorView;
    public TextView attackView;
    public TextView defenseView;
    public TextView spellAttackView;

    /**
     * Looks up no views itself; every field stays null until the adapter assigns it, so filling
     * one before that throws NullPointerException.
     */
    public StatsViewHolder3(View view) {
        super(view);
    }
}
