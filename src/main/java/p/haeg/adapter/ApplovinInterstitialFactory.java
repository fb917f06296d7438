/*
 * Builds the interstitial session for an AppLovin ad shown through a mediator. create looks up the
 * AppLovin interstitial config and reads the zone or placement value from the mediator's extras.
 * An AdResponseHandler then loads data from the session's current ad view and is swapped in as the
 * view. Finally a VAST, JSON or MRAID session class is chosen from what the handler found.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class ApplovinInterstitialFactory implements AdDisplayControllerFactory {

    @NonNull
    @Override
    public AdSession create(AdSession2 adSession2) {
        // The cast assumes the interstitial adapter registered for APPLOVIN is an InterstitialConfig;
        // any other type throws ClassCastException.
        InterstitialConfig appLovinAdapter = (InterstitialConfig) AdapterConfigManager.getInstance()
                .getAdapter(AdSdk.APPLOVIN, AdFormat.INTERSTITIAL);
        // For example, a mediator SDK of GAM selects the "zone_id" extra, while any SDK other than
        // ADMOB or GAM selects "placement_id".
        String zoneKey = getPlacementKey(adSession2.getMediatorExtraData().getSdk());
        AdResponseHandler appLovinAdHandler = new AdResponseHandler(
                appLovinAdapter,
                adSession2.getMediatorExtraData().getSdk(),
                AdFormat.INTERSTITIAL,
                AdObjectType.APPLOVIN_INTERSTITIAL_OBJECT,
                AdObjectType.APPLOVIN_INTERSTITIAL_JSON,
                AdObjectType.APPLOVIN_INTERSTITIAL_CID,
                adSession2.getMediatorExtraData().getExtraValue(zoneKey));
        // loadAd must run before setAdView, since it reads the original ad view that the next line
        // replaces.
        appLovinAdHandler.loadAd(new WeakReference<>(adSession2.getAdView()));
        adSession2.setAdView(appLovinAdHandler);
        // XML is checked first, so a response that is both XML and video becomes a VAST session.
        if (appLovinAdHandler.hasXml()) {
            SdkLogger.logInfo("Applovin Interstitial Vast Ad Network", true);
            return new AppLovinVastInterstitialAd(adSession2);
        } else if (appLovinAdHandler.isVideo()) {
            SdkLogger.logInfo("Applovin Interstitial Json Ad Network", true);
            return new AppLovinInterstitialJsonAd(adSession2);
        } else {
            SdkLogger.logInfo("Applovin Interstitial Mraid Ad Network", true);
            return new AppLovinInterstitial(adSession2);
        }
    }

    public final String getPlacementKey(AdSdk detectedSdk) {
        switch (detectedSdk) {
            case ADMOB:
            case GAM:
                return "zone_id";
            default:
                return "placement_id";
        }
    }

}
