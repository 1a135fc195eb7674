package com.thinkland.sdk.android;

import android.content.Context;

/**
 * Stand-in for the Juhe data SDK's initializer, which no registry serves: JuheData needs no setup.
 */
public class JuheSDKInitializer {
    public static void initialize(Context context) {
    }
}
