/*
 * Adapts an AdColony interstitial. It loads the AdColony interstitial config, binds the ad to an
 * AdColonyAd adapter and defers verification to display time. On display it attaches the current
 * activity and uses reflection to pull an inner AdColony object out of the ad along the config's
 * metadata path. It then starts a dynamic poller that looks for the ad's WebView inside that
 * object. The poller's result goes to onDisplayCheck, which gives a found WebView to the scanner
 * or reports it missing with the elapsed time.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason;
import com.mibefen.sdk.configuration.model.quanofen.RefDynamicPollerConfigQuanoFenDetails;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import kotlin.Unit;

public class ColonyInterstitialAd extends FullscreenAdBase {

    public InterstitialConfig colonyAd;

    @Override
    public void bindAd(Object adView, AdData2 metaData) {
        adAdapter = new AdColonyAd(AdObjectType.ADCOLONY_INTERSTITIAL_CID, adView, metaData, AdFormat.INTERSTITIAL, colonyAd);
    }

    @Override
    public void onAdDisplayed(Object ad) {
        super.onAdDisplayed(ad);
        Activity userActivity = ActivityTracker.getCurrentActivity();
        adAdapter.attachActivity(userActivity);
        getFeatures().getEventBus().post(AdEvent.onAdActivityDisplayed, userActivity);

        Object adObjectLevelOneParam = ReflectionUtils.findObject(com.adcolony.sdk.k_2.class, ad, colonyAd.getObjectDetails().getMd());

        // Without this inner object there is nothing to poll, so display handling ends after the
        // log.
        if (adObjectLevelOneParam == null) {
            SdkLogger.logError("AdColonyInterstitial object is null, so we need to check MD !!!", true);
            return;
        }

        // This is taken before polling starts, so the missing-WebView report can say how long the
        // search ran.
        long adDisplayedTime = System.currentTimeMillis();
        RefDynamicPollerConfigQuanoFenDetails actualPollerConfig = colonyAd.getDynamicPollerDetails();

       // The initial delay, timeout and delay multiplier come from the config, and the poll runs
       // in the ad session's coroutine scope. The first lambda does the WebView lookup and the
       // second receives its outcome.
       DynamicPoller.Companion
                .create(
                        new PollerConfig(
                                actualPollerConfig.getInitialDelayMS(),
                                actualPollerConfig.getTimeoutMS(),
                                actualPollerConfig.getDelayMultiplayer(),
                                getAdNetworkParams().getCoroutineScope(),
                                ColonyInterstitialAd.class.getSimpleName(),
                                "Adcolony Webview"
                        ),
                        () -> findWebView(adObjectLevelOneParam),
                        v -> onDisplayCheck(adObjectLevelOneParam, adDisplayedTime, v)
                );
    }

    private WebView findWebView(Object adObjectLevelOneParam) {
        return ReflectionUtils.findObject(
                AdObjectType.ADCOLONY_REWARDED_WEBVIEW,
                WebView.class,
                adObjectLevelOneParam,
                colonyAd.getWebViewDetails().getMd()
        );
    }

    /**
     * Returns Unit.INSTANCE because the poller callback is a Kotlin function that returns Unit.
     * With a display at 1000 ms and a null result at 3500 ms, it reports a 2500 ms wait.
     */
    private Unit onDisplayCheck(Object ad, long timeStarted, WebView webView) {
        if (webView == null) {
            getSessionTracker().reportMissingWebView(
                    ad,
                    colonyAd.getWebViewDetails().getMd(),
                    ColonyInterstitialAd.class,
                    "onAdDisplayed",
                    (System.currentTimeMillis() - timeStarted)
            );
        } else {
            scanner.setWebView(webView);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onAdLoaded(Object ad) {
        super.onAdLoaded(ad);
        // A loaded AdColony interstitial is marked not verified with AD_VALIDATED_ON_DISPLAY,
        // since the check happens only in onAdDisplayed.
        getAdNetworkParams().getEventsBridge().reportNotVerified(
                getAdNetworkParams().getMediatorExtraData().getAd(),
                AdFormat.INTERSTITIAL,
                DirectMediationAdNotVerifyReason.AD_VALIDATED_ON_DISPLAY,
                AdSdk.ADCOLONY,
                getAdNetworkParams().getMediationEvent()
        );
    }

    public ColonyInterstitialAd(@NonNull AdSession2 adLoadParams) {
        // No audio extractor is passed for this network.
        super(
                adLoadParams,
                new AdEventHandlerSet(
                        adLoadParams.getEventBus(),
                        adLoadParams.getCoroutineScope(),
                        AdSdk.ADCOLONY,
                        AdFormat.INTERSTITIAL,
                        "com.adcolony.sdk.AdColonyInterstitialActivity",
                        null
                ),
                false
        );
        // Must run before attachAd so colonyAd is already set when bindAd and the display handlers
        // read it.
        fetchAdFromCache();
        attachAd(adLoadParams.getAdView(),adLoadParams.getMediatorExtraData(), null, null);
    }

    public final void fetchAdFromCache() {
        colonyAd = (InterstitialConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.ADCOLONY, AdFormat.INTERSTITIAL);
    }

    @Override
    public void pause() {
        // Pausing is left entirely to the adapter.
        adAdapter.pause();
    }
}
