/*
 * Picks the Fyber interstitial handler for a session. It builds FyberBannerAd2 from the Fyber
 * interstitial config, the mediating SDK, the placement value from the mediator's extras and the
 * interstitial reflection ids. It then parses the session's ad view into it and installs the
 * result as the ad view. A VAST result gets FyberInterstitialAdapter2; anything else gets
 * FyberMraidInterstitialAd.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class FyberInterstitialFactory implements AdDisplayControllerFactory {

    @NonNull
    @Override
    public AdSession create(@NonNull AdSession2 session) {
        AdNetworkConfig2 networkConfig =  (AdNetworkConfig2) AdapterConfigManager.getInstance().getAdapter(AdSdk.FYBER, AdFormat.INTERSTITIAL);

        // The placement is read from the extras under a key that depends on the mediator.
        // getPlacementKey chooses that key.
        FyberBannerAd2 fyberBannerAd = new FyberBannerAd2(networkConfig
                , session.getMediatorExtraData().getSdk()
                , AdFormat.INTERSTITIAL
                , session.getMediatorExtraData().getExtraValue(getPlacementKey(session.getMediatorExtraData().getSdk()))
                , new FyberReflectionIds(AdObjectType.FYBER_INTERSTITIAL_OBJECT_INNER_ACTIVE_AD_SPOT_MANAGER
                , AdObjectType.FYBER_INTERSTITIAL_CID
                , AdObjectType.FYBER_INTERSTITIAL_OBJECT_INNER_ACTIVE_FULL_SCREEN_UNIT_CONTROLLER
                , AdObjectType.FYBER_INTERSTITIAL_FULL_SCREEN_UNIT_CONTROLLER
                , AdObjectType.FYBER_INTERSTITIAL_INNER_ACTIVE_AD_SPOT
                , AdObjectType.FYBER_INTERSTITIAL_VAST_TAG
                , AdObjectType.FYBER_INTERSTITIAL_VAST_ESCAPED_TAG
                , AdObjectType.FYBER_INTERSTITIAL_HTML_VIEW_TAG));

        // The original view is held only weakly and is parsed before setAdView replaces it.
        fyberBannerAd.parseResponse(new WeakReference<Object>(session.getAdView()));
        session.setAdView(fyberBannerAd);
        if (fyberBannerAd.isVast()) {
            SdkLogger.logInfo("Fyber Interstitial Vast Ad Network", true);
            return new FyberInterstitialAdapter2(session);
        } else {
            SdkLogger.logInfo("Fyber Interstitial Mraid Ad Network", true);
            return new FyberMraidInterstitialAd(session);
        }
    }

    /**
     * Example: MAX gives "placement_id", while every other mediator gives "spotId". A null
     * argument makes the enum switch throw NullPointerException.
     */
    public final String getPlacementKey(AdSdk format) {
        switch (format) {
            case MAX:
                return "placement_id";
            default:
                return "spotId";
        }
    }
}
