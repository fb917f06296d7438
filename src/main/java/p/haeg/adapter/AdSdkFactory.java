/*
 * Works out which ad network an ad belongs to and builds the matching monitoring adapter for
 * interstitial, rewarded, banner, native and app-open formats. The public entry points that take a
 * network name and an ad unit call resolveSdk first. resolveSdk consults the shared MibeFenManager
 * configuration and the AdapterConfigManager singleton, and its result goes to a per-format
 * switch. Each switch overload except the native one first records the chosen SDK as an override
 * on the session's mediator extra data. Each switch returns null for SDKs it has no case for, and
 * networks resolved to NONE are reported through CrashUploader.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.AHSdkConfiguration;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import java.util.List;
import java.util.Map;

public class AdSdkFactory {

    /**
     * Returns the SDK to monitor, or null. When isProvided is true, the caller's adSdk is used as
     * is. Otherwise the ad unit is looked up in the configured per-SDK lists. Only if it is absent
     * there is AdapterConfigManager asked, and that answer must pass isAllowedByConfig. A NONE
     * result is reported once, either here before returning null or at the later check. Any SDK
     * that AdapterConfigManager.isAdSupported rejects also yields null.
     */
    @Nullable
    public static AdSdk resolveSdk(@NonNull AdSdk adSdk, @Nullable String networkName, boolean isProvided, @NonNull String adUnitId, AdFormat format) {
        AdSdk sdkParsedFromAdUnitId;
        if (isProvided) {
            sdkParsedFromAdUnitId = adSdk;
        } else {
            sdkParsedFromAdUnitId = findSdkByAdUnit(adUnitId, format);
            if (sdkParsedFromAdUnitId == null) {
                sdkParsedFromAdUnitId = AdapterConfigManager.getInstance().resolveAdSdk(adUnitId, format);
                // This check is reached only for ad units missing from the explicit lists. So an
                // SDK that lists ad units for this format rejects every unit it does not list.
                if (!isAllowedByConfig(sdkParsedFromAdUnitId, format)) {
                    if (sdkParsedFromAdUnitId == AdSdk.NONE) {
                        // networkName becomes the error info's first argument and adUnitId becomes
                        // the message text.
                        reportUnsupportedNetwork(adSdk, networkName, adUnitId, format);
                    }
                    return null;
                }
            }
        }

        // Reached for a provided NONE, for NONE found in the lists, or for a NONE that
        // isAllowedByConfig accepted, for example when no configuration is loaded.
        if (sdkParsedFromAdUnitId == AdSdk.NONE) {
            reportUnsupportedNetwork(adSdk, networkName, adUnitId, format);
        }

        if (!AdapterConfigManager.getInstance().isAdSupported(sdkParsedFromAdUnitId)) {
            return null;
        }
        return sdkParsedFromAdUnitId;
    }

    @Nullable
    public static AdSession createInterstitialAdapter(@NonNull AdSdk adSdk, @Nullable String networkName, boolean isProvided, @NonNull String adUnitId, @NonNull AdSession2 ahAdSession) {
        AdSdk sdkParsedFromAdUnitId = resolveSdk(adSdk, networkName, isProvided, adUnitId, AdFormat.INTERSTITIAL);
        if (sdkParsedFromAdUnitId == null) {
            return null;
        }
        return createInterstitialAdapter(sdkParsedFromAdUnitId, ahAdSession);
    }

    @Nullable
    public static AdSession createRewardedAdapter(@NonNull AdSdk adSdk, @Nullable String networkName, boolean isProvided, @NonNull String adUnitId, @NonNull AdSession2 ahAdSession) {
        AdSdk sdkParsedFromAdUnitId = resolveSdk(adSdk, networkName, isProvided, adUnitId, AdFormat.REWARDED);
        if (sdkParsedFromAdUnitId == null) {
            return null;
        }
        return createRewardedAdapter(sdkParsedFromAdUnitId, ahAdSession);
    }

    @Nullable
    public static AdSession createInterstitialAdapter(@NonNull AdSdk sdk, @NonNull AdSession2 ahAdSession) {
        // The override is set before the switch, so the session is marked even when no case
        // matches and null is returned.
        ahAdSession.getMediatorExtraData().setSdkOverride(sdk);
        switch (sdk) {
            case ADMOB:
                return new AdMobInterstitialAdSession(ahAdSession);
            case GAM:
                return new GamInterstitialAdSession(ahAdSession);
            case UNITY:
                return new UnityInterstitialAdSession(ahAdSession);
            case IRONSOURCE:
                return new IronSourceInterstitialWrapper(ahAdSession);
            case APPLOVIN:
                return new ApplovinInterstitialFactory().create(ahAdSession);
            case VUNGLE:
                return new VungleInterstitialAdapter(ahAdSession);
            case FACEBOOK:
                return new FacebookInterstitialAdapter(ahAdSession);
            case FYBER:
                return new FyberInterstitialFactory().create(ahAdSession);
            case INMOBI:
                return new InMobiInterstitialAdSession(ahAdSession);
            case CHARTBOOST:
                return new ChartboostInterstitialFactory().create(ahAdSession);
            case MINTEGRAL:
                return new MintegralInterstitialAd(ahAdSession);
            case ADCOLONY:
                return new ColonyInterstitialAd(ahAdSession);
        }

        // Reached for SDKs without a case here, such as NONE and MESON.
        return null;
    }

    @Nullable
    public static AdSession createRewardedAdapter(@NonNull AdSdk sdk, @NonNull AdSession2 ahAdSession) {
        ahAdSession.getMediatorExtraData().setSdkOverride(sdk);
        switch (sdk) {
            case ADMOB:
                return new AdsProviderDefault(ahAdSession);
            case GAM:
                return new GamRewardedAdapter(ahAdSession);
            case UNITY:
                return new UnityRewardedAdapter(ahAdSession);
            case IRONSOURCE:
                return new IronSourceRewardedWrapper(ahAdSession);
            case APPLOVIN:
                return new ChatType().create(ahAdSession);
            case VUNGLE:
                return new VungleRewardedAdapter(ahAdSession);
            case FACEBOOK:
                return new FacebookRewardedAd(ahAdSession);
            case FYBER:
                return new FyberRewardedAd2().create(ahAdSession);
            case INMOBI:
                return new InMobiRewardedAdapter(ahAdSession);
            case CHARTBOOST:
                return new ChartboostRewardedFactory().create(ahAdSession);
            case MINTEGRAL:
                return new MintegralRewardedAdapter(ahAdSession);
            case ADCOLONY:
                return new AdColonyRewardedAdapter(ahAdSession);
        }
        return null;
    }

    public static void reportUnsupportedNetwork(@NonNull AdSdk sdk, @Nullable String mediationSdkVersion, @NonNull String adNetworkStr, AdFormat format) {
        AdRequest3 errorInfo = new AdRequest3(mediationSdkVersion, null);
        errorInfo.setMediationSdk(sdk);
        errorInfo.setAdFormat(format);
        CrashUploader.send(ErrorType.AD_NETWORK_NOT_SUPPORTED,
                "Do not support Ad Network with this description: " + adNetworkStr, errorInfo);
    }

    @Nullable
    public static AdSession createBannerAdapter(@NonNull AdSdk adSdk, @Nullable String networkName, boolean isProvided, @NonNull String adUnitId, @NonNull AdSession2 ahAdSession) {
        AdSdk sdkParsedFromAdUnitId = resolveSdk(adSdk, networkName, isProvided, adUnitId, AdFormat.BANNER);
        if (sdkParsedFromAdUnitId == null) {
            return null;
        }
        return createBannerAdapter(sdkParsedFromAdUnitId, ahAdSession);
    }

    @Nullable
    public static FullscreenAdBase createBannerAdapter(@NonNull AdSdk sdk, @NonNull AdSession2 ahAdSession) {
        // This is the only switch with a MESON case, giving thirteen cases against twelve for
        // interstitial and rewarded.
        ahAdSession.getMediatorExtraData().setSdkOverride(sdk);
        switch (sdk) {
            case ADMOB:
                return new AdMobBannerAdapter(ahAdSession);
            case GAM:
                return new GamBannerAdSession(ahAdSession);
            case UNITY:
                return new UnityBannerAdSession(ahAdSession);
            case IRONSOURCE:
                return new IronSourceBannerAdSession(ahAdSession);
            case APPLOVIN:
                return new ApplovinBannerAdSession(ahAdSession);
            case VUNGLE:
                return new VungleBannerAd2(ahAdSession);
            case FACEBOOK:
                return new FacebookBannerAdSession(ahAdSession);
            case FYBER:
                return new FyberBannerAdSession(ahAdSession);
            case INMOBI:
                return new InMobiBannerAdSession(ahAdSession);
            case CHARTBOOST:
                return new ChartboostBannerAdapter(ahAdSession);
            case MESON:
                return new MesonBannerAdSession(ahAdSession);
            case MINTEGRAL:
                return new MintegralBannerAd(ahAdSession);
            case ADCOLONY:
                return new FragmentRegistry(ahAdSession);
        }

        return null;
    }


    /**
     * Returns true when no configuration is loaded. Otherwise the SDK must be in the monitored
     * list and must have no ad-unit entry for this format. Example: with ADMOB enabled and a
     * BANNER entry under ADMOB, an ADMOB banner gives false, while an ADMOB interstitial with no
     * INTERSTITIAL entry gives true.
     */
    public static boolean isAllowedByConfig(AdSdk possibleSdk, AdFormat format) {
        if (MibeFenManager.INSTANCE.getConfiguration() == null) {
            return true;
        }
        final boolean isEnabled = isSdkEnabled(MibeFenManager.INSTANCE.getConfiguration(), possibleSdk);

        // An enabled SDK is only allowed when the configuration lists no ad units for this format
        if (!isEnabled || isFormatSupported(possibleSdk, format)) {
            return false;
        }
        return true;
    }

    @Nullable
    public static AdPair createNativeAdapter(@NonNull AdSdk adSdk, @Nullable String networkName, boolean isProvided, @NonNull String adUnitId, @NonNull AdData2 adData, @NonNull Object ad) {
        AdSdk sdkParsedFromAdUnitId = resolveSdk(adSdk, networkName, isProvided, adUnitId, AdFormat.NATIVE);
        if (sdkParsedFromAdUnitId == null) {
            return null;
        }

        // For GAM and ADMOB, the adapter depends on the ad object's runtime type. NativeAd and
        // NativeCustomFormatAd get different JSON reflection ids. Any other object falls back to a
        // third set that uses ADMOB_GAM_UNIFIED_NATIVE_JSON_2.
        switch (sdkParsedFromAdUnitId) {
            case GAM:
            case ADMOB:
                if (ad instanceof NativeAd) {
                    return new AdPair(
                            new NativeAdMapper(),
                            new AdmobGamNativeAdapter(sdkParsedFromAdUnitId, adData, new AdmobGamNativeAdReflectionIds(
                                    AdObjectType.ADMOB_GAM_UNIFIED_NATIVE_JSON,
                                    AdObjectType.ADMOB_GAM_UNIFIED_NATIVE_OBJECT,
                                    AdObjectType.ADMOB_GAM_UNIFIED_NATIVE_CUSTOM_OBJECT)
                            ));
                } else if (ad instanceof NativeCustomFormatAd) {
                    return new AdPair(
                            new NativeAdMapper(),
                            new NativeTemplateAdapter(sdkParsedFromAdUnitId, adData, new AdmobGamNativeAdReflectionIds(
                                    AdObjectType.ADMOB_GAM_UNIFIED_CUSTOM_FORMAT_NATIVE_JSON,
                                    AdObjectType.ADMOB_GAM_UNIFIED_NATIVE_OBJECT,
                                    AdObjectType.ADMOB_GAM_UNIFIED_NATIVE_CUSTOM_OBJECT)));
                }
                // This unconditional return also stops the GAM/ADMOB case from falling through
                // into APPLOVIN.
                return new AdPair(
                        new NativeAdMapper(),
                        new AdmobGamNativeAdapter(sdkParsedFromAdUnitId, adData, new AdmobGamNativeAdReflectionIds(
                                AdObjectType.ADMOB_GAM_UNIFIED_NATIVE_JSON_2,
                                AdObjectType.ADMOB_GAM_UNIFIED_NATIVE_OBJECT,
                                AdObjectType.ADMOB_GAM_UNIFIED_NATIVE_CUSTOM_OBJECT)
                        ));
            case APPLOVIN:
                return new AdPair(
                        new NativeAdJsonMapper(),
                        new AppLovinNativeAd(ad, adData));
            case FACEBOOK:
                // The Facebook adapter receives only adData, not the ad object.
                return new AdPair(
                        new NativeAdJsonParser(),
                        new NativeBannerAd2(adData));
            case INMOBI:
                return new AdPair(
                        new InMobiNativeJsonParser(),
                        new InMobiNativeAd(ad, adData));
            case MINTEGRAL:
                return new AdPair(
                        new DefaultAdJsonConverter(),
                        new MintegralNativeAdapter(ad, adData));
        }
        // SDKs without a native case, such as UNITY or VUNGLE, get no adapter.
        return null;
    }

    @Nullable
    public static AdSdk findSdkByAdUnit(@NonNull String adUnitId, AdFormat format) {
        // A missing configuration or a null ad unit means no match.
        if (MibeFenManager.INSTANCE.getConfiguration() == null || adUnitId == null) {
            return null;
        }

        // Iterate over the configured ad units per SDK
        for (Map.Entry<AdSdk, Map<AdFormat, List<String>>> entry : MibeFenManager.INSTANCE.getConfiguration().getMonitoredSpecificQuanoFen().entrySet()) {
            Map<AdFormat, List<String>> formatToAdUnits = entry.getValue();

            // Check if this format has the desired format key
            if (formatToAdUnits.containsKey(format)) {
                // Get the adUnitsList for this format
                List<String> adUnitsList = formatToAdUnits.get(format);

                // Check if the list contains the desired adUnitId
                if (adUnitsList != null && adUnitsList.contains(adUnitId)) {
                    // If so, return the corresponding AdSdk (key)
                    return entry.getKey();
                }
            }
        }

        // If the adUnitId with the specified format is not found, return null
        return null;
    }

    public static boolean isSdkEnabled(@NonNull AHSdkConfiguration configuration, AdSdk possibleSdk) {
        return ClassUtils.containsSdk(configuration.getMonitoredQuanoFen(), possibleSdk);
    }

    /**
     * Gives false when there is no configuration or the SDK has no entry. The test uses
     * containsKey, so a format mapped to an empty list still counts as supported.
     */
    public static boolean isFormatSupported(AdSdk adSdk, AdFormat format) {
        AHSdkConfiguration configuration = MibeFenManager.INSTANCE.getConfiguration();
        if (configuration == null) {
            return false;
        }

        if (!configuration.getMonitoredSpecificQuanoFen().containsKey(adSdk)) {
            return false;
        }

        return configuration.getMonitoredSpecificQuanoFen().get(adSdk).containsKey(format);
    }

    @Nullable
    public static AdSession createAppOpenAdapter(@NonNull AdSdk sdk, @NonNull AdSession2 ahAdSession) {
        ahAdSession.getMediatorExtraData().setSdkOverride(sdk);
        // Only ADMOB and GAM have app-open adapters; every other SDK returns null after the
        // override is set.
        switch (sdk) {
            case ADMOB:
                return new AdmobRewardedInterstitialAdapter(ahAdSession);
            case GAM:
                return new GamRewardedInterstitialAdapter(ahAdSession);
        }

        return null;
    }


}
