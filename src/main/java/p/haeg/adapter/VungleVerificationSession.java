/*
 * Rewarded variant of the Vungle interstitial wrapper. Its ad info uses the rewarded format and
 * webview object type, with the placement id read from the ad data's "placementID" extra. It
 * reports rewarded JSON data and the rewarded-format size.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.adformat.AdFormat;

public class VungleVerificationSession extends VungleInterstitialAd2 {

    public VungleVerificationSession(Object ad, AdData2 adInfo, RewardedJsonAdConfig config) {
        super(ad, adInfo, new VungleAdInfo(config, adInfo.getSdk(), AdFormat.REWARDED, AdObjectType.VUNGLE_REWARDED_WEBVIEW,
                adInfo.getExtraValue("placementID")));
    }

    @Nullable
    @Override
    public AdFormatType getBannerData() {
        return AdFormatType.REWARDED_AD_JSON;
    }

    @NonNull
    @Override
    public AdSize2 getViewState() {
        return adInfo.getSizeOrDefault(AdFormat.REWARDED);
    }
}
