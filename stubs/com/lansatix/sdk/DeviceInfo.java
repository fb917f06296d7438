// Stand-in for the fraud-sensor SDK's internals (com.lansatix.sdk, not served here): its config server is never reached, so init ends through its own error path and measuring reports nothing.
package com.lansatix.sdk;

import android.content.Context;
import android.provider.Settings;

import androidx.annotation.Nullable;

final class DeviceInfo {

    final String deviceId;

    private DeviceInfo(String deviceId) {
        this.deviceId = deviceId;
    }

    static DeviceInfo from(@Nullable Context context) {
        String id = (context != null)
                ? Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)
                : null;
        return new DeviceInfo((id != null) ? id : "");
    }
}
