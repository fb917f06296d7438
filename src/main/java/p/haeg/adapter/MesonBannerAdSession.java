/*
 * Ties a MESON banner session to an event handler set and attaches the session's ad view. Each
 * bound ad is wrapped in a BannerAdapter together with the MESON banner config.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

public class MesonBannerAdSession extends FullscreenAdBase {

    public BannerJsonConfig config;

    public MesonBannerAdSession(@NonNull AdSession2 session) {
        super(session, new AdEventHandlerSet(session.getEventBus(), session.getCoroutineScope(), AdSdk.MESON, AdFormat.BANNER, null, null), true);
        loadConfig();
        attachAd(session.getAdView(), session.getMediatorExtraData(), null, null);
    }

    public final void loadConfig() {
        // The cast assumes the config manager returns a BannerJsonConfig for MESON banners; any
        // other type throws ClassCastException.
        config = (BannerJsonConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.MESON, AdFormat.BANNER);
    }

    @Override
    public void bindAd(Object ad, AdData2 adData) {
        adAdapter = new BannerAdapter(ad, adData, config);
    }
}
