/*
 * Binds a loaded IronSource banner to an IronSourceBannerAd, using the IronSourceBannerConfig that
 * AdapterConfigManager holds for IRONSOURCE and BANNER. The constructor sets up banner event
 * handling with no activity class, then loads the config before attachAd. Any bindAd call from
 * then on passes a loaded config.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

public class IronSourceBannerAdSession extends FullscreenAdBase {

    public IronSourceBannerConfig config;

    public IronSourceBannerAdSession(@NonNull AdSession2 session) {
        super(session, new AdEventHandlerSet(session.getEventBus(), session.getCoroutineScope(), AdSdk.IRONSOURCE, AdFormat.BANNER, null, null), true);
        loadConfig();
        attachAd(session.getAdView(), session.getMediatorExtraData(), null, null);
    }

    public final void loadConfig() {
        config = (IronSourceBannerConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.IRONSOURCE, AdFormat.BANNER);
    }

    @Override
    public void bindAd(Object ad, AdData2 adData) {
        adAdapter = new IronSourceBannerAd(ad, adData, config);
    }
}
