/*
 * Fullscreen interstitial session whose ads run in a WebView. The constructor loads the
 * interstitial config from AdapterConfigManager and then attaches the session's ad view. bindAd
 * wraps each ad together with the WebView metadata extractor. When the ad loads or is displayed,
 * reportEvent sends extraction parameters to the session tracker, built from the current config.
 * pause reloads that config.
 */
package p.haeg.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

public class ChartboostMraidInterstitialAd extends FullscreenAdBase {

    public InterstitialConfig interstitialAd;

    public ChartboostMraidInterstitialAd(@NonNull AdSession2 adSession) {
        super(adSession, new AdEventHandlerSet(adSession.getEventBus(), adSession.getCoroutineScope(), AdSdk.CHARTBOOST,
                        AdFormat.INTERSTITIAL, "com.chartboost.sdk.view.CBImpressionActivity", null), false
        );
        // reportEvent dereferences interstitialAd, so the config is loaded before the ad is
        // attached.
        loadInterstitialAd();
        attachAd(adSession.getAdView(), adSession.getMediatorExtraData(), null, null);
    }

    @Override
    public void bindAd(Object ad, AdData2 wrapperView) {
        // The extractor is cast to WebViewAdData; a different extractor type throws
        // ClassCastException here.
        adAdapter = new ChartboostAdWrapper(ad, wrapperView, null, (WebViewAdData) getAdNetworkParams().getMetaDataExtractor());
    }

    @Override
    public void onAdDisplayed(Object ad) {
        super.onAdDisplayed(ad);
        // When the displayed object is not itself an Activity, the activity currently tracked by
        // ActivityTracker is used instead.
        Activity activity = ad instanceof Activity ? (Activity) ad : ActivityTracker.getCurrentActivity();
        adAdapter.attachActivity(activity);
        // The same activity is posted on the event bus, so other handlers receive the one the
        // wrapper was given.
        getAdNetworkParams().getEventBus().post(AdEvent.onAdActivityDisplayed, activity);
        reportEvent(ad, "onAdDisplayed");
    }

    @Override
    public void onAdLoaded(Object ad) {
        super.onAdLoaded(ad);
        reportEvent(ad, "onAdLoaded");
    }

    /**
     * The metadata comes from the config's WebView details for the wrapper's fallback SDK and the
     * interstitial format. eventName records which callback triggered the extraction.
     */
    public final void reportEvent(Object ad, String eventName) {
        getSessionTracker().extract(new WebViewParams(getAdNetworkParams().getCoroutineScope(),
                AdObjectType.CHARTBOOST_INTERSTITIAL_VAST_WEBVIEW,
                ad,
                interstitialAd.getWebViewDetails().getActualMd(adAdapter.getFallbackAdSdk(), AdFormat.INTERSTITIAL), scanner
                , ChartboostMraidInterstitialAd.class, eventName));
    }

    /**
     * Pausing re-reads the config, so reports made after it use the current adapter config.
     */
    @Override
    public void pause() {
        loadInterstitialAd();
    }

    public final void loadInterstitialAd() {
        interstitialAd = (InterstitialConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.CHARTBOOST, AdFormat.INTERSTITIAL);
    }
}
