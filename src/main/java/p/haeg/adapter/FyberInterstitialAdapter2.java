/*
 * Sets up verification of a Fyber VAST interstitial. The constructor gives the WebAdVerifier base
 * an event handler set with an audio-track extractor for VAST players, loads the Fyber
 * interstitial adapter config and then attaches the session's ad view. When the ad is displayed, a
 * display event is posted on the session event bus. Only if the fullscreen activity class is
 * present at runtime does it attach the current activity, look up the player view by configured
 * package keys and start WebView extraction on that activity. adManager must be set before
 * onAdDisplayed runs.
 */
package p.haeg.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.quanofen.player.RefPlayerConfigBase;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

public class FyberInterstitialAdapter2 extends WebAdVerifier {

    /**
     * Fully qualified activity class name; it is handed to the handler set and also used as a
     * runtime presence check in onAdDisplayed.
     */
    private static final String INNER_ACTIVITY = "com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity";

    public FyberAdManager adManager;

    public FyberInterstitialAdapter2(@NonNull AdSession2 session) {
        super(session, new AdEventHandlerSet(session.getEventBus(),
                session.getCoroutineScope(),
                AdSdk.FYBER,
                AdFormat.INTERSTITIAL,
                INNER_ACTIVITY,
                new AudioTrackExtractor(new PlayerMuterParams(AdSdk.FYBER,
                        AdFormat.INTERSTITIAL,
                        MarkupType.VAST,
                        session.getCoroutineScope(),
                        AdObjectType.FYBER_INTERSTITIAL_VAST_AUDIO_TRACK,
                        AdDataUtils.getPlayerExtractorDispatcher(),
                        AdDataUtils.getCallbackDispatcher(),
                        AdObjectType.FYBER_INTERSTITIAL_VAST_AUDIO_TRACK.toString()))));
        // Runs inside the constructor so adManager is set before any display callback reads it.
        initAdManager();
        this.attachAd(session.getAdView(), session.getMediatorExtraData(), new PlayerDataEnricher());
    }

    @Override
    public void bindAd(Object adObject, AdData2 event) {
        // The cast requires the session's ad view to be a FyberBannerAd2; any other type throws
        // ClassCastException here.
        this.adRequest = new VastInterstitialWrapper(adObject, event, (FyberBannerAd2) getAdNetworkParams().getAdView());
    }

    @Override
    public void onAdDisplayed(@Nullable Object result) {
        // Posted before the class check, so the displayed event fires even when the fullscreen
        // activity class is absent.
        getAdNetworkParams().getEventBus().post(AdEvent.onAdDisplayed, result);
        if (!ClassUtils.isClassAvailable(INNER_ACTIVITY)) {
            return;
        }
        final Activity activity = ActivityTracker.getCurrentActivity();
        // The activity may be null here; both attachActivity and the activity-displayed event
        // still receive it, and only the player and WebView steps below are skipped.
        adRequest.attachActivity(activity);
        getAdNetworkParams().getEventBus().post(AdEvent.onAdActivityDisplayed, activity);
        if (activity != null) {
            RefPlayerConfigBase config = adManager.getPlayerConfig(MarkupType.VAST);
            // The VAST player config's package keys become the array that ViewFinder matches
            // against views in the activity.
            String[] strings = config.getPlayerViewPackageKeys().toArray(new String[0]);
            getAdNetworkParams().getEventBus().post(AdEvent.AdPlayerDataReady, ViewFinder.findViewByPackage(activity, strings));
            // The VAST metadata value from the manager's WebView config is unboxed with intValue,
            // so a null value there would throw.
            getSessionTracker().extract(new WebViewParams(
                    getAdNetworkParams().getCoroutineScope(),
                    AdObjectType.FYBER_INTERSTITIAL_VAST_WEBVIEW,
                    activity,
                    adManager.getWebView().getVastMD().intValue(),
                    stateTracker,
                    FyberInterstitialAdapter2.class,
                    "onAdDisplayed"));
        }
    }

    public final void initAdManager() {
        // The cast assumes the config manager returns a FyberAdManager for FYBER interstitials.
        adManager = (FyberAdManager) AdapterConfigManager.getInstance().getAdapter(AdSdk.FYBER, AdFormat.INTERSTITIAL);
    }

}
