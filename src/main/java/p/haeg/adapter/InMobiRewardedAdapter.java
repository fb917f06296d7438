/*
 * Binds a loaded InMobi rewarded ad to an InMobiRewardedAd2, using the RewardedConfig that
 * AdapterConfigManager holds for INMOBI and REWARDED. The constructor sets up rewarded event
 * handling with no activity class, then loads the config before attachAd. Any bindAd call from
 * then on passes a loaded config.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

public class InMobiRewardedAdapter extends FullscreenAdBase {

    public RewardedConfig config;

    public InMobiRewardedAdapter(@NonNull AdSession2 session) {
        super(session, new AdEventHandlerSet(session.getEventBus(), session.getCoroutineScope(), AdSdk.INMOBI, AdFormat.REWARDED, null, null), false);
        loadConfig();
        attachAd(session.getAdView(), session.getMediatorExtraData(), null, null);
    }

    public final void loadConfig() {
        config = (RewardedConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.INMOBI, AdFormat.REWARDED);
    }

    @Override
    public void bindAd(Object ad, AdData2 adData) {
        adAdapter = new InMobiRewardedAd2(ad, adData, config);
    }
}
