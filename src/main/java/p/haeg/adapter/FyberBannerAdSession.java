/*
 * Binds a loaded Fyber banner to a FyberBannerAdapter, using the FyberBannerConfig that
 * AdapterConfigManager holds for FYBER and BANNER. The constructor sets up banner event handling
 * with no activity class, then loads the config before calling attachAd. Any bindAd call from that
 * point passes an already loaded config to the adapter.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

public class FyberBannerAdSession extends FullscreenAdBase {

    public FyberBannerConfig config;

    public FyberBannerAdSession(@NonNull AdSession2 session) {
        super(session, new AdEventHandlerSet(session.getEventBus(), session.getCoroutineScope(), AdSdk.FYBER, AdFormat.BANNER, null, null), true);
        loadConfig();
        attachAd(session.getAdView(), session.getMediatorExtraData(), null, null);
    }

    public final void loadConfig() {
        config = (FyberBannerConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.FYBER, AdFormat.BANNER);
    }

    @Override
    public void bindAd(Object ad, AdData2 adData) {
        adAdapter = new FyberBannerAdapter(ad, adData, config);
    }
}
