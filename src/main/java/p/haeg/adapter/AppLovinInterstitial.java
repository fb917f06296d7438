/*
 * Tracks an AppLovin interstitial rendered as MRAID. Construction loads the AppLovin interstitial
 * configuration and binds the ad through a RewardedAdController. On load, the code records the
 * keys of the ad's JSON response and reports the ad as not verified, because checking waits for
 * display. On display it looks for the ad's WebView and polls for the AppLovin fullscreen
 * activity. Once that activity is found, its player view is posted for audio track extraction and
 * the activity becomes the tracked ad; if no WebView was found earlier, the activity's view tree
 * is searched. The config must be loaded before display, so initAdapter runs in the constructor
 * and again on resume.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.applovin.adview.AppLovinFullscreenActivity;

import java.lang.ref.WeakReference;
import java.util.Set;

import kotlin.Unit;

import org.json.JSONObject;

public class AppLovinInterstitial extends FullscreenAdBase {

    /**
     * The AppLovin interstitial config, replaced by initAdapter. onAdDisplayed and onActivityReady
     * read the WebView lookup data, poller timing and player view keys from it.
     */
    public InterstitialConfig adapter;
    /**
     * Keys taken from the loaded ad's JSON response. They stay null when there was no response,
     * and then the isBlockedIn checks are skipped.
     */
    public Set<String> playerViewKeys;

    @Override
    public void bindAd(Object obj, AdData2 adInfo) {
        // The ad view from the network params must be an AdResponseHandler, or the cast throws
        // ClassCastException.
        adAdapter = new RewardedAdController(obj, adInfo, null, (AdResponseHandler) getAdNetworkParams().getAdView());
    }

    @Override
    public void onAdLoaded(Object adObj) {
        super.onAdLoaded(adObj);
        adAdapter.setAd(adObj);
        // getKeys receives null when the event handler has no response. When a response is
        // present, it must be a JSONObject or the cast fails.
        playerViewKeys = ClassUtils.getKeys(adAdapter.getEventHandler().getResponse() != null
            ? (JSONObject) adAdapter.getEventHandler().getResponse() : null);
        // This format is only validated on display, so report that on load.
        getAdNetworkParams().getEventsBridge().reportNotVerified(
            getAdNetworkParams().getMediatorExtraData().getAd(),
            AdFormat.INTERSTITIAL,
            DirectMediationAdNotVerifyReason.AD_VALIDATED_ON_DISPLAY,
            AdSdk.APPLOVIN,
            getAdNetworkParams().getMediationEvent());
    }

    /**
     * The last constructor flag records whether a mediation event exists. Audio track extraction
     * is set up for MRAID markup shown inside AppLovinFullscreenActivity.
     */
    public AppLovinInterstitial(@NonNull AdSession2 adSession) {
        super(adSession, new AdEventHandlerSet(
            adSession.getEventBus(),
            adSession.getCoroutineScope(),
            AdSdk.APPLOVIN,
            AdFormat.INTERSTITIAL, "com.applovin.adview.AppLovinFullscreenActivity",
            new AudioTrackExtractor(
                new PlayerMuterParams(
                    AdSdk.APPLOVIN,
                    AdFormat.INTERSTITIAL,
                    MarkupType.MRAID,
                    adSession.getCoroutineScope(),
                    AdObjectType.APPLOVIN_INTERSTITIAL_MRAID_AUDIO_TRACK,
                    AdDataUtils.getPlayerExtractorDispatcher(),
                    AdDataUtils.getCallbackDispatcher(),
                    AdObjectType.APPLOVIN_INTERSTITIAL_MRAID_AUDIO_TRACK.toString()
                ))
        ), adSession.getMediationEvent() != null);
        // The config must be loaded before attachAd runs and before any display callback reads
        // adapter.
        initAdapter();
        attachAd(adSession.getAdView(), adSession.getMediatorExtraData(), null, new FileUrlDataEnricher());
    }

    @Override
    public void onAdDisplayed(Object obj) {
        super.onAdDisplayed(obj);
        // The WebView lookup uses metadata chosen for the fallback SDK and the interstitial
        // format. A null result leaves the search to onActivityReady.
        WebView webView = ReflectionUtils.findObject(AdObjectType.APPLOVIN_INTERSTITIAL_WEBVIEW, WebView.class, obj,
            adapter.getWebViewDetails().getActualMd(adAdapter.getFallbackAdSdk(), AdFormat.INTERSTITIAL));
        if (webView != null) {
            scanner.setWebView(webView);
            if (playerViewKeys != null) {
                isBlockedIn(new WeakReference<>(webView), playerViewKeys);
            }
        }

        // The poller is skipped when the AppLovin activity class is not present at runtime,
        // because the code below refers to it.
        if (!ClassUtils.isClassAvailable("com.applovin.adview.AppLovinFullscreenActivity")) {
            return;
        }
        // Polls with the initial delay, timeout and growth factor from the config. The supplier
        // yields null while any other activity is in front, and onActivityReady handles a null
        // activity.
        DynamicPoller
            .Companion
            .create(new PollerConfig(
                    adapter.getDynamicPollerDetails().getInitialDelayMS(),
                    adapter.getDynamicPollerDetails().getTimeoutMS(),
                    adapter.getDynamicPollerDetails().getDelayMultiplayer(),
                    getAdNetworkParams().getCoroutineScope(),
                    AppLovinInterstitial.class.getSimpleName(),
                    AppLovinFullscreenActivity.class.getSimpleName()
                ),
                () -> {
                    Activity currentActivity = ActivityTracker.getCurrentActivity();
                    if (currentActivity instanceof AppLovinFullscreenActivity) {
                        return (AppLovinFullscreenActivity) currentActivity;
                    }
                    return null;
                },
                appLovinActivity -> onActivityReady(webView, appLovinActivity)
            );
    }

    /**
     * Returns Unit because it serves as the Kotlin callback of the poller. It does nothing when no
     * activity is given.
     */
    private Unit onActivityReady(WebView webView, AppLovinFullscreenActivity appLovinActivity) {
        if (appLovinActivity != null) {
            // The player view is looked up in the activity by the MRAID package keys from the
            // config.
            View playerView = ViewFinder.findViewByPackage(appLovinActivity, adapter.getPlayerConfig(MarkupType.MRAID).getPlayerViewPackageKeys().toArray(new String[0]));
            if (playerView != null) {
                getFeatures().getEventBus().post(AdEvent.AdPlayerDataReady, playerView);
            } else {
                SdkLogger.logError("Can not extract exoplayer for Applovin Interstitial Mraid Ad Network, so can not start AudioTrack extractor", true);
            }
            // The activity replaces the earlier ad object in the controller before the
            // activity-displayed event is posted.
            adAdapter.setAd(appLovinActivity);
            getFeatures().getEventBus().post(AdEvent.onAdActivityDisplayed, appLovinActivity);
            // webView is the value captured in onAdDisplayed. The decor view is searched only when
            // that lookup failed, and the result goes to the scanner even if it is null.
            if (webView == null) {
                webView = WebViewUtils2.findWebViewInView(appLovinActivity.getWindow().getDecorView().getRootView());
                scanner.setWebView(webView);
                if (playerViewKeys != null) {
                    isBlockedIn(new WeakReference<>(webView), playerViewKeys);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onResume() {
        // Reloads the config, so later callbacks read the manager's current AppLovin interstitial
        // config.
        initAdapter();
    }

    @Override
    public void release() {
        super.release();
        // The set is cleared but the field is kept, so after release it is empty rather than null.
        Set<String> playerViewKeys = this.playerViewKeys;
        if (playerViewKeys != null) {
            playerViewKeys.clear();
        }
    }

    public final void initAdapter() {
        // The cast assumes the manager returns an InterstitialConfig for AppLovin interstitials.
        adapter = (InterstitialConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.APPLOVIN, AdFormat.INTERSTITIAL);
    }
}
