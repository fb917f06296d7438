/*
 * Picks the Chartboost interstitial handler for a session. It parses the session's ad view into
 * WebViewAdData using the Chartboost interstitial config, swaps that data in as the session's ad
 * view, and chooses a handler from the markup that was found: XML, video, or otherwise MRAID.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class ChartboostInterstitialFactory implements AdDisplayControllerFactory {

    @NonNull
    @Override
    public AdSession create(@NonNull AdSession2 session) {
        AdFormatConfig networkConfig = (AdFormatConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.CHARTBOOST, AdFormat.INTERSTITIAL);

        WebViewAdData webViewAdData = new WebViewAdData(networkConfig, session.getMediatorExtraData().getSdk(), AdFormat.INTERSTITIAL, AdObjectType.CHARTBOOST_INTERSTITIAL_JSON);

        // Parsing must happen before setAdView, which replaces the original view object. Only a
        // weak reference to that view is kept.
        webViewAdData.parseResponse(new WeakReference<Object>(session.getAdView()));
        session.setAdView(webViewAdData);
        // XML is checked first, so data that has both XML and video goes to the VAST wrapper.
        if (webViewAdData.hasXml()) {
            SdkLogger.logInfo("Chartboost Interstitial Vast Ad Network", true);
            return new ChartboostInterstitialWrapper(session);
        } else if (webViewAdData.hasVideo()) {
            SdkLogger.logInfo("Chartboost Interstitial Json Ad Network", true);
            return new ChartboostInterstitialAdapter(session);
        } else {
            SdkLogger.logInfo("Chartboost Interstitial Mraid Ad Network", true);
            return new ChartboostMraidInterstitialAd(session);
        }
    }
}
