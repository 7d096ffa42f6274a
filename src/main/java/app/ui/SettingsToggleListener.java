/*
 * Writes switch changes from SettingsFragment into its preference editor, one boolean key per
 * kind, and applies each change at once. The cache and offline switches are linked: turning cache
 * off also turns offline off, and turning offline on also turns cache on. After those changes
 * loadSwitchStates is called. For any other kind the owner is a Chip.
 */
package app.ui;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * 0 is cache, 1 island, 2 video, 3 offline, 4 animation and 5 ingredient; each writes to the
     * fragment's matching key field.
     */
    public final int kind;
    public final Object owner;

    public SettingsToggleListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                SettingsFragment fragment = (SettingsFragment) this.owner;
                String cacheKey = fragment.cacheSwitchKey;
                if (isChecked) {
                    fragment.prefsEditor.putBoolean(cacheKey, true);
                } else {
                    fragment.prefsEditor.putBoolean(cacheKey, false);
                    // Offline mode depends on the cache, so it is turned off too
                    if (fragment.offlineSwitch.isChecked()) {
                        fragment.prefsEditor.putBoolean(fragment.offlineSwitchKey, false);
                        // This inner apply commits the forced offline value. The apply after the
                        // branch commits again and also covers the cache value.
                        fragment.prefsEditor.apply();
                    }
                }

                fragment.prefsEditor.apply();
                // Runs after both writes are applied, so turning cache off while offline is on
                // ends with both keys false when loadSwitchStates runs.
                fragment.loadSwitchStates();
                return;
            }
            case 1: {
                SettingsFragment fragment = (SettingsFragment) this.owner;
                fragment.prefsEditor.putBoolean(fragment.islandSwitchKey, isChecked);
                // Rewrites lastPosition with its current value, so an absent key becomes 0 and a
                // stored 7 stays 7. The island key and the position go out in one apply.
                fragment.prefsEditor.putInt("lastPosition", fragment.prefs.getInt("lastPosition", 0));
                fragment.prefsEditor.apply();
                return;
            }
            case 2: {
                SettingsFragment fragment = (SettingsFragment) this.owner;
                fragment.prefsEditor.putBoolean(fragment.videoSwitchKey, isChecked);
                fragment.prefsEditor.apply();
                return;
            }
            case 3: {
                SettingsFragment fragment = (SettingsFragment) this.owner;
                String offlineKey = fragment.offlineSwitchKey;
                // Mirror of kind 0: enabling offline while cache is off stores both keys true, and
                // disabling offline leaves cache as it is.
                if (isChecked) {
                    fragment.prefsEditor.putBoolean(offlineKey, true);
                    // Offline mode needs the cache, so it is turned on too
                    if (!fragment.cacheSwitch.isChecked()) {
                        fragment.prefsEditor.putBoolean(fragment.cacheSwitchKey, true);
                        fragment.prefsEditor.apply();
                    }
                } else {
                    fragment.prefsEditor.putBoolean(offlineKey, false);
                }

                fragment.prefsEditor.apply();
                fragment.loadSwitchStates();
                return;
            }
            case 4: {
                SettingsFragment fragment = (SettingsFragment) this.owner;
                fragment.prefsEditor.putBoolean(fragment.animationSwitchKey, isChecked);
                fragment.prefsEditor.apply();
                return;
            }
            case 5: {
                SettingsFragment fragment = (SettingsFragment) this.owner;
                fragment.prefsEditor.putBoolean(fragment.ingredientSwitchKey, isChecked);
                fragment.prefsEditor.apply();
                return;
            }
            default: {
                Chip chip = (Chip) this.owner;
                k3.g_2 internalListener = null; // Chip keeps it private
                if (internalListener != null) {
                    A0.d_2 group = (A0.d_2) ((ChipCheckedListener) internalListener).checkableGroup;
                    if (isChecked ? group.a(chip) : group.f(chip, group.s)) {
                        group.e();
                    }
                }

                CompoundButton.OnCheckedChangeListener listener = null; // Chip keeps it private
                if (listener != null) {
                    listener.onCheckedChanged(button, isChecked);
                }
                return;
            }
        }
    }
}
