/*
 * Verifies Chartboost rewarded ads shown through a web view. The constructor registers event
 * handlers naming Chartboost's impression activity, loads the rewarded config into adapter, then
 * attaches the mediator data. Load and display callbacks each forward a WebViewParams request
 * carrying the config's VAST metadata to the session tracker.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

public class ChartboostRewardedAdNetwork extends WebAdVerifier {

    public RewardedJsonAd adapter;

    @Override
    public void bindAd(Object o, AdData2 adInfo) {
        // The metadata extractor is cast to WebViewAdData; any other type throws
        // ClassCastException.
        adRequest = new ChartboostAdWrapper(o, adInfo, AdFormatType.REWARDED_AD_VAST, (WebViewAdData) getAdNetworkParams().getMetaDataExtractor());
    }

    @Override
    public void onAdDisplayed(@Nullable Object adObject) {
        super.onAdDisplayed(adObject);
        // Display passes the currently tracked activity, whereas onAdLoaded passes the ad object
        // itself.
        sendEvent(ActivityTracker.getCurrentActivity(), "onAdDisplayed");
    }

    @Override
    public void onAdLoaded(@Nullable Object adObject) {
        super.onAdLoaded(adObject);
        sendEvent(adObject, "onAdLoaded");
    }

    public final void sendEvent(Object activity, String eventName) {
        getSessionTracker().extract(new WebViewParams(
                getAdNetworkParams().getCoroutineScope(), AdObjectType.CHARTBOOST_REWARDED_VAST_WEBVIEW,
                activity, adapter.getWebViewDetails().getVastMD(), stateTracker, ChartboostRewardedAdNetwork.class, eventName));
    }

    public ChartboostRewardedAdNetwork(@NonNull AdSession2 adSession2) {
        super(adSession2, new AdEventHandlerSet(adSession2.getEventBus(), adSession2.getCoroutineScope(), AdSdk.CHARTBOOST, AdFormat.REWARDED, "com.chartboost.sdk.view.CBImpressionActivity", null));
        // Must run before any event, because sendEvent dereferences adapter.
        initAdapter();
        attachAd(null, adSession2.getMediatorExtraData(), null);
    }

    public final void initAdapter() {
        adapter = (RewardedJsonAd) AdapterConfigManager
                .getInstance().getAdapter(AdSdk.CHARTBOOST, AdFormat.REWARDED);
    }

}
