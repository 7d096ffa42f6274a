package app.ui.misc;

/**
 * Callback that receives an integer offset.
 */
public interface OffsetListener {
    void onOffsetChanged(int offset);
}
