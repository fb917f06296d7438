/*
 * Extracts a creative id (cid) and the ad JSON from Google Ad Manager native ads, including ones
 * wrapped inside an AppLovin MaxAd. getCid caches its result: once a non-empty cid is found, it is
 * returned without inspecting any ad again. Native and custom-format ads are searched directly,
 * while a MaxAd is first unwrapped through reflection ids. The string found by the config is
 * narrowed by a regex to the text after '='. parseResponse parses the ad JSON once and flags video
 * when it carries VAST XML, and release clears the cid and JSON so both are computed again.
 */
package p.haeg.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.applovin.mediation.MaxAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides adapter for Ad Manager native ads Detection Support
 */
public class GamNativeAdAdapter implements AdPayload<Object> {
    public final AdSdk sdk;
    public final AdFormat format;

    /**
     * Cached getCid result; null or empty means not found yet, so the next getCid call searches
     * again.
     */
    public String cid;
    public boolean hasVideo;
    public JSONObject adJson;
    public GamNativeConfig config;
    public final AdmobGamNativeAdReflectionIds reflectionIds;

    public GamNativeAdAdapter(AdSdk sdk, AdFormat format, AdmobGamNativeAdReflectionIds reflectionIds) {
        this.sdk = sdk;
        this.format = format;
        // Runs before reflectionIds is assigned, which is fine because initConfig only reads the
        // config manager.
        initConfig();
        this.reflectionIds = reflectionIds;
    }

    @Nullable
    @Override
    public Object getResponse() {
        return adJson;
    }

    @Nullable
    public String getCid(@Nullable Object adObj) {
        if (!TextUtils.isEmpty(cid)) {
            return cid;
        }
        // Both flags are reused by resolveNativeAd to decide which wrapped type to look for inside
        // a MaxAd.
        boolean classExists = ClassUtils.isClassAvailable("com.google.android.gms.ads.nativead.NativeAd");
        boolean customFormatExists = ClassUtils.isClassAvailable("com.google.android.gms.ads.nativead.NativeCustomFormatAd");
        // When the object matches none of the ad types, cid is left as it was and returned
        // unchanged.
        if ((classExists || customFormatExists) && (adObj instanceof NativeAd || adObj instanceof NativeCustomFormatAd)) {
            extractCid(adObj);
        } else if (ClassUtils.isClassAvailable("com.applovin.mediation.MaxAd") && adObj instanceof MaxAd) {
            // resolveNativeAd returns the original MaxAd when nothing wrapped is found, so
            // extractCid then searches the MaxAd itself.
            adObj = resolveNativeAd(adObj, classExists, customFormatExists);
            extractCid(adObj);
        }
        return cid;
    }

    public final void extractCid(Object adObj) {
        // The format is always NATIVE here, not the format field.
        final String cidString = config.findValidCid(adObj, sdk, AdFormat.NATIVE);
        if (cidString != null) {
            // A null lookup leaves the cached cid untouched, while extractValue can still set it
            // to null when the regex finds no usable value.
            cid = extractValue(cidString);
        }
    }

    public final Object resolveNativeAd(Object adObj, boolean classExists, boolean customFormatExists) {
        // The NativeAd lookup takes precedence: when that class exists and its id is set, the
        // custom-format lookup is never tried, even if the first lookup finds nothing.
        if (classExists && reflectionIds.getObjectReflectionId() != null) {
            final NativeAd ad = ReflectionUtils.findObject(reflectionIds.getObjectReflectionId(), NativeAd.class, adObj, config.getMediationType());
            if (ad != null) {
                adObj = ad;
            }
        } else if (customFormatExists && reflectionIds.getCustomObjectReflectionId() != null) {
            final NativeCustomFormatAd ad = ReflectionUtils.findObject(reflectionIds.getCustomObjectReflectionId(), NativeCustomFormatAd.class, adObj, config.getMediationType());
            if (ad != null) {
                adObj = ad;
            }
        }
        return adObj;
    }

    @Nullable
    public final String extractValue(@NonNull String str) {
        // Compiled on every call from the current cid config, so a refreshConfig change takes
        // effect on the next extraction.
        Pattern pattern = Pattern.compile(config.getCurrentCidConfig().getReg());
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            String match = matcher.group(0);
            if (match != null) {
                // Example: a match of "cid=abc" splits into "cid" and "abc" and returns "abc"; a
                // match without '=' returns null, and "a=b=c" returns only "b".
                String[] parts = match.split("=");
                return parts.length > 1 ? parts[1] : null;
            }
        }
        return null;
    }

    public void parseResponse(@NonNull WeakReference<Object> adRef) {
        // Parsed at most once; later calls do nothing until release clears adJson.
        if (null != adJson) {
            return;
        }
        adJson = AdDataParser.parse(reflectionIds.getJsonReflectionId(),
                adRef.get(),
                config.getAdDetails().getMe(),
                config.getAdDetails().getKeys(),
                config.getAdDetails().getActualMd(sdk, format));
        if (null == adJson) {
            return;
        }
        try {
            // A JSONException arises only when "video" exists but is not an object; it is logged
            // and hasVideo keeps its previous value.
            hasVideo = adJson.has("video") && adJson.getJSONObject("video").has("vast_xml");
        } catch (JSONException e) {
            SdkLogger.logException(e);
        }
    }

    public void release() {
        // hasVideo is not cleared here, so it keeps the last parsed value until parseResponse sets
        // it again.
        adJson = null;
        cid = null;
    }

    public boolean hasVideo() {
        return hasVideo;
    }

    public final void initConfig() {
        this.config = (GamNativeConfig) AdapterConfigManager.getInstance().getAdapter(
                AdSdk.GAM,
                AdFormat.NATIVE
        );
    }

    public void refreshConfig() {
        initConfig();
    }

}
