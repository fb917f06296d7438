/*
 * Holds SDK settings, each set once in the constructor: an API key, the SDKs to monitor in general
 * and per format, optional debug settings, a mute flag, a duration limit and a list of ad formats.
 * Each field is public and final, and each getter returns its field as stored.
 */
package com.mibefen.sdk.configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.configuration.GESdkDebug;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.util.List;
import java.util.Map;

public class AHSdkConfiguration {

    @NonNull
    public final String apiKey;

    @NonNull
    public final AdSdk[] monitoredQuanoFen;

    /**
     * Nested map: for each AdSdk, each AdFormat maps to a list of strings.
     */
    @NonNull
    public final Map<AdSdk, Map<AdFormat, List<String>>> monitoredSpecificQuanoFen;

    @Nullable
    public final GESdkDebug debugConfig;

    public final boolean muteAds;

    public final long durationLimit;

    @NonNull
    public final AdFormat[] adFormats;

    /**
     * Arrays and maps are kept by reference, not copied, so later changes the caller makes to them
     * show through the fields and getters.
     */
    public AHSdkConfiguration(@NonNull String apiKey, @NonNull AdSdk[] monitoredQuanoFen, @NonNull Map<AdSdk, Map<AdFormat, List<String>>> monitoredSpecificQuanoFen, @Nullable GESdkDebug debugConfig, boolean muteAds, long durationLimit, @NonNull AdFormat[] adFormats) {
        this.apiKey = apiKey;
        this.monitoredQuanoFen = monitoredQuanoFen;
        this.monitoredSpecificQuanoFen = monitoredSpecificQuanoFen;
        this.debugConfig = debugConfig;
        this.muteAds = muteAds;
        this.durationLimit = durationLimit;
        this.adFormats = adFormats;
    }

    @NonNull
    public String getApiKey() {
        return apiKey;
    }

    @NonNull
    public AdSdk[] getMonitoredQuanoFen() {
        return monitoredQuanoFen;
    }

    @NonNull
    public Map<AdSdk, Map<AdFormat, List<String>>> getMonitoredSpecificQuanoFen() {
        return monitoredSpecificQuanoFen;
    }

    @Nullable
    public GESdkDebug getDebugConfig() {
        return debugConfig;
    }

    /**
     * Returns muteAds; only the getter name differs from the field name.
     */
    public boolean shouldMuteAds() {
        return muteAds;
    }

    public long getDurationLimit() {
        return durationLimit;
    }

    @NonNull
    public AdFormat[] getAdFormats() {
        return adFormats;
    }
}
