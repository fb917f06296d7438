/*
 * Wraps an AdMob interstitial ad behind a weak reference and derives its identifiers from
 * configuration. setAd swaps the referenced ad, clears cachedJson, rebuilds it through
 * getAdNetworkName, and then refills cachedValue from adWrapper.matchPlacementId. getAdId returns
 * cachedValue when it is non-empty; otherwise it looks up a cid with configProvider and cuts the
 * value out with extractValue. getAdNetworkName parses the ad into JSON once and caches one string
 * field from it. release clears both caches and adWrapper.
 */
package p.haeg.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class AdMobInterstitialAdapter2 extends AdViewReference {

    public final AdData2 adWrapper;
    public final AdMobInterstitialConfig configProvider;
    /**
     * Result of getAdId, also filled by setAd and cleared by release; a null or empty value makes
     * getAdId search again.
     */
    public String cachedValue;
    /**
     * One string read from the parsed ad JSON; a null or empty value makes getAdNetworkName parse
     * again.
     */
    public String cachedJson;

    public AdMobInterstitialAdapter2(Object ad, AdData2 adWrapper, AdMobInterstitialConfig configProvider) {
        // A weak reference does not keep the ad from being garbage collected, so getAd can later
        // return null.
        setAdViewRef(new WeakReference<Object>(ad));
        this.adWrapper = adWrapper;
        this.configProvider = configProvider;
        init();
    }

    @Override
    public void setAd(@Nullable Object ad) {
        setAdViewRef(new WeakReference<Object>(ad));
        cachedJson = null;
        // Called only to refill cachedJson, which was just cleared; the returned value is
        // discarded.
        getAdNetworkName();
        cachedValue = adWrapper.matchPlacementId(getFallbackAdSdk(), getAdSdk());
    }

    @Override
    @Nullable
    public AdPayload getEventHandler() {
        return null;
    }

    @Override
    @Nullable
    public String getAdId(@Nullable Object activity) {
        if (!TextUtils.isEmpty(cachedValue)) {
            return cachedValue;
        }
        // Falls back to the passed activity when the weak reference is empty.
        Object ad = getAd() != null? getAd() : activity;
        String cid = configProvider.findValidCid(ad, getFallbackAdSdk(), AdFormat.INTERSTITIAL);
        if (cid != null) {
            // When no cid is found, cachedValue keeps its old null or empty value, so the next
            // call searches again.
            cachedValue = extractValue(cid);
        }
        return cachedValue;
    }

    @Override
    @NonNull
    public AdSdk getAdSdk() {
        return AdSdk.ADMOB;
    }

    @Override
    @Nullable
    public String getAdNetworkName() {
        if (!TextUtils.isEmpty(cachedJson)) {
            return cachedJson;
        }
        JSONObject adJson = AdDataParser.parse(AdObjectType.ADMOB_INTERSTITIAL_JSON, getAd(), configProvider.getJsonConfig().getMe(),
            configProvider.getJsonConfig().getKeys(),
            configProvider.getJsonConfig().getActualMd(adWrapper.getSdk(), AdFormat.INTERSTITIAL)
        );
        if (adJson == null) {
            return null;
        }
        // optString with a null fallback leaves cachedJson null when the configured key is absent.
        cachedJson = adJson.optString(configProvider.getJsonConfig().getValue(), null);
        return cachedJson;
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adWrapper.getAdUnitId();
    }

    @Override
    @Nullable
    public String getPlacementId() {
        return null;
    }

    @Override
    @Nullable
    public String getAdType() {
        return adWrapper.getHeight();
    }

    @Override
    public AdSize2 getViewState() {
        return adWrapper.getSizeOrDefault(AdFormat.INTERSTITIAL);
    }

    @Override
    @Nullable
    public AdSdk getFallbackAdSdk() {
        return adWrapper.getSdk();
    }

    public final void init() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void release() {
        super.release();
        this.cachedValue = null;
        this.cachedJson = null;
        adWrapper.clear();
    }

    @Nullable
    public final String extractValue(@NonNull String value){
        // The pattern is compiled from the current cid config on every call.
        Pattern pattern = Pattern.compile(configProvider.getCurrentCidConfig().getReg());
        final int regLoopNumber = 10;
        // Every pass tests the same input, so the first successful find either returns or breaks;
        // if it fails, all eleven passes (i from 0 to 10) fail alike and null is returned.
        for(int i = 0; i <= regLoopNumber; i++) {
            if (pattern.matcher(value).find()) {
                Matcher matcher = pattern.matcher(value);
                if (matcher.find()) {
                    String matchedValue = matcher.group(0);
                    if (matchedValue != null) {
                        // This returns the text between the first and second '='. For example,
                        // "id=abc" gives "abc". A match with nothing after '=' gives null.
                        String[] parts = matchedValue.split("=");
                        return parts.length > 1 ? parts[1] : null;
                    }
                }
                break;
            }
        }
        return null;
    }
}
