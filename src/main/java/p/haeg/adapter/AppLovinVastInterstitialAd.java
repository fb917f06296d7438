/*
 * Verifies an AppLovin VAST interstitial. Construction builds an event handler set aimed at
 * AppLovinFullscreenActivity, with an audio-track extractor for the VAST player, loads the
 * AppLovin interstitial config and then attaches the ad. When the ad is shown, it posts display
 * events on the event bus, binds the current fullscreen activity to the ad controller, locates the
 * player view by package keys from the config and starts web view extraction from that activity.
 * release and onAdDisplayed both dereference adRequest, which bindAd sets.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.applovin.adview.AppLovinFullscreenActivity;


public class AppLovinVastInterstitialAd extends WebAdVerifier {

    public InterstitialConfig vastAdapter;

    public AppLovinVastInterstitialAd(@NonNull AdSession2 adParams) {
        super(adParams, new AdEventHandlerSet(
                adParams.getEventBus(), adParams.getCoroutineScope(),
                AdSdk.APPLOVIN,
                AdFormat.INTERSTITIAL,
                "com.applovin.adview.AppLovinFullscreenActivity",
                new AudioTrackExtractor(
                        new PlayerMuterParams(
                                AdSdk.APPLOVIN,
                                AdFormat.INTERSTITIAL,
                                MarkupType.VAST,
                                adParams.getCoroutineScope(),
                                AdObjectType.APPLOVIN_INTERSTITIAL_VAST_AUDIO_TRACK,
                                AdDataUtils.getAdDataKey(),
                                AdDataUtils.getCallbackDispatcher(),
                                AdObjectType.APPLOVIN_INTERSTITIAL_VAST_AUDIO_TRACK.toString()
                        )
                )
        ));
        // Loads the config that onAdDisplayed later reads for player keys and web view details.
        initVastAdapter();
        attachAd(adParams.getAdView(), adParams.getMediatorExtraData(), null);
    }

    @Override
    public void bindAd(Object adObject, AdData2 request) {
        // The ad view from the network params is cast to AdResponseHandler, so any other type
        // throws ClassCastException here.
        adRequest = new RewardedAdController(adObject,request, AdFormatType.INTERSTITIAL_VAST, (AdResponseHandler) getAdNetworkParams().getAdView());
    }

    @Override
    public void release() {
        adRequest.pause();
    }

    @Override
    public void onAdDisplayed(@Nullable Object adObject) {
        // This first event is posted even when AppLovin's classes are absent; everything after it
        // depends on that class check.
        getFeatures().getEventBus().post(AdEvent.onAdDisplayed, adObject);
        if (ClassUtils.isClassAvailable("com.applovin.adview.AppLovinFullscreenActivity")) {
            Activity activity = ActivityTracker.getCurrentActivity();
            // Only a fullscreen activity is bound to the controller, but the activity-displayed
            // event below is posted for whatever activity is current, including null.
            if (activity instanceof AppLovinFullscreenActivity) {
                adRequest.attachActivity(activity);
            }
            getFeatures().getEventBus().post(AdEvent.onAdActivityDisplayed, activity);

            if (activity != null) {
                // The configured package keys are turned into an array for the view search inside
                // the activity.
                View playerView = ViewFinder.findViewByPackage(
                        activity,
                        vastAdapter.getPlayerConfig(MarkupType.VAST).getPlayerViewPackageKeys().toArray(new String[0])
                );
                if (playerView != null) {
                    getFeatures().getEventBus().post(AdEvent.AdPlayerDataReady, playerView);
                }
                else {
                    SdkLogger.logError("Can not extract exoplayer for Applovin Interstitial Vast Ad Network, so can not start AudioTrack extractor", true);
                }
                // The params carry this class and method name alongside the shared stateTracker.
                getSessionTracker().extract(
                        new WebViewParams(
                                getAdNetworkParams().getCoroutineScope(),
                                AdObjectType.APPLOVIN_INTERSTITIAL_VAST_WEBVIEW,
                                activity,
                                vastAdapter.getWebViewDetails().getVastMD(),
                                stateTracker,
                                AppLovinVastInterstitialAd.class,
                                "onAdDisplayed"
                        )
                );
            }
        }
    }

    public final void initVastAdapter() {
        vastAdapter = (InterstitialConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.APPLOVIN, AdFormat.INTERSTITIAL);
    }

}
