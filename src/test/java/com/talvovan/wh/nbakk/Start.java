/*
 * Builds MainActivity under Robolectric with native graphics, so drawing produces real pixels. It
 * waits for the app's requests and image loads, then renders the window into a PNG.
 */
package com.talvovan.wh.nbakk;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start, not a test (Robolectric hosts the app only under JUnit): saves the window as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        View view = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        // Thirty rounds of 100 ms real sleep plus 100 ms of looper time, about 3 s, let the worker
        // threads fetch and the main looper run their posted callbacks. Anything slower is missing
        // from the image.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The decor view's size comes from the layout pass in setup; a zero width or height would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
    }
}
