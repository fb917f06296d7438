/*
 * Lists the ad SDKs, each with a numeric id, a lowercase key, a display name and a version string
 * that is empty for some entries. valueFrom maps a key back to its constant.
 */
package com.rentatia.sdk.engine;

import androidx.annotation.Nullable;

import java.util.Locale;

public enum AdSdk {
    NONE(0, "none", "None", ""),
    ADMOB(1, "admob", "AdMob", "22.1.0"),
    GAM(2, "gam", "Google Ad Manager", "22.1.0"),
    APPLOVIN(3, "applovin", "AppLovin", ""),
    MAX(4, "max", "AppLovin MAX", ""),
    FACEBOOK(5, "facebook", "Facebook", "6.14.0"),
    MINTEGRAL(6, "mintegral", "Mintegral", "MAL_16.4.61"),
    VUNGLE(7, "vungle", "Vungle", "6.12.1"),
    IRONSOURCE(8, "ironsource", "ironSource", ""),
    CHARTBOOST(9, "chartboost", "Chartboost", ""),
    FYBER(10, "fyber", "Fyber", ""),
    ADCOLONY(11, "adcolony", "AdColony", "4.8.0"),
    INMOBI(12, "inmobi", "InMobi", ""),
    UNITY(13, "unity", "Unity Ads", "3.7.5"),
    MESON(14, "meson", "Meson", ""),
    XMEDIATOR(15, "xmediator", "XMediator", "1.3.0"),
    APPODEAL(16, "appodeal", "Appodeal", "");

    private final int id;
    private final String sdkName;
    private final String displayName;
    private final String version;

    AdSdk(int id, String sdkName, String displayName, String version) {
        this.id = id;
        this.sdkName = sdkName;
        this.displayName = displayName;
        this.version = version;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return sdkName;
    }

    public String getLowerCaseName() {
        // Locale.ROOT keeps the lowercasing independent of the device locale; for the keys listed
        // here the result equals getName.
        return sdkName.toLowerCase(Locale.ROOT);
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getVersion() {
        return version;
    }

    public static AdSdk valueFrom(@Nullable String name) {
        for (AdSdk sdk : values()) {
            // Matching ignores case and skips NONE, so valueFrom("None") reaches NONE only through
            // the fallback below. A null or unknown name also returns NONE, never null.
            if (sdk != NONE && sdk.sdkName.equalsIgnoreCase(name)) {
                return sdk;
            }
        }
        return NONE;
    }
}
