/*
 * Initialises the Juhe data SDK with the application context when the app process starts.
 */
package com.talvovan.wh.nbakk.application;

import android.app.Application;

import com.thinkland.sdk.android.JuheSDKInitializer;

public class MyApplication extends Application{
    @Override
    public void onCreate() {
        super.onCreate();
        JuheSDKInitializer.initialize(getApplicationContext());//聚合数据的初始化
    }
}
