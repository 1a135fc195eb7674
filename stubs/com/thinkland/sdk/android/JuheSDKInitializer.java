package com.thinkland.sdk.android;

import android.content.Context;

/**
 * Stand-in for the Juhe data SDK's initializer, which no registry serves: keeps the context.
 */
public class JuheSDKInitializer {
    static Context context;

    public static void initialize(Context context) {
        JuheSDKInitializer.context = context;
    }
}
