package p.haeg.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.adapter.AdapterMismatchListener;
import com.mibefen.sdk.configuration.model.adapter.RefAdapterConfigDetails;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manages the configuration for various ad networks and adapters.
 * Provides methods to initialize, configure, and retrieve adapters and their settings for different ad formats.
 */
public class AdapterConfigManager {

    public static AdapterConfigManager instance;
    public final static Object lock = new Object();
    public JSONObject adSupported;
    public JSONObject nativeAdSupport;

    public AdSizeCache cache;
    public SplConfig splConfig;

    /**
     * Two-level cache keyed by SDK, then format. An SDK key can map to null before its first
     * adapter is built, so readers must null-check the inner map.
     */
    public final Map<AdSdk, Map<AdFormat, Object>> adapters = new HashMap<>();
    /**
     * Same layout as adapters: an SDK key may hold a null inner map until createFormatHandler
     * fills it.
     */
    public final Map<AdSdk, Map<AdFormat, AdFormatConfig>> formatHandlers = new HashMap<>();
    /**
     * One entry per ad format. A later report entry with the same format replaces an earlier one.
     */
    public final Map<AdFormat, RefAdapterConfigDetails> adapterDetails = new HashMap<>();
    public final Gson gson = new GsonBuilder().create();
    /**
     * Starts true and changes only when updateNativeAdSupportEmpty runs.
     */
    public boolean nativeAdSupportEmpty = true;


    /**
     * Returns the singleton instance of the AdapterConfigManager, creating it on first use.
     *
     * @return The singleton instance of the AdapterConfigManager.
     */
    public static AdapterConfigManager getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // building an instance. The constructor reads the report through SdkInitializer.INSTANCE,
        // so the first call runs every loader.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AdapterConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sets the adapter mismatch listener.
     */
    public void setAdapterMismatchListener(@NonNull AdapterMismatchListener handler) {
        AdapterCompatibility.INSTANCE.setMismatchListener(handler);
    }

    /**
     * Returns the Spl name for the current configuration.
     *
     * @return The Spl name as a String.
     */
    @Nullable
    public String getSplName() {
        return splConfig.getName();
    }

    public AdSizeCache getCache() {
        return cache;
    }

    /**
     * Constructor that initializes native ad support, ad support, adapters, and cache.
     * Prepares the AdapterConfigManager for managing adapters and ad-related configurations.
     */
    public AdapterConfigManager() {
        // The loaders must run before setNativeAdSupport, which hands the loaded nativeAdSupport
        // object to AdapterCompatibility.
        loadNativeAdSupport();
        loadAdSupport();
        loadAdapters();
        setNativeAdSupport(nativeAdSupportEmpty);
        updateNativeAdSupportEmpty();
        initCache();
        loadSplConfig();
    }

    /**
     * Creates the cache if it does not exist yet and initializes it.
     */
    public final void initCache() {
        // An existing cache is kept and only re-initialized, so reset() reuses the same instance.
        if (cache == null) {
            cache = new AdSizeCache();
        }
        cache.init();
    }

    /**
     * Loads the ad support configuration from the report.
     * Initializes an empty JSONObject if an exception occurs during loading.
     */
    public final void loadAdSupport() {
        try {
            adSupported = SdkInitializer.INSTANCE.getReportProvider().getJsonObject("ad_supported");
        } catch (Exception e) {
            // Falls back to an empty object rather than null, so isAdSupported answers from its
            // default of true for every SDK.
            adSupported = new JSONObject();
            SdkLogger.logException(e);
        }
    }

    /**
     * Parses the adapter config details from the report, keyed by their ad format.
     */
    public final void loadAdapters() {
        try {
            // Only JSONException is caught. If one is thrown mid-loop, the entries parsed before
            // it stay in adapterDetails.
            JSONArray adapters = SdkInitializer.INSTANCE.getReportProvider().getJsonArray("adapters");
            for (int i = 0; i < adapters.length(); i++) {
                // Each array element is turned back into JSON text so Gson can map it onto
                // RefAdapterConfigDetails.
                RefAdapterConfigDetails adapterDetail = gson.fromJson(adapters.get(i).toString(), RefAdapterConfigDetails.class);
                adapterDetails.put(adapterDetail.getAdFormat(), adapterDetail);
            }
        } catch (JSONException e) {
            SdkLogger.logException(e);
        }
    }

