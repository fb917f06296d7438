// Stand-in for the fraud-sensor SDK's internals (com.lansatix.sdk, not served here): its config server is never reached, so init ends through its own error path and measuring reports nothing.
package com.lansatix.sdk.internal;

import android.app.Activity;

public final class ActivityTracker {

    private ActivityTracker() {
    }

    public static void start(Activity activity) {
    }

    public static void stop() {
    }
}
