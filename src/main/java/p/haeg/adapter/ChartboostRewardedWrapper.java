/*
 * Adapts a rewarded full-screen ad from the AdSdk.CHARTBOOST network whose content is a JSON
 * response rather than a view. The constructor builds the event handler set, fetches the
 * RewardedJsonAd config from AdapterConfigManager, then attaches the session's ad view.
 * sendJsonEvent reads that config, so initAdapter must run before it. Loading and displaying both
 * pass the JSON object to the session tracker as WebViewParams, labelled with an action name.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import org.json.JSONObject;

public class ChartboostRewardedWrapper extends FullScreenAdBase {

    public RewardedJsonAd rewardedAdapter;

    public ChartboostRewardedWrapper(@NonNull AdSession2 adSession) {
        super(adSession, new AdEventHandlerSet(adSession.getEventBus(), adSession.getCoroutineScope(), AdSdk.CHARTBOOST, AdFormat.REWARDED, "com.chartboost.sdk.view.CBImpressionActivity", null));
        initAdapter();
        attachAd(adSession.getAdView(), adSession.getMediatorExtraData(), null);
    }


    @Override
    public void bindAd(Object adObject, @Nullable AdData2 adInfo) {
        this.adAdapter = new ChartboostAdWrapper(adObject, adInfo, AdFormatType.REWARDED_AD_JSON, (WebViewAdData) getAdNetworkParams().getMetaDataExtractor());
    }


    @Nullable
    @Override
    public Object resolveView(@Nullable Object adObject, @Nullable String adInfo) {

        return getAdNetworkParams().getMetaDataExtractor().getResponse();
    }

    public final void initAdapter() {
        // The cast requires the adapter configured for CHARTBOOST and REWARDED to be a
        // RewardedJsonAd; any other type throws ClassCastException.
        rewardedAdapter = (RewardedJsonAd) AdapterConfigManager.getInstance().getAdapter(AdSdk.CHARTBOOST, AdFormat.REWARDED);
    }

    @Override
    public void onAdLoaded(@Nullable Object adObject) {
        super.onAdLoaded(adObject);
        sendJsonEvent(adObject, "onAdLoaded");
    }

    public final void sendJsonEvent(@Nullable Object jsonObject, @NonNull String action) {
        // The config's JSON metadata value is unboxed with intValue. The action string,
        // "onAdLoaded" or "onAdDisplayedExcludeData", records which event started the extraction.
        getSessionTracker().extract(new WebViewParams(getAdNetworkParams().getCoroutineScope(),
                AdObjectType.CHARTBOOST_REWARDED_JSON_WEBVIEW, jsonObject, rewardedAdapter.getWebViewDetails().getJsonMD().intValue(), scanner, ChartboostRewardedWrapper.class, action));
    }

    @Nullable
    @Override
    public JSONObject parseMetadata(@NonNull Object jsonObject) {
        // Ignores its argument and returns the response held by the ad adapter's event handler,
        // cast to JSONObject.
        Object ad = adAdapter.getEventHandler().getResponse();
        return ad != null ? (JSONObject) ad : null;
    }


    @Nullable
    @Override
    public Object getViewObject(@Nullable Object jsonObject) {
        // Fetching the view counts as a display, so a display event is sent before the stored
        // response is returned.
        sendJsonEvent(jsonObject, "onAdDisplayedExcludeData");
        return getAdNetworkParams().getMetaDataExtractor().getResponse();
    }

}
