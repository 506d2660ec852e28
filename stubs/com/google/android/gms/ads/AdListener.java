// Stand-in for the ad service's banner listener (the service is not rebuilt here).
package com.google.android.gms.ads;

/** Told by {@link AdView#loadAd} whether a banner loaded. */
public abstract class AdListener {

    /** A banner loaded. */
    public void onAdLoaded() {
    }

    /** Loading failed, with the error code that says why. */
    public void onAdFailedToLoad(int errorCode) {
    }
}
