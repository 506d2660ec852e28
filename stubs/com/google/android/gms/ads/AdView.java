// Stand-in for the ad service's banner view (the service is not rebuilt here): it fetches no ad
// and shows a plain placeholder bar instead.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A banner: after {@link #loadAd} it shows one solid bar of its {@link AdSize}. */
public class AdView extends View {

    /** The request lacked an ad unit id or a size. */
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean loaded;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Answers later, on the main looper, as a real ad service does. */
    public void loadAd(AdRequest request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty() || adSize == null) {
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
                    }
                    return;
                }
                loaded = true;
                setBackgroundColor(Color.rgb(255, 193, 7));
                requestLayout();
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    /** Frees the banner: a load still pending answers no one, and the listener is let go. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        adListener = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!loaded) {
            setMeasuredDimension(0, 0);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.widthDp * density), Math.round(AdSize.BANNER_HEIGHT * density));
    }
}
