// Stand-in for the Smaato SDK (com.smaato.sdk, not served here): no bid comes back and it has no ad to show.
package com.smaato.sdk.core;

import android.app.Application;
import androidx.annotation.Nullable;

public final class SmaatoSdk {
    private static boolean initialized;
    private static String publisherId;
    private static Config config;
    private static Integer age;
    private static Gender gender;
    private static boolean gpsEnabled;
    private static LatLng latLng;

    private SmaatoSdk() {
    }

    /**
     * Only stores the config and id and marks the SDK initialized; the application is ignored,
     * whereas the Smaato SDK starts up with it.
     */
    public static void init(Application application, Config sdkConfig, String id) {
        config = sdkConfig;
        publisherId = id;
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static String getPublisherId() {
        return publisherId;
    }

    public static void setAge(@Nullable Integer value) {
        age = value;
    }

    public static void setGender(@Nullable Gender value) {
        gender = value;
    }

    public static void setGPSEnabled(boolean enabled) {
        gpsEnabled = enabled;
    }

    public static void setLatLng(@Nullable LatLng value) {
        latLng = value;
    }
}
