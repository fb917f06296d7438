/*
 * Binds a loaded InMobi banner to an InMobiBannerAdapter2, using the BannerConfig that
 * AdapterConfigManager holds for INMOBI and BANNER. The constructor sets up banner event handling
 * with no activity class, then loads the config before attachAd. Any bindAd call from then on
 * passes a loaded config.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

public class InMobiBannerAdSession extends FullscreenAdBase {

    public BannerConfig config;

    public InMobiBannerAdSession(@NonNull AdSession2 session) {
        super(session, new AdEventHandlerSet(session.getEventBus(), session.getCoroutineScope(), AdSdk.INMOBI, AdFormat.BANNER, null, null), true);
        loadConfig();
        attachAd(session.getAdView(), session.getMediatorExtraData(), null, null);
    }

    public final void loadConfig() {
        config = (BannerConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.INMOBI, AdFormat.BANNER);
    }

    @Override
    public void bindAd(Object ad, AdData2 adData) {
        adAdapter = new InMobiBannerAdapter2(ad, adData, config);
    }
}
