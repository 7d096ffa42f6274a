/*
 * Switches a collapsing header between two looks as it scrolls. Past a threshold, the title
 * appears and the back and menu buttons lose their backgrounds; otherwise the title hides and both
 * buttons get a background drawable.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.misc.OffsetListener;

public final class HeaderScrollListener implements OffsetListener {
    public final ImageView headerImage;
    public final TextView titleText;
    public final ImageView backButton;
    public final ImageView menuButton;

    public HeaderScrollListener(ImageView headerImage, TextView titleText, ImageView backButton, ImageView menuButton) {
        this.headerImage = headerImage;
        this.titleText = titleText;
        this.backButton = backButton;
        this.menuButton = menuButton;
    }

    @Override // app.ui.misc.OffsetListener
    public final void onOffsetChanged(int i) {
        // The threshold leaves 170 px of the image showing. For a 600 px tall image it is -430, so
        // an offset of -431 shows the title and an offset of -430 hides it.
        int maxOffset = -(headerImage.getHeight() - 170);
        View titleView = this.titleText;
        View backView = this.backButton;
        View menuView = this.menuButton;
        if (i < maxOffset) {
            titleView.setVisibility(0);
            // Resource 0 clears the background.
            backView.setBackgroundResource(0);
            menuView.setBackgroundResource(0);
            return;
        }
        backView.setBackgroundResource(2131165350);
        menuView.setBackgroundResource(2131165350);
        // 8 is View.GONE and 0 is View.VISIBLE.
        titleView.setVisibility(8);
    }
}
