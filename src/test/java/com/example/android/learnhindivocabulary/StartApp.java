/*
 * Launches MainActivity, or the activity named by the screen system property, under Robolectric
 * with native graphics, then draws its whole window into a bitmap and saves it as a PNG under
 * target.
 */
package com.example.android.learnhindivocabulary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric, its host here: MainActivity, or the screen given as
 * -Dscreen=NumbersActivity, and writes what it shows to target/&lt;screen&gt;.png.
 * Run it with: mvn -B test -Dtest=StartApp [-Dscreen=NumbersActivity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The property holds a simple class name in this test's package; an unknown name makes
        // Class.forName throw, and a class that is not an activity fails asSubclass.
        String screen = System.getProperty("screen", "MainActivity");
        Class<? extends Activity> type = Class.forName(getClass().getPackage().getName() + "." + screen)
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // Runs pending main-looper tasks, such as a banner load, before drawing so that their
        // result shows.
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        // Sized from the decor view's laid-out width and height, so the picture covers the whole
        // window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", screen + ".png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The screen is drawn in " + file);
    }
}
