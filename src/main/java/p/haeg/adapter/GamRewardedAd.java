/*
 * Adapts a GAM rewarded ad by reading its network name and ad id through the adapter config.
 * AdDataParser parses the network name out of the ad's JSON. The id is cut out of a path that the
 * config finds, using a regex. Both are cached in jsonValue and adId until setAd or release clears
 * them.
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

public class GamRewardedAd extends AdViewReference {

    public AdObjectType adType;
    public String adId;
    public String jsonValue;

    @NonNull
    public final AdData2 adInfo;

    @NonNull
    public final AdConfigTemplate adConfig;

    public GamRewardedAd(Object adViewObject, AdData2 metaDataForBannerView, AdConfigTemplate adConfig, AdObjectType adType) {
        setAdViewRef(new WeakReference<>(adViewObject));
        this.adInfo = metaDataForBannerView;
        this.adConfig = adConfig;
        this.adType = adType;
    }

    @Override
    public void setAd(@Nullable Object adViewObject) {
        // Clears the cached name first, so getAdNetworkName parses it again from the new ad. It
        // then clears the id so that getAdId looks it up again.
        setAdViewRef(new WeakReference<>(adViewObject));
        jsonValue = null;
        getAdNetworkName();
        adId = null;
    }

    @Override
    public void pause() {
        // NO OP
    }

    @Override
    @NonNull
    public AdSdk getAdSdk() {
        return AdSdk.GAM;
    }

    @Override
    @Nullable
    public String getAdNetworkName() {
        // An empty cached string counts as missing, so it is parsed again.
        if (!TextUtils.isEmpty(jsonValue)) {
            return jsonValue;
        }
        JSONObject canBeValid = AdDataParser.parse(adType, getAd(), adConfig.getJsonConfig().getMe(), adConfig.getJsonConfig().getKeys(), adConfig.getJsonConfig().getActualMd(getFallbackAdSdk(), AdFormat.REWARDED));
        if (canBeValid == null) {
            return null;
        }
        // optString with a null fallback leaves the cache null when the configured key is absent,
        // so the next call parses again.
        this.jsonValue = canBeValid.optString(adConfig.getJsonConfig().getValue(), null);
        return jsonValue;
    }

    @Override
    @NonNull
    public String getAdUnitId() {
        return adInfo.getAdUnitId();
    }

    @Override
    @Nullable
    public String getPlacementId() {
        return null;
    }

    @Override
    @Nullable
    public String getAdType() {
        return adInfo.getHeight();
    }

    @Override
    @NonNull
    public AdSize2 getViewState() {
        return adInfo.getSizeOrDefault(AdFormat.REWARDED);
    }

    @Override
    public void release() {
        super.release();
        adId = null;
        jsonValue = null;
        adInfo.clear();
    }

    @Override
    @Nullable
    public AdPayload getEventHandler() {
        return null;
    }

    @Override
    @Nullable
    public AdSdk getFallbackAdSdk() {
        return adInfo.getSdk();
    }

    @Override
    @NonNull
    public String getAdId(@Nullable final Object banner) {
        if (!TextUtils.isEmpty(adId)) {
            return adId;
        }

        // findValidCid picks a path for the banner. When it finds none, adId keeps its current
        // null or empty value.
        String path  = adConfig.findValidCid(banner, getFallbackAdSdk(), AdFormat.REWARDED);
        if (path != null) {
            adId = extractId(path);
        }

        return adId;
    }

    @Nullable
    public final String extractId(@NonNull String packagingString) {
        Pattern pattern = Pattern.compile(adConfig.getCurrentCidConfig().getReg());
        Matcher matcher = pattern.matcher(packagingString);
        if (matcher.find()) {
            if (matcher.group(0) != null) {
                // Splits the whole match on '=' and keeps the second piece: a match of id=abc
                // gives abc, a=b=c gives b, and a match with no '=' gives null.
                String[] parts = matcher.group(0).split("=");
                return parts.length > 1 ? parts[1] : null;
            }
        }
        return null;
    }
}
