package com.thinkland.sdk.android;

import android.content.Context;
import android.os.Handler;

import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the Juhe data SDK: reads the URL, or the system property
 * juhe.url where set, on a worker thread and answers on the main thread.
 */
public class JuheData {
    public static final String GET = "GET";

    /**
     * Ignores dataId, method and parameters and only reads the URL, whereas the Juhe SDK sends
     * them with the request.
     */
    public static void executeWithAPI(Context context, int dataId, final String url, String method, Parameters parameters, final DataCallBack callBack) {
        final Handler main = new Handler(context.getMainLooper());
        new Thread() {
            @Override
            public void run() {
                try (InputStream in = new URL(System.getProperty("juhe.url", url)).openStream()) {
                    final String body = new String(in.readAllBytes(), "UTF-8");
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(200, body);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(-1, e.toString(), e);
                        }
                    });
                }
            }
        }.start();
    }
}
