/*
 * Holds one untyped reference that other classes set and read; it has no behaviour of its own.
 */
package app.ui;

/**
 * A chip's link to the checkable group it belongs to, read by SettingsToggleListener's chip
 * branch.
 */
public class ChipCheckedListener {
    public Object checkableGroup;
}
