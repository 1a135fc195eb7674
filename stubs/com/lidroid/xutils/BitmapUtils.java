package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for xUtils 2's BitmapUtils: loads images on a worker thread.
 */
public class BitmapUtils {
    public BitmapUtils(Context context) {
    }

    /**
     * Downloads anew on every call, unlike xUtils' BitmapUtils, which caches images in memory and
     * on disk.
     */
    public void display(final ImageView view, final String url) {
        new Thread() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                view.setImageBitmap(bitmap);
                            }
                        });
                    }
                } catch (Exception e) {
                    // an image that doesn't load leaves the view as it was
                }
            }
        }.start();
    }
}
