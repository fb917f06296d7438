/*
 * Adapts an AppLovin interstitial delivered as JSON to the SDK's full-screen pipeline. The
 * constructor registers event handlers and an audio-track extractor, loads the AppLovin
 * interstitial config into applovinAd, then attaches the ad, which bindAd wraps in a
 * RewardedAdController. On display it posts display events, hands the AppLovin full-screen
 * activity to the adapter and searches that activity for a player view. Load and display events
 * also go to the session tracker with the config's JSON metadata path.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.applovin.adview.AppLovinFullscreenActivity;

import org.json.JSONObject;


public class AppLovinInterstitialJsonAd extends FullScreenAdBase {

    public InterstitialConfig applovinAd;

    @Override
    public void bindAd(Object adViewObject, AdData2 metaDataForBannerView) {
        // The ad view from the session params must implement AdResponseHandler, or the cast throws
        // ClassCastException.
        adAdapter = new RewardedAdController(adViewObject, metaDataForBannerView, AdFormatType.INTERSTITIAL_AD_JSON, (AdResponseHandler) getAdNetworkParams().getAdView());
    }

    @Override
    public void onAdDisplayed(@Nullable Object ad) {
        getFeatures().getEventBus().post(AdEvent.onAdDisplayed, ad);
        // Activity work runs only when the AppLovin SDK class is present, because the instanceof
        // check below needs that class to load.
        if (ClassUtils.isClassAvailable("com.applovin.adview.AppLovinFullscreenActivity")) {
            Activity activity = ActivityTracker.getCurrentActivity();
            if (activity instanceof AppLovinFullscreenActivity) {
                // Only an AppLovin full-screen activity is attached, but the activity event and
                // the report below go out for whatever activity is current.
                adAdapter.attachActivity(activity);
            }
            getFeatures().getEventBus().post(AdEvent.onAdActivityDisplayed, activity);
            reportEvent(activity, "onAdDisplayed");
            // Searches the activity's views for one whose package matches a key from the JSON
            // player config; a match is posted as AdPlayerDataReady.
            View playerView = ViewFinder.findViewByPackage(activity, applovinAd.getPlayerConfig(MarkupType.JSON).getPlayerViewPackageKeys().toArray(new String[0]));
            if (playerView != null) {
                getFeatures().getEventBus().post(AdEvent.AdPlayerDataReady, playerView);
            } else {
                SdkLogger.logError("Can not extract exoplayer for Applovin Interstitial Json Ad Network, so can not start AudioTrack extractor", true);
            }
        }
        // The display is reported a second time with the ad object itself, whether or not the
        // AppLovin class was found.
        reportEvent(ad, "onAdDisplayed");
    }

    @Override
    @Nullable
    public Object resolveView(@Nullable Object adViewObject, @Nullable String eventName) {
        // Reports the load to the session tracker and hands the object back unchanged.
        reportEvent(adViewObject, "onAdLoadedExcludeData");
        return adViewObject;
    }

    public final void reportEvent(Object adViewObject, String eventName) {
        getSessionTracker().extract(
                new WebViewParams(
                        getAdNetworkParams().getCoroutineScope(),
                        AdObjectType.APPLOVIN_INTERSTITIAL_JSON_WEBVIEW,
                        adViewObject,
                        applovinAd.getWebViewDetails().getJsonMD(),
                        scanner,
                        AppLovinInterstitialJsonAd.class,
                        eventName
                )
        );
    }

    public AppLovinInterstitialJsonAd(@NonNull AdSession2 adLoadParams) {
        super(
                adLoadParams,
                new AdEventHandlerSet(
                        adLoadParams.getEventBus(),
                        adLoadParams.getCoroutineScope(),
                        AdSdk.APPLOVIN,
                        AdFormat.INTERSTITIAL,
                        "com.applovin.adview.AppLovinFullscreenActivity",
                        new AudioTrackExtractor(
                                new PlayerMuterParams(
                                        AdSdk.APPLOVIN,
                                        AdFormat.INTERSTITIAL,
                                        MarkupType.JSON,
                                        adLoadParams.getCoroutineScope(),
                                        AdObjectType.APPLOVIN_INTERSTITIAL_JSON_AUDIO_TRACK,
                                        AdDataUtils.getPlayerExtractorDispatcher(),
                                        AdDataUtils.getCallbackDispatcher(),
                                        AdObjectType.APPLOVIN_INTERSTITIAL_JSON_AUDIO_TRACK.toString())
                        )
                )
        );
        // applovinAd stays null until this call, and reportEvent and onAdDisplayed both read it.
        fetchAppLovinAd();
        attachAd(adLoadParams.getAdView(), adLoadParams.getMediatorExtraData(), null);
    }

    @Override
    @Nullable
    public JSONObject parseMetadata(@NonNull Object nativeAd) {
        // The metadata comes from the adapter's event handler response, not from nativeAd; a
        // response that is not a JSONObject makes the cast throw ClassCastException.
        Object jsonObject = adAdapter.getEventHandler().getResponse();
        return jsonObject != null ? (JSONObject) jsonObject : null;
    }

    @Nullable
    @Override
    public Object getViewObject(@Nullable Object adViewObject) {
        return null;
    }

    public final void fetchAppLovinAd() {
        applovinAd = (InterstitialConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.APPLOVIN, AdFormat.INTERSTITIAL);
    }

}
