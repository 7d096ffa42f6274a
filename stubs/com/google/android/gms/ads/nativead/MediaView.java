// Stands in for AdMob's MediaView (com.google.android.gms.ads.nativead.MediaView): a plain frame.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaView extends FrameLayout {
    public c2.H0 mediaContent;
    public ImageView.ScaleType scaleType;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub only stores the content. AdMob's MediaView also shows the content's image or
     * video.
     */
    public void setMediaContent(c2.H0 mediaContent) {
        this.mediaContent = mediaContent;
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
