/*
 * Supplies ad details for a GAM banner from a weakly held view and its AdData2. The network name
 * is parsed from the view by AdDataParser using AdMobBannerConfig's JSON rules. The ad id is
 * matched from adInfo first and otherwise pulled out with a cid regex, and both results are cached
 * in fields. setAd clears and refills those caches, and release drops them together with the view
 * reference and adInfo.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class GamBannerAd extends DefaultStatusProvider {

    public String cachedResult;
    public String cachedAdId;
    /**
     * Weak so this object does not keep the banner view alive; getAd returns null once the view is
     * collected.
     */
    public final WeakReference<Object> viewRef;
    public final AdData2 adInfo;
    public final AdMobBannerConfig configProvider;

    @Override
    public void attachActivity(Activity activity) {

    }

    @Nullable
    @Override
    public AdPayload getEventHandler() {
        return null;
    }

    @Override
    public void setAd(@Nullable Object ad) {
        // The name cache is cleared first so the following getAdNetworkName parses again and
        // caches the name for the new ad; the id is then taken from adInfo and may be empty.
        cachedResult = null;
        getAdNetworkName();
        cachedAdId = adInfo.matchPlacementId(getFallbackAdSdk(), getAdSdk());
    }

    @NonNull
    @Override
    public String getAdId(@Nullable Object adReference) {
        // An empty or null cached id falls through to the config search.
        if (!TextUtils.isEmpty(cachedAdId)) {
            return cachedAdId;
        }
        String rawValue = configProvider.findValidCid(adReference, getFallbackAdSdk(), AdFormat.BANNER);
        if (rawValue != null) {
            // Set only when a raw value is found; if extraction yields null, the next call
            // searches again.
            cachedAdId = extractValue(rawValue);
        }
        return cachedAdId;
    }

    @Override
    public void release() {
        // Only a ViewGroup has a hierarchy listener to remove, and the reference is cleared only
        // in that case.
        if (viewRef.get() != null && viewRef.get() instanceof ViewGroup) {
            ((ViewGroup) viewRef.get()).setOnHierarchyChangeListener(null);
            viewRef.clear();
        }
        cachedAdId = null;
        cachedResult = null;
        adInfo.clear();
    }

    @Nullable
    public final String extractValue(@NonNull String value) {
        Pattern pattern = Pattern.compile(configProvider.getCurrentCidConfig().getReg());
        Matcher matcher = pattern.matcher(value);
        if (matcher.find()) {
            var group = matcher.group(0);
            if (group != null) {
                String[] parts = group.split("=");
                // Takes the text after the first '=': a match "cid=42" gives "42", "a=b=c" gives
                // "b", and "cid=" or a match with no '=' gives null.
                return parts.length > 1 ? parts[1] : null;
            }
        }
        return null;
    }

    public GamBannerAd(Object adReference, AdData2 adInfo, AdMobBannerConfig configProvider) {
        viewRef = new WeakReference<>(adReference);
        this.adInfo = adInfo;
        this.configProvider = configProvider;
        initConfig();
    }

    public final void initConfig() {
    }

    @Override
    public void pause() {

    }

    @NonNull
    @Override
    public AdSdk getAdSdk() {
        return AdSdk.GAM;
    }

    @Nullable
    @Override
    public String getAdNetworkName() {
        if (!TextUtils.isEmpty(cachedResult)) {
            return cachedResult;
        }
        // The parse uses the md resolved for the fallback network; when it yields nothing, null is
        // returned and nothing is cached.
        JSONObject adRules = AdDataParser.parse(AdObjectType.GAM_BANNER_JSON, viewRef.get(), configProvider.getJsonConfig().getMe(), configProvider.getJsonConfig().getKeys(), configProvider.getJsonConfig().getActualMd(getFallbackAdSdk(), AdFormat.BANNER));
        if (adRules == null) {
            return null;
        }
        // optString falls back to null when the key is absent, and a null or empty value does not
        // count as cached, so the next call parses again.
        return cachedResult = adRules.optString(configProvider.getJsonConfig().getValue(), null);
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adInfo.getAdUnitId();
    }

    @Nullable
    @Override
    public String getPlacementId() {
        return null;
    }

    @Nullable
    @Override
    public Object getAd() {
        return viewRef.get();
    }

    @Nullable
    @Override
    public String getAdType() {
        return adInfo.getHeight();
    }

    @Nullable
    @Override
    public ViewGroup getAdContainer() {
        // The container is adInfo's ad, not the weakly held view, and only if it is a ViewGroup.
        return adInfo.getAd() instanceof ViewGroup ? (ViewGroup) adInfo.getAd() : null;
    }

    @Override
    public void destroy() {

    }

    @NonNull
    @Override
    public AdSize2 getViewState() {
        return adInfo.getSizeOrDefault(AdFormat.BANNER);
    }

    @Nullable
    @Override
    public AdSdk getFallbackAdSdk() {
        return adInfo.getSdk();
    }
}
