// Stand-in for the fraud-sensor SDK's internals (com.lansatix.sdk, not served here): its config server is never reached, so init ends through its own error path and measuring reports nothing.
package com.lansatix.sdk;

import android.content.Context;

import androidx.annotation.Nullable;

final class SessionHelper {

    static StackTraceElement[] callStack;

    private SessionHelper() {
    }

    static DracoInfo start(@Nullable Context context, Store2 store, MeasureSession session, Provider2 provider) {
        if (context == null) return new DracoInfo(1, "SDK has not been initialized");
        return new DracoInfo(0, "Ok");
    }

    static void reset() {
        callStack = null;
    }
}
