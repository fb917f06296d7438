/*
 * Binds a loaded GAM rewarded ad to a GamRewardedAd tagged GAM_REWARDED_OBJECT, using the
 * GamRewardedConfig held for GAM and REWARDED. The constructor keys event handling to the
 * com.google.android.gms.ads.AdActivity class, then loads the config before attachAd. Any bindAd
 * call from then on passes a loaded config.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

public class GamRewardedAdapter extends FullscreenAdBase {

    public GamRewardedConfig config;

    public GamRewardedAdapter(@NonNull AdSession2 session) {
        super(session, new AdEventHandlerSet(session.getEventBus(), session.getCoroutineScope(), AdSdk.GAM, AdFormat.REWARDED, "com.google.android.gms.ads.AdActivity", null), false);
        loadConfig();
        attachAd(session.getAdView(), session.getMediatorExtraData(), null, null);
    }

    public final void loadConfig() {
        config = (GamRewardedConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.GAM, AdFormat.REWARDED);
    }

    @Override
    public void bindAd(Object ad, AdData2 adData) {
        adAdapter = new GamRewardedAd(ad, adData, config, AdObjectType.GAM_REWARDED_OBJECT);
    }
}
