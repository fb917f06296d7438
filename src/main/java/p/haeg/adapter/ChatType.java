/*
 * Factory that picks a rewarded-ad session based on what the loaded ad contains. It builds an
 * AdResponseHandler from the rewarded config and the mediation data, loads it against the
 * session's ad view, and stores it as the session's metadata extractor. It then returns one of
 * three session types.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class ChatType implements AdDisplayControllerFactory {

    @NonNull
    @Override
    public AdSession create(AdSession2 adSession2) {
        RewardedJsonAd rewardedNetwork = (RewardedJsonAd) AdapterConfigManager.getInstance()
                .getAdapter(AdSdk.APPLOVIN, AdFormat.REWARDED);
        // The placement value is read from the mediator extras under the key that the interstitial
        // factory maps to the same mediation SDK.
        AdResponseHandler appLovinAdHandler = new AdResponseHandler(
                rewardedNetwork,
                adSession2.getMediatorExtraData().getSdk(),
                AdFormat.REWARDED,
                AdObjectType.APPLOVIN_REWARDED_OBJECT,
                AdObjectType.APPLOVIN_REWARDED_JSON,
                AdObjectType.APPLOVIN_REWARDED_CID,
                adSession2.getMediatorExtraData().getExtraValue(new ApplovinInterstitialFactory().getPlacementKey(adSession2.getMediatorExtraData().getSdk())));
        appLovinAdHandler.loadAd(new WeakReference<>(adSession2.getAdView()));
        // Set before any of the sessions below is constructed from adSession2.
        adSession2.setMetaDataExtractor(appLovinAdHandler);
        // XML content takes precedence over video; anything else falls through to the MRAID
        // session.
        if (appLovinAdHandler.hasXml()) {
            SdkLogger.logInfo("Applovin Rewarded Vast Ad Network", true);
            return new AppLovinRewardedAd(adSession2);
        } else if (appLovinAdHandler.isVideo()) {
            SdkLogger.logInfo("Applovin Rewarded Json Ad Network", true);
            return new AppLovinRewardedJsonAd(adSession2);
        } else {
            SdkLogger.logInfo("Applovin Rewarded Mraid Ad Network", true);
            return new AppLovinRewardedMraidAd(adSession2);
        }
    }
}
