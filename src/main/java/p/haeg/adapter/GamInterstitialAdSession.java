/*
 * Binds a loaded GAM interstitial to a GamInterstitialAdapter, using the GamInterstitialConfig
 * that AdapterConfigManager holds for GAM and INTERSTITIAL. The constructor keys event handling to
 * the com.google.android.gms.ads.AdActivity class, then loads the config before attachAd. Any
 * bindAd call from then on passes a loaded config.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

public class GamInterstitialAdSession extends FullscreenAdBase {

    public GamInterstitialConfig config;

    public GamInterstitialAdSession(@NonNull AdSession2 session) {
        super(session, new AdEventHandlerSet(session.getEventBus(), session.getCoroutineScope(), AdSdk.GAM, AdFormat.INTERSTITIAL, "com.google.android.gms.ads.AdActivity", null), false);
        loadConfig();
        attachAd(session.getAdView(), session.getMediatorExtraData(), null, null);
    }

    public final void loadConfig() {
        config = (GamInterstitialConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.GAM, AdFormat.INTERSTITIAL);
    }

    @Override
    public void bindAd(Object ad, AdData2 adData) {
        adAdapter = new GamInterstitialAdapter(ad, adData, config);
    }
}
