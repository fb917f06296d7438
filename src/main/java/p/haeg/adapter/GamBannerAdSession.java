/*
 * Binds a loaded GAM banner to a GamBannerAd, using the AdMobBannerConfig that
 * AdapterConfigManager holds for GAM and BANNER. The constructor sets up banner event handling
 * with no activity class, then loads that config before attachAd. Any bindAd call from then on
 * passes a loaded config.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

public class GamBannerAdSession extends FullscreenAdBase {

    public AdMobBannerConfig config;

    public GamBannerAdSession(@NonNull AdSession2 session) {
        super(session, new AdEventHandlerSet(session.getEventBus(), session.getCoroutineScope(), AdSdk.GAM, AdFormat.BANNER, null, null), true);
        loadConfig();
        attachAd(session.getAdView(), session.getMediatorExtraData(), null, null);
    }

    public final void loadConfig() {
        config = (AdMobBannerConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.GAM, AdFormat.BANNER);
    }

    @Override
    public void bindAd(Object ad, AdData2 adData) {
        adAdapter = new GamBannerAd(ad, adData, config);
    }
}
