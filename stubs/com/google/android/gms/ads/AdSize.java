// Stand-in for the ad service's banner size (the service is not rebuilt here).
package com.google.android.gms.ads;

import android.content.Context;

/** A banner's size in dp. */
public final class AdSize {

    /** Height of a phone banner, in dp. */
    static final int BANNER_HEIGHT = 50;

    final int widthDp;

    private AdSize(int widthDp) {
        this.widthDp = widthDp;
    }

    /** A banner as wide as {@code widthDp}. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(widthDp);
    }
}
