/*
 * Holds the string keys for adapter consent settings and maps an adapter class name to its
 * network's key prefix. Most networks have a two-letter prefix constant. Their setting keys add an
 * underscore and a name to that prefix. fromAdapterType returns only the prefix; callers build or
 * pick the full setting key from the constants.
 */
package com.evriria.sdk;

import androidx.annotation.Nullable;

/**
 * Consent keys used by adapters
 */
public final class AdapterConsentKeys {

    /**
     * Derived keys are built at class load, for example KEY_ADCOLONY_GDPR_CONSENT_STRING is
     * "AC_gdprConsentString".
     */
    public static final String KEY_ADCOLONY = "AC";
    public static final String KEY_ADCOLONY_GDPR_CONSENT_STRING = KEY_ADCOLONY + "_gdprConsentString";
    public static final String KEY_ADCOLONY_GDPR_REQUIRED = KEY_ADCOLONY + "_gdprRequired";

    public static final String KEY_ADMOB = "AM";
    public static final String KEY_ADMOB_NON_PERSONALIZED_ADS = KEY_ADMOB + "_npa";

    public static final String KEY_APPLOVIN = "AL";
    public static final String KEY_APPLOVIN_HAS_USER_CONSENT = KEY_APPLOVIN + "_hasUserConsent";
    public static final String KEY_APPLOVIN_IS_AGE_RESTRICITED_USER = KEY_APPLOVIN + "_isAgeRestrictedUser";

    public static final String KEY_APPNEXT = "AN";
    public static final String KEY_APPNEXT_CONSENT = KEY_APPNEXT + "_consent";

    public static final String KEY_CHARTBOOST = "CB";
    public static final String KEY_CHARTBOOST_PI_DATA_USE_CONSENT = KEY_CHARTBOOST + "_PIDataUseConsent";

    public static final String KEY_FLURRY = "FY";
    public static final String KEY_FLURRY_CONSENT_STRINGS = KEY_FLURRY + "_consentStrings";
    public static final String KEY_FLURRY_GDPR_SCOPE = KEY_FLURRY + "_gdprScope";

    public static final String KEY_MILLENNIALMEDIA = "MM";
    public static final String KEY_MILLENNIALMEDIA_CONSENTDATA_IAB = KEY_MILLENNIALMEDIA + "_consentData_IAB";
    public static final String KEY_MILLENNIALMEDIA_CONSENT_REQUIRED = KEY_MILLENNIALMEDIA + "_consentRequired";

    public static final String KEY_MOPUB = "MP";
    public static final String KEY_MOPUB_CONSENT = KEY_MOPUB + "_consent";

    public static final String KEY_MYTARGET = "MT";
    public static final String KEY_MYTARGET_USER_AGERESTRICTED = KEY_MYTARGET + "_userAgeRestricted";
    public static final String KEY_MYTARGET_USER_CONSENT = KEY_MYTARGET + "_userConsent";

    /**
     * No setting keys are built on this prefix, though fromAdapterType can return it.
     */
    public static final String KEY_RHYTHYMONE = "RO";

    public static final String KEY_UNITY = "UT";
    /**
     * The resulting key is "UT_gdpr.consent", with a dot after the underscore part.
     */
    public static final String KEY_UNITY_GDPR_CONSENT = KEY_UNITY + "_gdpr.consent";

    public static final String KEY_VUNGLE = "VG";
    /**
     * These two are literals that begin with "VN_", so they do not start with KEY_VUNGLE's "VG"
     * prefix returned by fromAdapterType.
     */
    public static final String KEY_VUNGLE_CONSENT_MESSAGE_VERSION = "VN_consentMessageVersion";
    public static final String KEY_VUNGLE_CONSENT_STATUS = "VN_ConsentStatus";

    /**
     * Returns the consent key for the adapter class name, or null if there is none
     */
    @Nullable
    public static String fromAdapterType(String adapterClassName) {
        // The match is exact and case-sensitive on the simple class name. Passing null throws
        // NullPointerException, because a switch on a String dereferences it.
        switch (adapterClassName) {
            // Interstitial and banner adapters of one network share a prefix, so both names here
            // give "AM".
            case "AdMobInterstitialAdapter":
            case "ASAdMobBannerProvider":
                return KEY_ADMOB;
            case "AdColonyInterstitialAdapter":
                return KEY_ADCOLONY;
            case "AppLovinInterstitialAdapter":
                return KEY_APPLOVIN;
            case "UnityInterstitialAdapter":
                return KEY_UNITY;
            case "VungleInterstitialAdapter":
                return KEY_VUNGLE;
            case "RhythmOneSdkInterstitialAdapter":
                return KEY_RHYTHYMONE;
            case "MillennialInterstitialAdapter":
            case "ASMillennialBannerProvider":
                return KEY_MILLENNIALMEDIA;
            case "AppNextInterstitialAdapter":
                return KEY_APPNEXT;
            case "ChartboostInterstitialAdapter":
                return KEY_CHARTBOOST;
            case "MoPubSdkInterstitialAdapter":
                return KEY_MOPUB;
            // This adapter name maps to the KEY_FLURRY prefix "FY", not to a prefix of its own.
            case "YahooInterstitialAdapter":
                return KEY_FLURRY;
            case "MyTargetSdkInterstitialAdapter":
            case "ASMyTargetSdkBannerProvider":
                return KEY_MYTARGET;
            // Unlisted names, including variants in spelling or case, return null.
            default:
                return null;
        }
    }
}
