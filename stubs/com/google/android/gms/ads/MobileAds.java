// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here at a usable version): it has no ad to show.
package com.google.android.gms.ads;

import android.content.Context;
import androidx.annotation.Nullable;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
    private static boolean appMuted;
    private static float appVolume = 1f;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, @Nullable OnInitializationCompleteListener listener) {
        if (listener != null) {
            // The listener gets an empty status map, while the real SDK lists each mediation
            // adapter's state.
            StandInAds.post(() -> listener.onInitializationComplete(MobileAds::emptyStatus));
        }
    }

    private static Map<String, AdapterStatus> emptyStatus() {
        return Collections.emptyMap();
    }

    public static VersionInfo getVersion() {
        // Always 0.0.0, unlike the real SDK.
        return new VersionInfo(0, 0, 0);
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }

    public static void setAppVolume(float volume) {
        appVolume = volume;
    }

    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        // The inspector never opens; the listener gets an error.
        StandInAds.post(() -> listener.onAdInspectorClosed(new AdInspectorError(0, "No ad inspector", StandInAds.DOMAIN, null)));
    }

    public static void disableMediationAdapterInitialization(Context context) {
    }
}
