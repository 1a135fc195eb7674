package com.thinkland.sdk.android;

/**
 * Stand-in for the Juhe data SDK's callback, which no registry serves.
 */
public interface DataCallBack {
    void onSuccess(int statusCode, String responseString);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
