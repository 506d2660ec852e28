// Stand-in for the ad service's banner size (the service is not rebuilt here).
package com.google.android.gms.ads;

import android.content.Context;

/** A banner's size in dp. */
public final class AdSize {

    /** Height of a phone banner, in dp. */
    private static final int BANNER_HEIGHT = 50;

    final int widthDp;
    final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** A banner as wide as {@code widthDp}. */
    public static AdSize a(Context context, int widthDp) {
        return new AdSize(widthDp, BANNER_HEIGHT);
    }
}
