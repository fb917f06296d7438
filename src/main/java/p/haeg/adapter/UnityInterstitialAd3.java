/*
 * Finds the creative id and tag of an interstitial for the UNITY SDK, using lookups described in
 * the adapter config. requestInterstitial collects URLs from the ad and hands them to requestCid,
 * whose asynchronous text search ends in handleCidResult. That stores the found text in
 * cachedValue, which getResponse returns, and extracts parsedId from it. requestTag works apart
 * from that chain: it returns its result directly from a cache search and keeps it in cachedTag.
 * reset clears cachedValue and parsedId but not cachedTag, and refresh reloads the config.
 */
package p.haeg.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UnityInterstitialAd3 implements AdPayload<Object> {
    public AdNetworkConfig interstitialAd;
    public String cachedTag = null;

    @Override
    public Object getResponse() {
        return cachedValue;
    }

    public final AdSdk adSdk;
    public String cachedValue = null;
    public String parsedId;

    public UnityInterstitialAd3(AdSdk adSdk) {
        this.adSdk = adSdk;
        initAdapter();
    }

    public String getParsedId() {
        return parsedId;
    }

    public void refresh() {
        initAdapter();
    }

    public void reset() {
        cachedValue = null;
        parsedId = null;
    }

    public final void initAdapter() {
        // The config is always fetched for UNITY; adSdk only selects the md value passed to the
        // searches.
        interstitialAd = (AdNetworkConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.UNITY, AdFormat.INTERSTITIAL);
    }

    public void requestInterstitial(@NonNull WeakReference<Object> ad) {
        // Once a result text is cached the scan is skipped; a search that found nothing leaves
        // cachedValue null, so the next call scans again.
        if (cachedValue == null) {
            WebViewUtils.collectUrls(ad.get(), interstitialAd.getWv().getActualMd(adSdk, AdFormat.INTERSTITIAL), this::requestCid);
        }
    }

    private void requestCid(Set<String> urls) {
        AdTextSearch.searchTextAsync(AdObjectType.UNITY_INTERSTITIAL_CID, urls, interstitialAd.getCid().getKey(), interstitialAd.getCid().getMl(), interstitialAd.getCid().getActualMd(adSdk, AdFormat.INTERSTITIAL), this::handleCidResult);
    }

    private void handleCidResult(ReflectionResult reflectionResult) {
        String cidPath = null;

        if (reflectionResult != null) {
            cidPath = (String) reflectionResult.getObject();
        }

        cachedValue = cidPath;

        // Only the first non-null id is kept: a later result updates cachedValue but leaves
        // parsedId unchanged until reset.
        if (parsedId == null) {
            parsedId = extractId(cidPath);
        }

    }

    /**
     * Returns the text after the first '=' of the whole match: "id=abc" gives "abc" and "id=abc=d"
     * also gives "abc". A match with nothing after its '=' gives null.
     */
    @Nullable
    public final String extractId(@Nullable String cidPath) {
        // Null text, as from an empty search result, gives null without running the regex.
        if (cidPath == null) return null;

        Pattern pattern = Pattern.compile(interstitialAd.getCid().getReg());
        Matcher m = pattern.matcher(cidPath);
        if (m.find()) {
            if (m.group(0) != null) {
                String[] parts = m.group(0).split("=");
                return parts.length > 1 ? parts[1] : null;
            }
        }

        return null;
    }

    public String requestTag(Object actualAd) {
        // A non-empty cached tag is reused; a null or empty one triggers a fresh search.
        if (!TextUtils.isEmpty(cachedTag)) {
            return cachedTag;
        }
        ReflectionResult<String> textInCache = AdTextSearch.searchTextInCache(AdObjectType.UNITY_INTERSTITIAL_TAG, actualAd, interstitialAd.getTag().getKey(), false, interstitialAd.getTag().getMl(), interstitialAd.getTag().getActualMd(adSdk, AdFormat.INTERSTITIAL));
        if (textInCache == null) {
            return null;
        }
        String tag = textInCache.getObject();
        // Only the first match of the configured regex is cut out; the remaining text is cached
        // and returned.
        cachedTag = tag.replaceFirst(interstitialAd.getTag().getReg(), "");
        return cachedTag;
    }
}
