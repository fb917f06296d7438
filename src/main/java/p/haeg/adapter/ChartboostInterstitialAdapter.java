/*
 * Full-screen ad handler for Chartboost interstitials, built on FullScreenAdBase with an event
 * handler set keyed to the Chartboost impression activity class name. The constructor loads the
 * Chartboost interstitial config and then attaches the session's ad view. The displayed and loaded
 * callbacks run the base behaviour first, then ask the session tracker to extract data using the
 * config's web view metadata, tagged with the callback name. bindAd wraps the ad in a
 * ChartboostAdWrapper, whose event handler response is what parseMetadata returns.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import org.json.JSONObject;

public class ChartboostInterstitialAdapter extends FullScreenAdBase {

    public InterstitialConfig adapter;

    public ChartboostInterstitialAdapter(@NonNull AdSession2 session) {
        super(session, new AdEventHandlerSet(session.getEventBus(), session.getCoroutineScope(),
            AdSdk.CHARTBOOST, AdFormat.INTERSTITIAL,
            "com.chartboost.sdk.view.CBImpressionActivity",
            null)
        );
        // The cast fails with ClassCastException unless the registered CHARTBOOST/INTERSTITIAL
        // config is an InterstitialConfig.
        initAdapter();
        // notifyEvent dereferences adapter, so initAdapter has to run before any displayed or
        // loaded callback can reach it.
        attachAd(session.getAdView(), session.getMediatorExtraData(), null);
    }

    public final void initAdapter() {
        adapter = (InterstitialConfig) AdapterConfigManager.getInstance()
            .getAdapter(AdSdk.CHARTBOOST, AdFormat.INTERSTITIAL);
    }

    @Override
    @Nullable
    public Object resolveView(@Nullable Object ad, @Nullable String json) {
        // Both arguments are ignored. The view comes from the network params and must be an
        // AdPayload, or the cast throws.
        AdPayload content = (AdPayload) getAdNetworkParams().getAdView();
        return content != null? content.getResponse() : null;
    }

    @Nullable
    @Override
    public Object getViewObject(@Nullable Object ad) {
        return null;
    }

    @Override
    public void onAdDisplayed(@Nullable Object adRef) {
        super.onAdDisplayed(adRef);
        notifyEvent(adRef, "onAdDisplayed");
    }

    @Override
    public void onAdLoaded(@Nullable Object adRef) {
        super.onAdLoaded(adRef);
        notifyEvent(adRef, "onAdLoaded");
    }

    @Override
    public void bindAd(Object ad , AdData2 adData) {
        // The same network-params ad view is cast to WebViewAdData here, so it must satisfy both
        // casts.
        adAdapter = new ChartboostAdWrapper(ad, adData,
            AdFormatType.INTERSTITIAL_AD_JSON,
            (WebViewAdData) getAdNetworkParams().getAdView()
        );
    }

    @Override
    @Nullable
    public JSONObject parseMetadata(@NonNull Object view) {
        // Returns null when the wrapper has no event handler or no response; a non-null response
        // must be a JSONObject, or the cast throws.
        AdPayload adPayload = adAdapter.getEventHandler();
        if (adPayload == null) return null;
        Object data = adPayload.getResponse();
        return data != null ? (JSONObject) data : null;
    }

    public final void notifyEvent(Object param, String callback) {
        // The callback name passed in travels with the extraction request, so results can be told
        // apart per event.
        getSessionTracker().extract(new WebViewParams(
            getAdNetworkParams().getCoroutineScope(),
            AdObjectType.CHARTBOOST_INTERSTITIAL_VAST_WEBVIEW,
            param,
            adapter.getWebViewDetails().getJsonMD(),
            scanner,
            ChartboostInterstitialWrapper.class,
            callback
        ));
    }
}
