/*
 * Adapter for a rewarded ad held by weak reference; it reports the ADMOB sdk and reads ad unit,
 * size and fallback sdk from an AdData2. It lazily derives two cached strings. getAdNetworkName
 * parses the ad into JSON with the template's config and reads one configured field. getAdId finds
 * a candidate string via findValidCid and cuts the value out with the current cid regex. setAd and
 * release clear both caches so the next call recomputes them.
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

public class AdmobRewardedAdapter extends AdViewReference {

    public final AdData2 adProvider;
    public String extractedValue;
    public String jsonValue;
    public final AdConfigTemplate regexProvider;
    public AdObjectType adType;

    public AdmobRewardedAdapter(Object ad, AdData2 adProvider, AdConfigTemplate regexProvider, AdObjectType adType) {
        setAdViewRef(new WeakReference<>(ad));
        this.adProvider = adProvider;
        this.regexProvider = regexProvider;
        this.adType = adType;
    }

    @Override
    public void pause() {
    }

    @Override
    public @NonNull AdSdk getAdSdk() {
        return AdSdk.ADMOB;
    }

    @Override
    public @Nullable String getAdNetworkName() {
        // A non-empty cached name short-circuits. A null or empty one triggers a fresh parse on
        // every call.
        if (!TextUtils.isEmpty(jsonValue)) {
            return jsonValue;
        }
        JSONObject jsonObject = AdDataParser.parse(
                adType,
                getAd(),
                regexProvider.getJsonConfig().getMe(),
                regexProvider.getJsonConfig().getKeys(),
                regexProvider.getJsonConfig().getActualMd(adProvider.getSdk(), AdFormat.REWARDED)
        );

        if (jsonObject == null) {
            return null;
        }
        // Passing null as the fallback keeps jsonValue null when the configured key is absent, so
        // the next call parses again.
        jsonValue = jsonObject.optString(regexProvider.getJsonConfig().getValue(), null);

        return jsonValue;
    }

    @Override
    public @NonNull String getAdUnitId() {
        return adProvider.getAdUnitId();
    }

    @Override
    public @Nullable String getPlacementId() {
        return null;
    }


    @Override
    public @Nullable String getAdType() {
        return adProvider.getHeight();
    }

    @Override
    public @NonNull AdSize2 getViewState() {
        return adProvider.getSizeOrDefault(AdFormat.REWARDED);
    }

    @Override
    public @Nullable AdSdk getFallbackAdSdk() {
        return adProvider.getSdk();
    }

    @Override
    public @Nullable AdPayload getEventHandler() {
        return null;
    }

    @Override
    public void setAd(@Nullable Object ad) {
        // The view reference is pointed at the new ad, both caches are cleared, then the name is
        // parsed again from that ad.
        setAdViewRef(new WeakReference<>(ad));
        extractedValue = null;
        jsonValue = null;
        getAdNetworkName();
    }

    @Override
    public @Nullable String getAdId(@Nullable Object ad) {
        if (!TextUtils.isEmpty(extractedValue)) {
            return extractedValue;
        }
        // The lookup uses the ad passed in, not the referenced one, with the rewarded format. A
        // null result leaves extractedValue as it was, which the check above means is null or
        // empty.
        String value = regexProvider.findValidCid(ad, getFallbackAdSdk(), AdFormat.REWARDED);
        if (value != null) {
            extractedValue = extractValue(value);
        }
        return extractedValue;
    }

    @Override
    public void release() {
        super.release();
        extractedValue = null;
        jsonValue = null;
        adProvider.clear();
    }

    // Returns the value after '=' in the first regex match
    public final @Nullable String extractValue(@NonNull String query) {
        // The pattern is compiled on every call from the current cid config. Example: a match
        // "cid=abc" splits into ["cid", "abc"] and returns "abc". A match "cid=" splits into
        // ["cid"] and returns null. With more than one '=', only the part between the first and
        // second is returned.
        Pattern pattern = Pattern.compile(regexProvider.getCurrentCidConfig().getReg());
        Matcher matcher = pattern.matcher(query);
        if (matcher.find() && matcher.group(0) != null) {
            String[] parts = matcher.group(0).split("=");
            return parts.length > 1 ? parts[1] : null;
        }
        return null;
    }

}
