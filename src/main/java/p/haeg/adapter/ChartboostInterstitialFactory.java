package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class ChartboostInterstitialFactory implements AdDisplayControllerFactory {

    @NonNull
    @Override
    public AdSession create(@NonNull AdSession2 session) {
        AdParams networkConfig = (AdParams) AdapterConfigManager.getInstance().getAdapter(AdSdk.CHARTBOOST, AdFormat.INTERSTITIAL);

        WebViewAdData webViewAdData = new WebViewAdData(networkConfig, session.getMediatorExtraData().getMediationSdk(), AdFormat.INTERSTITIAL, AdObjectType.CHARTBOOST_INTERSTITIAL_JSON);

        // The ad is held only weakly while parsing. Parsing must precede isVast and isJson. VAST
        // wins over JSON, and anything neither VAST nor JSON is treated as MRAID.
        webViewAdData.parseResponse(new WeakReference<Object>(session.getAdView()));
        session.setAdView(webViewAdData);
        if (webViewAdData.isVast()) {
            SdkLogger.logInfo("Chartboost Interstitial Vast Ad Network", true);
            return new ChartboostInterstitialWrapper(session);
        } else if (webViewAdData.isJson()) {
            SdkLogger.logInfo("Chartboost Interstitial Json Ad Network", true);
            return new ChartboostInterstitialAdapter(session);
        } else {
            SdkLogger.logInfo("Chartboost Interstitial Mraid Ad Network", true);
            return new ChartboostMraidInterstitialAd(session);
        }
    }
}
