/*
 * Session for AdMob banners. The constructor registers banner event handlers, loads the AdMob
 * banner config and then attaches the session's ad view. bindAd wraps each ad in an AdMobBannerAd2
 * with that config.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

public class AdMobBannerAdapter extends FullscreenAdBase {

    public AdMobBannerConfig config;

    public AdMobBannerAdapter(@NonNull AdSession2 session) {
        super(session, new AdEventHandlerSet(session.getEventBus(), session.getCoroutineScope(), AdSdk.ADMOB, AdFormat.BANNER, null, null), true);
        loadConfig();
        attachAd(session.getAdView(), session.getMediatorExtraData(), null, null);
    }

    /**
     * The cast throws ClassCastException if the manager holds another config type for this SDK and
     * format.
     */
    public final void loadConfig() {
        config = (AdMobBannerConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.ADMOB, AdFormat.BANNER);
    }

    @Override
    public void bindAd(Object ad, AdData2 adData) {
        adAdapter = new AdMobBannerAd2(ad, adData, config);
    }
}
