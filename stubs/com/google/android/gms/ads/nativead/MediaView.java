// Stand-in for com.google.android.gms.ads.nativead.MediaView (Google Mobile Ads SDK): the media slot of a native ad
// layout; the stand-in's ads have no media, so it stays empty.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

public final class MediaView extends FrameLayout {
    private MediaContent mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The content is stored but never displayed, whereas the SDK's MediaView renders the ad's
     * media.
     */
    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }
}
