/*
 * Serves two roles chosen by the constructor. Kind 0 listens for a native ad load into an
 * AdUnitHolder, recording a failure by clearing the holder and posting null to its LiveData, while
 * other events fall through to the base AdListener. Kind 1 bridges a load for a mediation adapter:
 * it forwards opened, closed, clicked, impression and failure events to the
 * MediationNativeListener together with the adapter. In zza it converts a loaded UnifiedNativeAd
 * into a UnifiedNativeAdMapper for that listener; zza, zzb and zzc always cast to the kind 1
 * types.
 */
package app.ads;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zzf;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.formats.zzi;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.zzbgt;

import app.helper.AdLoadResultHolder;

public final class MediationNativeAdapterListener extends AdListener implements zzi, zzg, zzf {

    /**
     * Holds the AbstractAdViewAdapter for kind 1 or the AdUnitHolder for kind 0.
     */
    public final Object adapter;
    /**
     * Holds the MediationNativeListener for kind 1 or the AdLoadResultHolder for kind 0.
     */
    public final Object listener;
    public final int kind;

    public MediationNativeAdapterListener(AbstractAdViewAdapter adapter, MediationNativeListener listener) {
        this.kind = 1;
        this.adapter = adapter;
        this.listener = listener;
    }

    public MediationNativeAdapterListener(AdUnitHolder nativeHolder, AdLoadResultHolder adCallback) {
        this.kind = 0;
        this.adapter = nativeHolder;
        this.listener = adCallback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        int kind = this.kind;
        Object adapter = this.adapter;
        Object listener = this.listener;
        switch (kind) {
            case 0: {
                String logMessage = "onAdFailedToLoad";
                logMessage = logMessage + adError.getMessage();
                String logTag = "Admodfail";
                Log.e(logTag, logMessage);
                Log.e(logTag, "errorCodeAds" + adError.getCause());
                // Clears loadedAd and loading and posts null so observers of the LiveData see the
                // failure; LiveData.setValue must be called on the main thread.
                AdUnitHolder holder = (AdUnitHolder) adapter;
                holder.loadedAd = null;
                holder.loading = false;
                ((MutableLiveData) holder.adLiveData).setValue(null);
                String message = adError.getMessage();
                Log.e("AAAAAAA", "onAdFail: " + message);
                break;
            }
            default: {
                MediationNativeListener mediationNativeListener = (MediationNativeListener) listener;
                AbstractAdViewAdapter fullSizeBannerAdapter = (AbstractAdViewAdapter) adapter;
                // Kind 1 passes the error on with the adapter, without logging it.
                mediationNativeListener.onAdFailedToLoad(fullSizeBannerAdapter, adError);

            }
        }

    }

    @Override
    public void onAdOpened() {
        switch (kind) {
            case 0:
                // Kind 0 only runs the base AdListener behaviour for opened, closed, clicked,
                // impression and loaded events.
                super.onAdOpened();
                break;
            default:
                ((MediationNativeListener) listener).onAdOpened((AbstractAdViewAdapter) adapter);
                break;
        }
    }

    @Override
    public void onAdClosed() {
        switch (kind) {
            case 0:
                super.onAdClosed();
                break;
            default:
                ((MediationNativeListener) listener).onAdClosed((AbstractAdViewAdapter) adapter);
                break;
        }
    }

    @Override
    public void onAdClicked() {
        switch (kind) {
            case 0:
                super.onAdClicked();
                break;
            default:
                ((MediationNativeListener) listener).onAdClicked((AbstractAdViewAdapter) adapter);
                break;
        }
    }

    @Override
    public void onAdImpression() {
        switch (kind) {
            case 0:
                super.onAdImpression();
                break;
            default:
                ((MediationNativeListener) listener).onAdImpression((AbstractAdViewAdapter) adapter);
                break;
        }
    }

    @Override
    public void onAdLoaded() {
        // Kind 1 does nothing here; it delivers loaded ads only through zza.
        switch (kind) {
            case 0:
                super.onAdLoaded();
                break;
            default:
                break;
        }
    }

    @Override
    public void zza(UnifiedNativeAd nativeAdapter) {
        UnifiedNativeAdMapper unifiedNativeAdMapper = new com.google.ads.mediation.a_2();
        unifiedNativeAdMapper.setHeadline(nativeAdapter.zzh());
        unifiedNativeAdMapper.setImages(nativeAdapter.zzk());
        unifiedNativeAdMapper.setBody(nativeAdapter.zzf());
        unifiedNativeAdMapper.setIcon(nativeAdapter.zzb());
        unifiedNativeAdMapper.setCallToAction(nativeAdapter.zzg());
        unifiedNativeAdMapper.setAdvertiser(nativeAdapter.zze());
        unifiedNativeAdMapper.setStarRating(nativeAdapter.zzc());
        unifiedNativeAdMapper.setStore(nativeAdapter.zzj());
        unifiedNativeAdMapper.setPrice(nativeAdapter.zzi());
        unifiedNativeAdMapper.zzd(nativeAdapter.zzd());
        unifiedNativeAdMapper.setOverrideImpressionRecording(true);
        unifiedNativeAdMapper.setOverrideClickHandling(true);
        unifiedNativeAdMapper.zze(nativeAdapter.zza());
        ((MediationNativeListener) listener).onAdLoaded((AbstractAdViewAdapter) adapter, unifiedNativeAdMapper);
    }

    @Override
    public void zzb(zzbgt adInfo, String message) {
        ((MediationNativeListener) listener).zze((AbstractAdViewAdapter) adapter, adInfo, message);
    }

    @Override
    public void zzc(zzbgt adInfo) {
        ((MediationNativeListener) listener).zzd((AbstractAdViewAdapter) adapter, adInfo);
    }
}
