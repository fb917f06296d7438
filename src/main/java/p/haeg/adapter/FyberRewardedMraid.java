/*
 * Tracks a Fyber fullscreen rewarded ad. The ad is bound to a FyberRewardedVastAd built around the
 * FyberBannerAd2 that the session holds as its ad view. On display, the code resolves the showing
 * activity, gives it to the adapter, and posts onAdActivityDisplayed on the event bus. It also
 * sends a webview extraction request to the session tracker. Webview settings come from the
 * FyberAdapter config registered for FYBER and REWARDED, which is loaded in the constructor and
 * loaded again on each pause.
 */
package p.haeg.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

public class FyberRewardedMraid extends FullscreenAdBase {

    private static final String INNER_ACTIVITY = "com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity";

    public FyberAdapter adManager;

    public FyberRewardedMraid(@NonNull AdSession2 adSession) {
        super(adSession, new AdEventHandlerSet(adSession.getEventBus(), adSession.getCoroutineScope(), AdSdk.FYBER,
                AdFormat.REWARDED, INNER_ACTIVITY, null), false);
        loadAdManager();
        attachAd(adSession.getAdView(), adSession.getMediatorExtraData(), null, null);
    }

    @Override
    public void bindAd(Object ad, AdData2 adInfo) {
        adAdapter = new FyberRewardedVastAd(ad, adInfo, (FyberBannerAd2) getAdNetworkParams().getAdView());
    }

    @Override
    public void onAdDisplayed(Object ad) {
        super.onAdDisplayed(ad);
        // Uses the ad when it is an Activity, else ActivityTracker's current activity, which the
        // code below allows to be null.
        Activity activity = ad instanceof Activity ? (Activity) ad : ActivityTracker.getCurrentActivity();
        adAdapter.attachActivity(activity);
        getAdNetworkParams().getEventBus().post(AdEvent.onAdActivityDisplayed, activity);
        // With no activity found, the raw ad object is reported instead.
        reportEvent(activity != null ? activity : ad, "onAdDisplayed");
    }

    public final void reportEvent(Object ad, String eventName) {
        // Needs adManager and adAdapter to be set. The webview setting is resolved for the
        // adapter's fallback SDK and the rewarded format.
        getSessionTracker().extract(new WebViewParams(getAdNetworkParams().getCoroutineScope(),
                AdObjectType.FYBER_REWARDED_VAST_WEBVIEW,
                ad,
                adManager.getWebView().getActualMd(adAdapter.getFallbackAdSdk(), AdFormat.REWARDED), scanner,
                FyberRewardedMraid.class, eventName));
    }

    @Override
    public void pause() {
        loadAdManager();
    }

    public final void loadAdManager() {
        adManager = (FyberAdapter) AdapterConfigManager.getInstance().getAdapter(AdSdk.FYBER, AdFormat.REWARDED);
    }
}
