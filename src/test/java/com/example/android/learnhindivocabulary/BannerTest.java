/*
 * Checks the banner on category screens under Robolectric. Once the main looper runs the pending
 * load, the adView container's first child must be a visible AdView as wide as the screen. A
 * screen destroyed before that load runs must leave no task queued.
 */
package com.example.android.learnhindivocabulary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.devstudios.learnspanishfromenglish.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Test
    public void bannerShowsAtTheScreenWidthOnceLoaded() {
        ColorsActivity activity = Robolectric.buildActivity(ColorsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View banner = ((FrameLayout) activity.findViewById(R.id.adView)).getChildAt(0);
        assertEquals(AdView.class, banner.getClass());
        assertEquals(View.VISIBLE, banner.getVisibility());
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Both sides are in dp: the screen width is truncated and the banner width rounded, so a
        // 1080 px screen at density 2.625 expects 411 dp.
        assertEquals((int) (metrics.widthPixels / metrics.density),
                Math.round(banner.getWidth() / metrics.density));
    }

    @Test
    public void leavingAScreenBeforeItsBannerAnswersLeavesNothingPending() {
        for (Class<?> screen : MainActivityTest.SCREENS) {
            Robolectric.buildActivity(screen.asSubclass(Activity.class)).create().start().resume().pause().stop()
                    .destroy();

            // The main looper must be idle right after destroy, so nothing, such as a pending
            // banner load, stays queued for the finished screen.
            assertTrue(screen.getSimpleName(), shadowOf(Looper.getMainLooper()).isIdle());
        }
    }
}
