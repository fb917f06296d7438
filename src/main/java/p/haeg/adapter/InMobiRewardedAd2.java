/*
 * Holds an InMobi rewarded ad's request data together with a response holder parsed from the
 * loaded ad object, and answers identity and layout queries from one or the other. Construction
 * parses the ad with the given rewarded config. release resets the holder and clears the request
 * data.
 */
package p.haeg.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class InMobiRewardedAd2 extends AdViewReference {

    public final AdData2 adInfo;

    public final AdResponseHolder responseData;

    public InMobiRewardedAd2(Object object, AdData2 adInfo, RewardedConfig adapterConfig) {
        this.adInfo = adInfo;
        this.responseData = new AdResponseHolder(adapterConfig, adInfo.getSdk(), AdFormat.REWARDED, AdObjectType.INMOBI_REWARDED_JSON);
        // Must come after responseData is assigned, because setAd parses into it.
        setAd(object);
    }

    @Override
    public void setAd(@Nullable Object loadedAdObject) {
        // Only a weak reference to the loaded ad is handed to the parser.
        responseData.parseResponse(new WeakReference<>(loadedAdObject));
    }

    @Nullable
    @Override
    public AdPayload getEventHandler() {
        return responseData;
    }

    @Override
    public void pause() {
        //still not implemented
    }

    @Override
    public void release() {
        // The superclass is released first, then the parsed response and the request data are
        // cleared.
        super.release();
        responseData.reset();
        adInfo.clear();
    }

    @NonNull
    @Override
    public AdSdk getAdSdk() {
        return AdSdk.INMOBI;
    }

    @Nullable
    @Override
    public String getAdNetworkName() {
        return responseData.getPubContent();
    }

    @Nullable
    @Override
    public String getAdId(@Nullable Object sdkInstance) {
        // Prefers the placement id matched for the fallback SDK and INMOBI; when it is null or
        // empty, the creative id from the parsed response is returned instead.
        if (!TextUtils.isEmpty(adInfo.matchPlacementId(getFallbackAdSdk(), getAdSdk()))) {
            return adInfo.matchPlacementId(getFallbackAdSdk(), getAdSdk());
        }
        return responseData.getCreativeId();
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adInfo.getAdUnitId();
    }

    @Nullable
    @Override
    public String getPlacementId() {
        // Reports the response's impression id, not the placement from the request data.
        return responseData.getImpressionId();
    }

    @Nullable
    @Override
    public String getAdType() {
        return adInfo.getHeight();
    }

    @Nullable
    @Override
    public ViewGroup getAdContainer() {
        // Null unless the stored ad object is a ViewGroup.
        return (adInfo.getAd() instanceof ViewGroup) ? (ViewGroup) adInfo.getAd() : null;
    }

    @NonNull
    @Override
    public AdSize2 getViewState() {
        // Falls back to the default size for the rewarded format when none is stored.
        return adInfo.getSizeOrDefault(AdFormat.REWARDED);
    }

    @Nullable
    @Override
    public AdSdk getFallbackAdSdk() {
        return adInfo.getSdk();
    }
}
