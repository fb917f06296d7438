/*
 * Session for AppLovin banners. The constructor registers banner event handlers, loads the
 * AppLovin banner config as a TrackerListener and attaches the ad view. bindAd wraps each ad in a
 * BannerAdAdapter with that config.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

public class ApplovinBannerAdSession extends FullscreenAdBase {

    public TrackerListener config;

    public ApplovinBannerAdSession(@NonNull AdSession2 session) {
        super(session, new AdEventHandlerSet(session.getEventBus(), session.getCoroutineScope(), AdSdk.APPLOVIN, AdFormat.BANNER, null, null), true);
        loadConfig();
        attachAd(session.getAdView(), session.getMediatorExtraData(), null, null);
    }

    public final void loadConfig() {
        config = (TrackerListener) AdapterConfigManager.getInstance().getAdapter(AdSdk.APPLOVIN, AdFormat.BANNER);
    }

    @Override
    public void bindAd(Object ad, AdData2 adData) {
        adAdapter = new BannerAdAdapter(ad, adData, config);
    }
}
