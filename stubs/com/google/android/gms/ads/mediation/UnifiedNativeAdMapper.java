// Stand-in for com.google.android.gms.ads.mediation.UnifiedNativeAdMapper (Google Mobile Ads SDK): holds a mediated
// native ad's assets; zzd/zze are the SDK-internal setters (extras, media content) of the renamed fragment
// app/ads/MediationNativeAdapterListener.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

/**
 * Every setter only stores its value, and this stub has no getters, so nothing set here can be
 * read back, unlike the SDK's mapper, whose getters return what was set.
 */
public abstract class UnifiedNativeAdMapper {
    private String headline;
    private List<NativeAd.Image> images;
    private String body;
    private NativeAd.Image icon;
    private String callToAction;
    private String advertiser;
    private Double starRating;
    private String store;
    private String price;
    private Object extras;
    private Object mediaContent;
    private boolean overrideImpressionRecording;
    private boolean overrideClickHandling;

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setImages(List<NativeAd.Image> images) {
        this.images = images;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setIcon(NativeAd.Image icon) {
        this.icon = icon;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setOverrideImpressionRecording(boolean override) {
        this.overrideImpressionRecording = override;
    }

    public void setOverrideClickHandling(boolean override) {
        this.overrideClickHandling = override;
    }

    public void zzd(Object extras) {
        this.extras = extras;
    }

    public void zze(Object mediaContent) {
        this.mediaContent = mediaContent;
    }
}
