/*
 * Full-screen rewarded adapter built on FullscreenAdBase, with an event handler set for CHARTBOOST
 * rewarded ads and the impression activity class name. The constructor fetches the rewarded config
 * from AdapterConfigManager, then attaches the session's ad view. bindAd wraps an ad in a
 * ChartboostAdWrapper using the params' metadata extractor. On display and on load, reportEvent
 * passes WebViewParams built from the config's web-view metadata to the session tracker. pause
 * refetches the config.
 */
package p.haeg.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

public class ChartboostRewardedAdapter extends FullscreenAdBase {

    public RewardedJsonAd rewardedAd;


    public ChartboostRewardedAdapter(@NonNull AdSession2 adSession) {
        super(adSession, new AdEventHandlerSet(adSession.getEventBus(), adSession.getCoroutineScope(), AdSdk.CHARTBOOST,
                        AdFormat.REWARDED, "com.chartboost.sdk.view.CBImpressionActivity", null), false
        );
        // bindAd, onAdDisplayed and reportEvent read rewardedAd, so it is fetched before attachAd.
        loadRewardedAd();
        attachAd(adSession.getAdView(), adSession.getMediatorExtraData(), null, null);
    }

    @Override
    public void bindAd(Object ad, AdData2 wrapperView) {
        adAdapter = new ChartboostAdWrapper(ad, wrapperView, null, (WebViewAdData) getAdNetworkParams().getMetaDataExtractor());
    }


    @Override
    public void onAdDisplayed(Object ad) {
        super.onAdDisplayed(ad);
        // When the displayed object is an Activity, it is attached to the adapter and posted on
        // the event bus. Otherwise ChartboostActivityExtractor searches it using the config's
        // object metadata. Both paths end in reportEvent with the "onAdDisplayed" name.
        if (ad instanceof Activity) {
            adAdapter.attachActivity((Activity) ad);
            getAdNetworkParams().getEventBus().post(AdEvent.onAdActivityDisplayed, (Activity) ad);
        } else {
            ChartboostActivityExtractor.INSTANCE.extractActivity(
                    ad,
                    AdObjectType.CHARTBOOST_REWARDED_MRAID_ACTIVITY,
                    rewardedAd.getObjectDetails().getMd(),
                    adAdapter,
                    getAdNetworkParams().getEventBus()
            );
        }
        reportEvent(ad, "onAdDisplayed");
    }

    @Override
    public void onAdLoaded(Object ad) {
        super.onAdLoaded(ad);
        reportEvent(ad, "onAdLoaded");
    }


    /**
     * rewardedAd and adAdapter must be set before this runs. The event name and this class travel
     * with the params to the tracker.
     */
    public final void reportEvent(Object ad, String eventName) {
        getSessionTracker().extract(new WebViewParams(getAdNetworkParams().getCoroutineScope(),
                AdObjectType.CHARTBOOST_REWARDED_WEBVIEW,
                ad,
                rewardedAd.getWebViewDetails().getActualMd(adAdapter.getFallbackAdSdk(), AdFormat.REWARDED), scanner
                , ChartboostRewardedAdapter.class, eventName));
    }

    @Override
    public void pause() {
        // Pausing refreshes rewardedAd from the config manager and stops nothing.
        loadRewardedAd();
    }

    public final void loadRewardedAd() {
        // The cast needs the manager to return a RewardedJsonAd for this sdk and format; any other
        // type throws ClassCastException.
        rewardedAd = (RewardedJsonAd) AdapterConfigManager.getInstance().getAdapter(AdSdk.CHARTBOOST, AdFormat.REWARDED);
    }
}
