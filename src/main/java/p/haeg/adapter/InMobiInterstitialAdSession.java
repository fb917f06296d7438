/*
 * Binds a loaded InMobi interstitial to an InMobiInterstitialAd, using the InterstitialConfig3
 * that AdapterConfigManager holds for INMOBI and INTERSTITIAL. The constructor sets up
 * interstitial event handling with no activity class, then loads the config before attachAd. Any
 * bindAd call from then on passes a loaded config.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

public class InMobiInterstitialAdSession extends FullscreenAdBase {

    public InterstitialConfig3 config;

    public InMobiInterstitialAdSession(@NonNull AdSession2 session) {
        super(session, new AdEventHandlerSet(session.getEventBus(), session.getCoroutineScope(), AdSdk.INMOBI, AdFormat.INTERSTITIAL, null, null), false);
        loadConfig();
        attachAd(session.getAdView(), session.getMediatorExtraData(), null, null);
    }

    public final void loadConfig() {
        config = (InterstitialConfig3) AdapterConfigManager.getInstance().getAdapter(AdSdk.INMOBI, AdFormat.INTERSTITIAL);
    }

    @Override
    public void bindAd(Object ad, AdData2 adData) {
        adAdapter = new InMobiInterstitialAd(ad, adData, config);
    }
}
