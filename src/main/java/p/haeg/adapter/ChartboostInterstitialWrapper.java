/*
 * Tracks a Chartboost interstitial whose creative runs in a web view inside Chartboost's
 * impression activity. The constructor loads the interstitial config from AdapterConfigManager and
 * then attaches the ad, and bindAd wraps it in a ChartboostAdWrapper held as adRequest. The load
 * and display callbacks each hand the session tracker a WebViewParams carrying the config's VAST
 * metadata; display also posts two bus events and attaches the current activity.
 */
package p.haeg.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

/**
 * Wrapper for an interstitial ad from Chartboost.
 */
public class ChartboostInterstitialWrapper extends WebAdVerifier {

    public InterstitialConfig chartboostConfig;

    public ChartboostInterstitialWrapper(@NonNull AdSession2 params) {
        super(params, new AdEventHandlerSet(params.getEventBus(), params.getCoroutineScope(), AdSdk.CHARTBOOST, AdFormat.INTERSTITIAL, "com.chartboost.sdk.view.CBImpressionActivity", null));
        // sendEventMessage reads chartboostConfig, so the config is loaded before the ad is
        // attached.
        loadConfig();
        attachAd(params.getAdView(), params.getMediatorExtraData(), null);
    }
    @Override
    public void bindAd(Object ad, AdData2 adInfo) {
        adRequest = new ChartboostAdWrapper(ad, adInfo, AdFormatType.INTERSTITIAL_VAST, (WebViewAdData) getAdNetworkParams().getAdView());
    }

    @Override
    public void onAdDisplayed(@Nullable Object ad) {
        getFeatures().getEventBus().post(AdEvent.onAdDisplayed, ad);
        // Uses the ad itself when it is an Activity, otherwise the activity that ActivityTracker
        // reports as current.
        Activity currentActivity = (ad instanceof Activity) ? (Activity) ad : ActivityTracker.getCurrentActivity();
        getFeatures().getEventBus().post(AdEvent.onAdActivityDisplayed, currentActivity);
        adRequest.attachActivity(currentActivity);
        sendEventMessage(currentActivity, "onAdDisplayed");
    }

    @Override
    public void onAdLoaded(@Nullable Object ad) {
        super.onAdLoaded(ad);
        sendEventMessage(ad, "onAdLoaded");
    }

    public final void sendEventMessage(Object currentActivity, String publisherAdObjName) {
        getSessionTracker().extract(new WebViewParams(
                getAdNetworkParams().getCoroutineScope(), AdObjectType.CHARTBOOST_INTERSTITIAL_VAST_WEBVIEW, currentActivity,
                chartboostConfig.getWebViewDetails().getVastMD(), stateTracker,
                ChartboostInterstitialWrapper.class, publisherAdObjName));
    }

    public final void loadConfig() {
        AdapterConfigManager configManager = AdapterConfigManager.getInstance();
        // The cast throws ClassCastException if the registered adapter config is not an
        // InterstitialConfig.
        chartboostConfig = (InterstitialConfig) configManager.getAdapter(AdSdk.CHARTBOOST, AdFormat.INTERSTITIAL);
    }
}