    /**
     * Loads the native ad support configuration from the report.
     * Initializes an empty JSONObject if an exception occurs during loading.
     */
    public final void loadNativeAdSupport() {
        try {
            nativeAdSupport = SdkInitializer.INSTANCE.getReportProvider().getJsonObject("native_ad_support");
        } catch (Exception e) {
            // With an empty object, updateNativeAdSupportEmpty reports empty and
            // isSdkVersionSupported returns false for every SDK.
            nativeAdSupport = new JSONObject();
            SdkLogger.logException(e);
        }
    }

    public final void loadSplConfig() {
        // Reuses an existing SplConfig, so reset() reloads the same instance.
        if (splConfig == null) {
            splConfig = new SplConfig();
        }
        splConfig.load(SdkInitializer.INSTANCE.getReportProvider().getJsonArray("spl"));
    }


    /**
     * Passes the native ad support configuration to the adapter compatibility checker.
     *
     * @param isEmpty A boolean indicating whether the native ad support configuration is empty.
     */
    public final void setNativeAdSupport(boolean isEmpty) {
        AdapterCompatibility.INSTANCE.init(nativeAdSupport, isEmpty);
    }

    /**
     * Returns whether ads are enabled based on the report service configuration.
     */
    public boolean isAdsEnabled() {
        return SdkInitializer.INSTANCE.getReportService().isAbnormalAdsEnabled();
    }

    public boolean isPreloadEnabled() {
        return SdkInitializer.INSTANCE.getReportService().isForceCloseEnabled();
    }

    public boolean isTrackingEnabled() {
        return SdkInitializer.INSTANCE.getReportService().isAutoPlaySoundEnabled();
    }

    /**
     * Updates the nativeAdSupportEmpty flag based on whether the nativeAdSupport JSONObject is empty or not.
     */
    public final void updateNativeAdSupportEmpty() {
        // Null or an object with no keys both count as empty.
        nativeAdSupportEmpty = nativeAdSupport == null || nativeAdSupport.length() < 1;
    }

    /**
     * Sets the integrated version for a specific ad SDK.
     *
     * @param adFormat The ad SDK for which the version is set.
     * @param version  The SDK version.
     */
    public void setSdkVersion(AdSdk adFormat, @NonNull String version) {
        // Null or empty versions are ignored, so any version set earlier for this SDK stays in
        // place.
        if (TextUtils.isEmpty(version)) {
            return;
        }
        AdapterCompatibility.INSTANCE.setIntegratedVersion(adFormat, version);
    }

    /**
     * Gets the integrated version for a specific ad SDK.
     *
     * @param adFormat The ad SDK for which the version is requested.
     * @return The SDK version as a String.
     */
    @NonNull
    public String getSdkVersion(AdSdk adFormat) {
        return AdapterCompatibility.INSTANCE.getIntegratedVersion(adFormat);
    }

