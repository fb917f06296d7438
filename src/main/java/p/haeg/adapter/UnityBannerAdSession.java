/*
 * Banner session for the Unity SDK that registers banner event handlers, fetches the banner
 * adapter config and then attaches the ad view.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

public class UnityBannerAdSession extends FullscreenAdBase {

    public AdNetworkConfig config;

    public UnityBannerAdSession(@NonNull AdSession2 session) {
        super(session, new AdEventHandlerSet(session.getEventBus(), session.getCoroutineScope(), AdSdk.UNITY, AdFormat.BANNER, null, null), true);
        loadConfig();
        attachAd(session.getAdView(), session.getMediatorExtraData(), null, null);
    }

    public final void loadConfig() {
        // The cast expects the manager to return an AdNetworkConfig for this SDK and format.
        // bindAd reads the result, so this must run before any bindAd call, which is why the
        // constructor calls it before attachAd.
        config = (AdNetworkConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.UNITY, AdFormat.BANNER);
    }

    @Override
    public void bindAd(Object ad, AdData2 adData) {
        adAdapter = new UnityAdAdapter(ad, adData, config);
    }
}
