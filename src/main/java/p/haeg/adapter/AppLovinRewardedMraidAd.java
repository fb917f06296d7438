/*
 * Watches an AppLovin rewarded MRAID ad from load through display. The constructor builds an
 * event-handler set whose player hook is chosen by create, loads the rewarded adapter config into
 * rewardedNetwork, and then attaches the session's ad. onAdLoaded stores the ad in the adapter,
 * collects keys from the adapter's response into trackingKeys, and reports the ad as not verified.
 * onAdDisplayed finds the ad's WebView by reflection and hands it to the scanner. It then polls
 * for AppLovinFullscreenActivity and passes that activity to handleActivity, which posts the
 * player view and the activity on the event bus and searches the activity for a WebView when
 * reflection found none.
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

public class AppLovinRewardedMraidAd extends FullscreenAdBase {

    public RewardedJsonAd rewardedNetwork;

    public Set<String> trackingKeys;

    // Picks the AudioTrack extractor or the MediaPlayer muter depending on the AppLovin SDK version
    public static AdLifecycleBindable create(kotlinx.coroutines.CoroutineScope coroutineScope) {
        // Each branch builds its request with its own object type, so the params always carry the
        // same type as the hook they feed.
        AdObjectType playerAdObjectType;
        if (AppLovinUtils.INSTANCE.isVersionSupported(AdapterCompatibility.INSTANCE.getSdkVersion())) {
            playerAdObjectType = AdObjectType.APPLOVIN_REWARDED_MRAID_AUDIO_TRACK;
            PlayerMuterParams request = createRequest(coroutineScope, playerAdObjectType);
            return new AudioTrackExtractor(request);
        } else {
            playerAdObjectType = AdObjectType.APPLOVIN_REWARDED_MRAID_MEDIA_PLAYER;
            PlayerMuterParams request = createRequest(coroutineScope, playerAdObjectType);
            return new VideoPlayerMuter(request);
        }
    }

    @NonNull
    public static PlayerMuterParams createRequest(kotlinx.coroutines.CoroutineScope coroutineScope, AdObjectType playerAdObjectType) {
        // Passes Dispatchers.getDefault and then getMain, and uses the object type's toString as
        // the last argument.
        return new PlayerMuterParams(
                AdSdk.APPLOVIN,
                AdFormat.REWARDED,
                MarkupType.MRAID,
                coroutineScope,
                playerAdObjectType,
                kotlinx.coroutines.Dispatchers.getDefault(),
                kotlinx.coroutines.Dispatchers.getMain(),
                playerAdObjectType.toString()
        );
    }

    public AppLovinRewardedMraidAd(@NonNull AdSession2 adSession) {
        // create is called while the super arguments are built, before any instance field is set.
        // This works only because create is static and needs nothing but the session's coroutine
        // scope.
        super(adSession, new AdEventHandlerSet(
                adSession.getEventBus(),
                adSession.getCoroutineScope(),
                AdSdk.APPLOVIN,
                AdFormat.REWARDED,
                "com.applovin.adview.AppLovinFullscreenActivity",
                create(adSession.getCoroutineScope())
        ), false);

        // rewardedNetwork stays null until this runs. onAdDisplayed and handleActivity dereference
        // it, so this must come before attachAd.
        loadConfig();

        attachAd(adSession.getAdView(), adSession.getMediatorExtraData(), null, null);
    }

    @Override
    public void bindAd(Object adObject, AdData2 adNetworkInfo) {
        // The cast assumes the params' metadata extractor is an AdResponseHandler; any other type
        // throws ClassCastException here.
        adAdapter = new RewardedAppLovinAdapter(adObject, adNetworkInfo, null, (AdResponseHandler) getAdNetworkParams().getMetaDataExtractor());
    }

    @Override
    public void onAdDisplayed(Object adObject) {
        super.onAdDisplayed(adObject);

        // The lookup path comes from the config's WebView details for the adapter's fallback SDK.
        // The result is null when nothing matches, and handleActivity then searches the activity
        // instead.
        WebView finalWebView = ReflectionUtils.findObject(
                AdObjectType.APPLOVIN_REWARDED_WEBVIEW,
                WebView.class,
                adObject,
                rewardedNetwork.getWebViewDetails().getActualMd(
                        adAdapter.getFallbackAdSdk(),
                        AdFormat.REWARDED
                )
        );
        if (finalWebView != null) {
            scanner.setWebView(finalWebView);

            // trackingKeys is set only in onAdLoaded, so it is still null if display comes before
            // load.
            if (trackingKeys != null) {
                isBlockedIn(new WeakReference<WebView>(finalWebView), trackingKeys);
            }
        }

        // If the AppLovin activity class is not on the classpath, polling is skipped.
        // handleActivity then never runs, and neither activity event is posted.
        if (!ClassUtils.isClassAvailable("com.applovin.adview.AppLovinFullscreenActivity")) {
            return;
        }

        // Polls until the AppLovin fullscreen activity is in front, then hooks its player and WebView
        DynamicPoller.Companion.create(
                new PollerConfig(
                        rewardedNetwork.getDynamicPollerDetails().getInitialDelayMS(),
                        rewardedNetwork.getDynamicPollerDetails().getTimeoutMS(),
                        rewardedNetwork.getDynamicPollerDetails().getDelayMultiplayer(),
                        getAdNetworkParams().getCoroutineScope(),
                        kotlinx.coroutines.Dispatchers.getMain(),
                        kotlinx.coroutines.Dispatchers.getDefault(),
                        AppLovinRewardedMraidAd.class.getSimpleName(),
                        AppLovinFullscreenActivity.class.getSimpleName()
                ),
                () -> {
                    // Returns null whenever a different activity is in front. The config's initial
                    // delay, timeout and multiplier control how long polling goes on.
                    Activity activity = ActivityTracker.getCurrentActivity();
                    if (activity instanceof AppLovinFullscreenActivity) {
                        return (AppLovinFullscreenActivity) activity;
                    } else {
                        return null;
                    }
                },
                activity -> handleActivity(finalWebView, activity)
        );
    }

    /**
     * Returns Unit so it can serve as the poller's Kotlin callback, and does nothing when activity
     * is null. The player view is searched using the package keys from the MRAID player config.
     */
    private Unit handleActivity(WebView webView, AppLovinFullscreenActivity activity) {
        if (activity != null) {
            View playerView = ViewFinder.findViewByPackage(
                    activity,
                    rewardedNetwork.getPlayerConfig(MarkupType.MRAID).getPlayerViewPackageKeys().toArray(new String[0])
            );
            if (playerView != null) {
                getAdNetworkParams().getEventBus().post(AdEvent.AdPlayerDataReady, playerView);
            } else {
                SdkLogger.logError("Can not extract exoplayer for Applovin Rewarded Mraid Ad Network, so can not start AudioTrack extractor", true);
            }

            // The adapter receives the activity before onAdActivityDisplayed is posted, so bus
            // listeners see an adapter that already holds it.
            adAdapter.attachActivity(activity);
            getAdNetworkParams().getEventBus().post(AdEvent.onAdActivityDisplayed, activity);

            // Searches the activity only when reflection in onAdDisplayed found nothing, so the
            // scanner is never handed a second WebView for the same ad.
            if (webView == null) {
                WebView pWebView = WebViewUtils2.findWebViewInActivity(activity);

                scanner.setWebView(pWebView);

                if (trackingKeys != null) {
                    isBlockedIn(new WeakReference<WebView>(pWebView), trackingKeys);
                }
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public void release() {
        super.release();

        // Empties the key set; it is still null if onAdLoaded never ran.
        if (trackingKeys != null) {
            trackingKeys.clear();
        }
    }

    @Override
    public void onResume() {
        // Reloads only the adapter config. The loaded ad and adAdapter are kept.
        loadConfig();
    }

    @Override
    public void onAdLoaded(Object adObject) {
        super.onAdLoaded(adObject);

        adAdapter.setAd(adObject);

        // A null response is passed to getKeys as null. Any other response is cast to JSONObject,
        // which throws if it is a different type.
        trackingKeys = ClassUtils.getKeys(adAdapter.getEventHandler().getResponse() != null ? (JSONObject) adAdapter.getEventHandler().getResponse() : null);

        // Reported at load time with the reason AD_VALIDATED_ON_DISPLAY, because the WebView
        // checks run only later, in onAdDisplayed.
        getAdNetworkParams().getEventsBridge().reportNotVerified(getAdNetworkParams().getMediatorExtraData().getAd(), AdFormat.REWARDED, DirectMediationAdNotVerifyReason.AD_VALIDATED_ON_DISPLAY, AdSdk.APPLOVIN, getAdNetworkParams().getMediationEvent());
    }

    public final void loadConfig() {
        // Casts the manager's APPLOVIN/REWARDED entry to RewardedJsonAd. A different type throws
        // ClassCastException, and a null entry leaves rewardedNetwork null.
        rewardedNetwork = (RewardedJsonAd) AdapterConfigManager.getInstance().getAdapter(AdSdk.APPLOVIN, AdFormat.REWARDED);
    }

}
