// Stand-in for the fraud-sensor SDK's internals (com.lansatix.sdk, not served here): its config server is never reached, so init ends through its own error path and measuring reports nothing.
package com.lansatix.sdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DeviceChecks {

    public static final Integer apiLevel = Build.VERSION.SDK_INT;

    private DeviceChecks() {
    }

    public static boolean hasPermission(String permission, Context context) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
