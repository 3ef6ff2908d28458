// Stand-in for com.google.android.gms.ads.formats.UnifiedNativeAd (Google Mobile Ads SDK, old native format): the asset
// getters under the SDK-internal names that the renamed mediation fragment (app/ads/MediationNativeAdapterListener) reads.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

public abstract class UnifiedNativeAd {
    /** The ad's media content. */
    public abstract Object zza();

    /** The icon. */
    public abstract NativeAd.Image zzb();

    /** The star rating. */
    public abstract Double zzc();

    /** The extras. */
    public abstract Object zzd();

    /** The advertiser. */
    public abstract String zze();

    /** The body. */
    public abstract String zzf();

    /** The call to action. */
    public abstract String zzg();

    /** The headline. */
    public abstract String zzh();

    /** The price. */
    public abstract String zzi();

    /** The store. */
    public abstract String zzj();

    /** The images. */
    public abstract List<NativeAd.Image> zzk();
}
