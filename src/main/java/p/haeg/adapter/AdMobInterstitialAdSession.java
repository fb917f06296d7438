/*
 * Session for AdMob interstitials. The constructor registers interstitial event handlers tied to
 * the AdMob ad activity class, loads the interstitial config and then attaches the ad view. bindAd
 * wraps each ad with that config.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

public class AdMobInterstitialAdSession extends FullscreenAdBase {

    public AdMobInterstitialConfig config;

    public AdMobInterstitialAdSession(@NonNull AdSession2 session) {
        super(session, new AdEventHandlerSet(session.getEventBus(), session.getCoroutineScope(), AdSdk.ADMOB, AdFormat.INTERSTITIAL, "com.google.android.gms.ads.AdActivity", null), false);
        loadConfig();
        attachAd(session.getAdView(), session.getMediatorExtraData(), null, null);
    }

    public final void loadConfig() {
        // The cast throws ClassCastException if the stored config for this SDK and format has
        // another type.
        config = (AdMobInterstitialConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.ADMOB, AdFormat.INTERSTITIAL);
    }

    @Override
    public void bindAd(Object ad, AdData2 adData) {
        adAdapter = new AdMobInterstitialAdapter2(ad, adData, config);
    }
}
