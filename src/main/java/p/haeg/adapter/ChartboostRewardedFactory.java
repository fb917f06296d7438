/*
 * Chooses the session implementation for a rewarded ad. It parses the ad view with the configured
 * rewarded settings and checks what the parsed data contains. The parser is attached to the
 * incoming session before the choice, so whichever session is returned can read its metadata.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class ChartboostRewardedFactory implements AdDisplayControllerFactory {
    @Override
    @NonNull
    public AdSession create(@NonNull AdSession2 adSession) {
        // The cast assumes the Chartboost rewarded config entry is an AdFormatConfig.
        AdFormatConfig params = (AdFormatConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.CHARTBOOST, AdFormat.REWARDED);
        WebViewAdData dataParser = new WebViewAdData(params, adSession.getMediatorExtraData().getSdk(), AdFormat.REWARDED, AdObjectType.CHARTBOOST_REWARDED_JSON);
        dataParser.parseResponse(new WeakReference<Object>(adSession.getAdView()));
        adSession.setMetaDataExtractor(dataParser);
        
        // The checks run in order: XML first, then video, then the fallback. Data holding both XML
        // and video gets the XML-based session.
        if (dataParser.hasXml()) {
            SdkLogger.logInfo("Chartboost Rewarded Vast Ad Network", true);
            return new ChartboostRewardedAdNetwork(adSession);
        } else if (dataParser.hasVideo()) {
            SdkLogger.logInfo("Chartboost Rewarded Json Ad Network", true);
            return new ChartboostRewardedWrapper(adSession);
        } else {
            SdkLogger.logInfo("Chartboost Rewarded Mraid Ad Network", true);
            return new ChartboostRewardedAdapter(adSession);
        }
    }
}
