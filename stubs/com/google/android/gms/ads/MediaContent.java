// Stand-in for com.google.android.gms.ads.MediaContent (Google Mobile Ads SDK): the media of a native ad; the stand-in's ads have no video.
package com.google.android.gms.ads;

public interface MediaContent {
    boolean hasVideoContent();
}
