// Stand-in for the fraud-sensor SDK's internals (com.lansatix.sdk, not served here): its config server is never reached, so init ends through its own error path and measuring reports nothing.
package com.lansatix.sdk;

import android.app.Activity;

import java.lang.ref.WeakReference;

final class SdkManager {

    private static WeakReference<Activity> activity;

    private SdkManager() {
    }

    static void init(Activity activity) {
        SdkManager.activity = new WeakReference<>(activity);
    }

    static void release() {
        activity = null;
    }
}