    /**
     * Checks whether native ads are supported for the integrated version of the given ad SDK.
     *
     * @param adFormat The ad SDK to check.
     * @return true if the SDK version is supported, false otherwise.
     */
    public boolean isSdkVersionSupported(AdSdk adFormat) {
        // An SDK with no array under its lower-case name is never supported.
        JSONArray data = nativeAdSupport.optJSONArray(adFormat.getLowerCaseName());
        if (data == null) {
            return false;
        }
        // Fixed version compared against each entry's sdk_ver below.
        Integer adapterVersion = ClassUtils.parseVersion("2.12.1");
        int adVersion = ClassUtils.parseVersion(getSdkVersion(adFormat));
        // parseVersion returns -1 when the integrated version cannot be read, and that case counts
        // as unsupported.
        if (adVersion == -1) {
            return false;
        }
        // Any single matching entry is enough, so the order of entries does not change the result.
        // Entries that are not objects are skipped.
        for (int i = 0; i < data.length(); i++) {
            JSONObject jsonObject = data.optJSONObject(i);
            if (jsonObject != null) {
                // A missing ad_ver falls back to "99999".
                Integer adVer = ClassUtils.parseVersion(jsonObject.optString("ad_ver", "99999"));
                // The entry applies only if its ad_ver is at least the integrated version.
                if (adVer >= adVersion) {
                    Integer sdkVer = ClassUtils.parseVersion(jsonObject.optString("sdk_ver", "99999"));
                    // The fixed version from above must also be at least the entry's sdk_ver. A
                    // missing sdk_ver falls back to "99999".
                    if (adapterVersion >= sdkVer) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the configuration expiry time in milliseconds.
     *
     * @return The expiry time in milliseconds.
     */
    public long getConfigExpiryMillis() {
        // Multiplying by 1000L makes the result a long. For example, 7 days gives 7 * 86400 * 1000
        // = 604,800,000 ms.
        return SdkInitializer.INSTANCE.getReportService().getAbnormalAdsLimit() * 86400 * 1000L;
    }

    /**
     * Checks if an ad SDK is supported based on the adSupported configuration.
     *
     * @param adFormat The ad SDK to check.
     * @return true if the ad SDK is supported, false otherwise.
     */
    public boolean isAdSupported(AdSdk adFormat) {
        // Without a loaded map no SDK is supported.
        if (adSupported == null) {
            return false;
        }
        // An SDK absent from the map counts as supported, because the default is true.
        return adSupported.optBoolean(adFormat.getLowerCaseName(), true);
    }

    /**
     * Returns the cache TTL (Time-To-Live) for configuration data.
     *
     * @return The cache TTL as a long.
     */
    public long getConfigCacheTtl() {
        return SdkInitializer.INSTANCE.getReportService().getForceCloseTimeout();
    }

    /**
     * Returns the number of days to keep the configuration cache.
     *
     * @return The number of days as an int.
     */
    public int getConfigCacheDays() {
        return SdkInitializer.INSTANCE.getReportService().getAbnormalAdsLimit();
    }

    /**
     * Resolves the AdSdk based on the provided SDK name and AdFormat.
     *
     * @param sdkName The name of the SDK.
     * @param adFormat The ad format for which the SDK should be resolved.
     * @return The resolved AdSdk.
     */
    public AdSdk resolveAdSdk(@Nullable String sdkName, @NonNull AdFormat adFormat) {
        // Null or empty names resolve to NONE before any lookup.
        if (TextUtils.isEmpty(sdkName)) {
            return AdSdk.NONE;
        }
        // A format with no adapter details also resolves to NONE.
        if (adapterDetails.containsKey(adFormat)) {
            return adapterDetails.get(adFormat).getAdSdkByAdapterName(sdkName);
        }
        return AdSdk.NONE;
    }

    /**
     * Resets adapters, ad support settings, and reinitializes the AdapterConfigManager.
     */
    public void reset() {
        // Clearing both caches makes the next lookup rebuild handlers and adapters from the
        // reloaded configuration.
        adapters.clear();
        formatHandlers.clear();
        loadNativeAdSupport();
        loadAdSupport();
        loadAdapters();
        setNativeAdSupport(nativeAdSupportEmpty);
        initCache();
        loadSplConfig();
    }

    /**
     * Returns the ad configuration for a given AdSdk.
     *
     * @param adSdk The ad SDK for which the configuration is retrieved.
     * @return The JSONObject containing the ad configuration.
     */
    public final JSONObject getAdConfig(AdSdk adSdk) {
        return SdkInitializer.INSTANCE.getReportService().getMediationConfig(adSdk);
    }

    /**
     * Returns the maximum number of statistics allowed.
     *
     * @return The maximum number of statistics as an int.
     */
    public int getMaxStats() {
        // Falls back to 5 when the report has no dp_max_stats value.
        return SdkInitializer.INSTANCE.getReportProvider().getInt("dp_max_stats", 5);
    }

    /**
     * Retrieves or creates an ad format handler for a given AdSdk and AdFormat.
     *
     * @param adSdk The ad SDK for which the format handler is created.
     * @param adFormat The ad format for which the handler is created.
     * @return The BaseConfig object representing the format handler.
     */
    public AdFormatConfig getFormatHandler(AdSdk adSdk, AdFormat adFormat) {
        if (!formatHandlers.containsKey(adSdk)) {
            formatHandlers.put(adSdk, null);
        }
        Map<AdFormat, AdFormatConfig> adFormatAdapterSdkCacheMap = formatHandlers.get(adSdk);
        // This uses containsKey rather than a null check, so a handler cached as null is returned
        // as null and not built again.
        if (adFormatAdapterSdkCacheMap != null && adFormatAdapterSdkCacheMap.containsKey(adFormat)) {
            return formatHandlers.get(adSdk).get(adFormat);
        }
        return createFormatHandler(adSdk, adFormat);
    }

    /**
     * Creates an ad format handler for a given AdSdk and AdFormat.
     *
     * @param adSdk The ad SDK for which the format handler is created.
     * @param adFormat The ad format for which the handler is created.
     * @return The BaseConfig object representing the format handler.
     */
    @Nullable
    public final AdFormatConfig createFormatHandler(AdSdk adSdk, AdFormat adFormat) {
        AdFormatConfig formatHandler = null;
        // Formats other than these four leave formatHandler null, and that null is still cached
        // below.
        switch (adFormat) {
            case BANNER:
                formatHandler = new BannerJsonConfig(getAdConfig(adSdk));
                break;
            case INTERSTITIAL:
                formatHandler = new InterstitialConfig2(getAdConfig(adSdk));
                break;
            case NATIVE:
                formatHandler = new NativeAdConfig(getAdConfig(adSdk));
                break;
            case REWARDED:
                formatHandler = new RewardedWrapper(getAdConfig(adSdk));
                break;
        }
        // The inner map is created on the first handler for this SDK, replacing the null
        // placeholder.
        if (formatHandlers.get(adSdk) == null) {
            formatHandlers.put(adSdk, new HashMap<>());
        }
        formatHandlers.get(adSdk).put(adFormat, formatHandler);
        return formatHandler;
    }

    /**
     * Retrieves or creates an adapter for a given AdSdk and AdFormat.
     *
     * @param adSdk The ad SDK for which the adapter is created.
     * @param adFormat The ad format for which the adapter is created.
     * @return The Object representing the adapter.
     */
    public Object getAdapter(AdSdk adSdk, AdFormat adFormat) {
        if (!adapters.containsKey(adSdk)) {
            adapters.put(adSdk, null);
        }
        Map<AdFormat, Object> adFormatAdapterSdkCacheMap = adapters.get(adSdk);
        // This uses containsKey, so an adapter cached as null is returned without another
        // createAdapter call.
        if (adFormatAdapterSdkCacheMap != null && adFormatAdapterSdkCacheMap.containsKey(adFormat)) {
            return adapters.get(adSdk).get(adFormat);
        }
        Object wrapper = createAdapter(adSdk, adFormat);
        return wrapper;
    }

    /**
     * Creates an adapter for a given AdSdk and AdFormat.
     * Unsupported combinations return null without being cached.
     *
     * @param adSdk The ad SDK for which the adapter is created.
     * @param adFormat The ad format for which the adapter is created.
     * @return The Object representing the adapter.
     */
    @Nullable
    public final Object createAdapter(AdSdk adSdk, AdFormat adFormat) {
        Object adapter = null;
        // Every default branch returns before the caching step, so unsupported SDK and format
        // pairs are rebuilt and rejected on each lookup.
        switch (adSdk) {
            case ADCOLONY:
                switch (adFormat) {
                    case BANNER:
                        adapter = new BannerJsonConfig(getSdkConfig(AdSdk.ADCOLONY));
                        break;
                    case INTERSTITIAL:
                        adapter = new InterstitialConfig(getSdkConfig(AdSdk.ADCOLONY));
                        break;
                    case REWARDED:
                        adapter = new RewardedJsonAd(getSdkConfig(AdSdk.ADCOLONY));
                        break;
                    default:
                        return null;
                }
                break;
            case ADMOB:
                switch (adFormat) {
                    case BANNER:
                        adapter = new AdMobBannerConfig(getSdkConfig(AdSdk.ADMOB));
                        break;
                    case INTERSTITIAL:
                        adapter = new AdMobInterstitialConfig(getSdkConfig(AdSdk.ADMOB));
                        break;
                    case REWARDED_INTERSTITIAL:
                        adapter = new AdmobRewardedInterstitialConfig(getSdkConfig(AdSdk.ADMOB));
                        break;
                    case REWARDED:
                        adapter = new GamRewardedConfig(getSdkConfig(AdSdk.ADMOB));
                        break;
                    case NATIVE:
                        // The ADMOB native adapter is the GAM native class built from the GAM SDK
                        // config.
                        adapter = new GamNativeConfig(getSdkConfig(AdSdk.GAM));
                        break;
                    default:
                        return null;
                }
                break;
            case APPLOVIN:
                switch (adFormat) {
                    case BANNER:
                        adapter = new TrackerListener(getSdkConfig(AdSdk.APPLOVIN));
                        break;
                    case INTERSTITIAL:
                        adapter = new InterstitialConfig(getSdkConfig(AdSdk.APPLOVIN));
                        break;
                    case REWARDED:
                        adapter = new RewardedJsonAd(getSdkConfig(AdSdk.APPLOVIN));
                        break;
                    case NATIVE:
                        adapter = new NativeAd2(getSdkConfig(AdSdk.APPLOVIN));
                        break;
                    default:
                        return null;
                }
                break;
            case UNITY:
                switch (adFormat) {
                    case BANNER:
                        adapter = new AdNetworkConfig(getSdkConfig(AdSdk.UNITY));
                        break;
                    case INTERSTITIAL:
                        adapter = new AdNetworkConfig(getSdkConfig(AdSdk.UNITY), "interstitial");
                        break;
                    case REWARDED:
                        adapter = new RewardedNativeAdConfig(getSdkConfig(AdSdk.UNITY));
                        break;
                    default:
                        return null;
                }
                break;
            case GAM:
                switch (adFormat) {
                    case BANNER:
                        adapter = new AdMobBannerConfig(getSdkConfig(AdSdk.GAM));
                        break;
                    case INTERSTITIAL:
                        adapter = new GamInterstitialConfig(getSdkConfig(AdSdk.GAM));
                        break;
                    case REWARDED:
                        adapter = new GamRewardedConfig(getSdkConfig(AdSdk.GAM));
                        break;
                    case NATIVE:
                        adapter = new GamNativeConfig(getSdkConfig(AdSdk.GAM));
                        break;
                    case REWARDED_INTERSTITIAL:
                        adapter = new GamRewardedInterstitialAd(getSdkConfig(AdSdk.GAM));
                        break;
                    default:
                        return null;
                }
                break;
            case VUNGLE:
                switch (adFormat) {
                    case BANNER:
                        adapter = new AdConfigProvider(getSdkConfig(AdSdk.VUNGLE));
                        break;
                    case INTERSTITIAL:
                        adapter = new InterstitialConfig(getSdkConfig(AdSdk.VUNGLE));
                        break;
                    case REWARDED:
                        adapter = new RewardedJsonAdConfig(getSdkConfig(AdSdk.VUNGLE));
                        break;
                    default:
                        return null;
                }
                break;
            case CHARTBOOST:
                switch (adFormat) {
                    case BANNER:
                        adapter = new ChartboostConfig(getSdkConfig(AdSdk.CHARTBOOST));
                        break;
                    case INTERSTITIAL:
                        adapter = new InterstitialConfig(getSdkConfig(AdSdk.CHARTBOOST));
                        break;
                    case REWARDED:
                        adapter = new RewardedJsonAd(getSdkConfig(AdSdk.CHARTBOOST));
                        break;
                    default:
                        return null;
                }
                break;
            case FACEBOOK:
                switch (adFormat) {
                    case BANNER:
                        adapter = new BannerJsonConfig(getSdkConfig(AdSdk.FACEBOOK));
                        break;
                    case INTERSTITIAL:
                        adapter = new InterstitialAdConfig(getSdkConfig(AdSdk.FACEBOOK));
                        break;
                    case REWARDED:
                        adapter = new AdRewardedConfig(getSdkConfig(AdSdk.FACEBOOK));
                        break;
                    case NATIVE:
                        adapter = new NativeAd2(getSdkConfig(AdSdk.FACEBOOK));
                        break;
                    default:
                        return null;
                }
                break;
            case FYBER:
                switch (adFormat) {
                    case BANNER:
                        adapter = new FyberBannerConfig(getSdkConfig(AdSdk.FYBER));
                        break;
                    case INTERSTITIAL:
                        adapter = new FyberAdManager(getSdkConfig(AdSdk.FYBER));
                        break;
                    case REWARDED:
                        adapter = new FyberAdapter(getSdkConfig(AdSdk.FYBER));
                        break;
                    default:
                        return null;
                }
                break;
            case INMOBI:
                switch (adFormat) {
                    case BANNER:
                        adapter = new BannerConfig(getSdkConfig(AdSdk.INMOBI));
                        break;
                    case INTERSTITIAL:
                        adapter = new InterstitialConfig3(getSdkConfig(AdSdk.INMOBI));
                        break;
                    case REWARDED:
                        adapter = new RewardedConfig(getSdkConfig(AdSdk.INMOBI));
                        break;
                    case NATIVE:
                        adapter = new NativeJsonAd(getSdkConfig(AdSdk.INMOBI));
                        break;
                    default:
                        return null;
                }
                break;
            case IRONSOURCE:
                switch (adFormat) {
                    case BANNER:
                        adapter = new IronSourceBannerConfig(getSdkConfig(AdSdk.IRONSOURCE));
                        break;
                    case INTERSTITIAL:
                        adapter = new IronSourceInterstitialConfig(getSdkConfig(AdSdk.IRONSOURCE));
                        break;
                    case REWARDED:
                        adapter = new IronSourceRewardedModule(getSdkConfig(AdSdk.IRONSOURCE));
                        break;
                    default:
                        return null;
                }
                break;
            case MESON:
                switch (adFormat) {
                    case BANNER:
                        adapter = new BannerJsonConfig(getSdkConfig(AdSdk.MESON));
                        break;
                    case INTERSTITIAL:
                        adapter = new InterstitialConfig4(getSdkConfig(AdSdk.MESON));
                        break;
                    case REWARDED:
                        adapter = new RemoteAdConfig(getSdkConfig(AdSdk.MESON));
                        break;
                    case NATIVE:
                        // Unlike the default branches, this falls through to caching with a null
                        // adapter, so getAdapter keeps returning null for MESON native without
                        // retrying.
                        break;
                    default:
                        return null;
                }
                break;
            case MINTEGRAL:
                switch (adFormat) {
                    case BANNER:
                        adapter = new WebViewBannerConfig(getSdkConfig(AdSdk.MINTEGRAL));
                        break;
                    case INTERSTITIAL:
                        adapter = new InterstitialNetworkConfig(getSdkConfig(AdSdk.MINTEGRAL));
                        break;
                    case REWARDED:
                        adapter = new MintegralRewardedRequest(getSdkConfig(AdSdk.MINTEGRAL));
                        break;
                    case NATIVE:
                        adapter = new MintegralNativeConfig(getSdkConfig(AdSdk.MINTEGRAL));
                        break;
                    default:
                        return null;
                }
                break;
            default:
                return null;
        }
        // The inner map is created on the first adapter for this SDK, replacing the null
        // placeholder.
        if (adapters.get(adSdk) == null) {
            adapters.put(adSdk, new HashMap<>());
        }
        adapters.get(adSdk).put(adFormat, adapter);
        return adapter;
    }

    /**
     * Returns the SDK configuration for a given AdSdk.
     *
     * @param adSdk The ad SDK for which the configuration is retrieved.
     * @return The JSONObject containing the SDK configuration.
     */
    public final JSONObject getSdkConfig(AdSdk adSdk) {
        return SdkInitializer.INSTANCE.getReportService().getAdSdkConfig(adSdk);
    }

}
