// Stand-in for com.vungle.ads.RewardedAdListener (Vungle/Liftoff SDK): the listener type a rewarded ad takes; no event is called here.
package com.vungle.ads;

/**
 * Declares no callbacks, unlike Vungle's, which has onAdRewarded among others.
 */
public interface RewardedAdListener {
}
