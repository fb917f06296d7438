/*
 * Builds the display session for a rewarded ad. create wraps the session's current ad view in a
 * FyberBannerAd2 set up with the rewarded reflection ids and a spot id from the mediator's extra
 * data, lets it parse the response, and installs it as the session's ad view. It then returns
 * FyberRewarded for a VAST response and FyberRewardedMraid otherwise.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class FyberRewardedAd2 implements AdDisplayControllerFactory {

    public final FyberAdapter fyberManager;

    /**
     * The key that holds the spot id in the mediator extra data depends on the mediating SDK: MAX
     * gives "placement_id", and every other value gives "spotId".
     */
    public final String getSpotKey(AdSdk adSdk) {
        switch(adSdk){
            case MAX -> {
                return "placement_id";
            }
            default -> {
                return "spotId";
            }
        }
    }

    public FyberRewardedAd2() {
        this.fyberManager = (FyberAdapter) AdapterConfigManager.getInstance().getAdapter(AdSdk.FYBER, AdFormat.REWARDED);
    }

    /**
     * Creates the Fyber rewarded ad session, choosing the VAST or the MRAID variant.
     * @return Fyber rewarded ad session
     */
    @NonNull
    @Override
    public AdSession create(@NonNull AdSession2 adAdapter) {
        FyberBannerAd2 fyberBase = new FyberBannerAd2((AdNetworkConfig2) AdapterConfigManager.getInstance().getAdapter(AdSdk.FYBER, AdFormat.REWARDED),
                    adAdapter.getMediatorExtraData().getSdk(), AdFormat.REWARDED, adAdapter.getMediatorExtraData().getExtraValue(getSpotKey(adAdapter.getMediatorExtraData().getSdk())), new FyberReflectionIds(
                    AdObjectType.FYBER_REWARDED_OBJECT_INNER_ACTIVE_AD_SPOT_MANAGER,
                    AdObjectType.FYBER_REWARDED_CID,
                    AdObjectType.FYBER_REWARDED_OBJECT_INNER_ACTIVE_FULL_SCREEN_UNIT_CONTROLLER,
                    AdObjectType.FYBER_REWARDED_FULL_SCREEN_UNIT_CONTROLLER,
                    AdObjectType.FYBER_REWARDED_INNER_ACTIVE_AD_SPOT,
                    AdObjectType.FYBER_REWARDED_VAST_TAG,
                    AdObjectType.FYBER_REWARDED_VAST_ESCAPED_TAG,
                    AdObjectType.FYBER_REWARDED_HTML_VIEW_TAG
            ));

            // Parsing has to come before setAdView, because getAdView returns the original ad view
            // only until the parser replaces it; isVast below then reflects what was parsed.
            fyberBase.parseResponse(new WeakReference<>(adAdapter.getAdView()));
            adAdapter.setAdView(fyberBase);

            if (fyberBase.isVast()) {
                SdkLogger.logInfo("Fyber Rewarded Vast Ad Network", true);
                return new FyberRewarded(adAdapter);
            } else {
                SdkLogger.logInfo("Fyber Rewarded Mraid Ad Network", true);
                return new FyberRewardedMraid(adAdapter);
            }
    }

}
