/*
 * Session for AdMob rewarded ads. The constructor registers rewarded event handlers tied to the
 * AdMob ad activity class, loads the rewarded config and attaches the ad view. bindAd wraps each
 * ad in an AdmobRewardedAdapter with that config.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

public class AdsProviderDefault extends FullscreenAdBase {

    public GamRewardedConfig config;

    public AdsProviderDefault(@NonNull AdSession2 session) {
        super(session, new AdEventHandlerSet(session.getEventBus(), session.getCoroutineScope(), AdSdk.ADMOB, AdFormat.REWARDED, "com.google.android.gms.ads.AdActivity", null), false);
        loadConfig();
        attachAd(session.getAdView(), session.getMediatorExtraData(), null, null);
    }

    public final void loadConfig() {
        // The cast throws ClassCastException if the stored config for this SDK and format has
        // another type.
        config = (GamRewardedConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.ADMOB, AdFormat.REWARDED);
    }

    @Override
    public void bindAd(Object ad, AdData2 adData) {
        adAdapter = new AdmobRewardedAdapter(ad, adData, config, AdObjectType.ADMOB_REWARDED_OBJECT);
    }
}
