// Stand-in for the fraud-sensor SDK's internals (com.lansatix.sdk, not served here): its config server is never reached, so init ends through its own error path and measuring reports nothing.
package com.lansatix.sdk;

import android.app.Activity;

final class SdkManager {

    private SdkManager() {
    }

    static void init(Activity activity) {
    }

    static void release() {
    }
}
