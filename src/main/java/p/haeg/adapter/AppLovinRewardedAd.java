/*
 * Handles an AppLovin rewarded VAST ad shown in AppLovin's fullscreen activity. The constructor
 * builds the event handler set with a player helper chosen by SDK version, loads the rewarded
 * config, then attaches the ad; bindAd wraps the ad in a RewardedAppLovinAdapter. onAdDisplayed
 * posts display events and, when the call comes through the fullscreen activity, attaches that
 * activity, looks up the player view and starts WebView extraction. onStop pauses the adapter.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.applovin.adview.AppLovinFullscreenActivity;

public class AppLovinRewardedAd extends WebAdVerifier {
    public RewardedJsonAd rewardedAd;

    @Override
    public void bindAd(Object ad, AdData2 adData) {
        this.adRequest = new RewardedAppLovinAdapter(ad, adData, AdFormatType.REWARDED_AD_VAST, (AdResponseHandler) getAdNetworkParams().getMetaDataExtractor());
    }

    public AppLovinRewardedAd(@NonNull AdSession2 adSession) {
        super(adSession, new AdEventHandlerSet(adSession.getEventBus(), adSession.getCoroutineScope(), AdSdk.APPLOVIN, AdFormat.REWARDED,
                "com.applovin.adview.AppLovinFullscreenActivity", createRewardedAd(adSession.getCoroutineScope())));
        // rewardedAd is loaded here, before attachAd, and onAdDisplayed dereferences it without a
        // null check.
        loadRewardedAd();
        attachAd(adSession.getAdView(), adSession.getMediatorExtraData(), null);
    }

    public static AdLifecycleBindable createRewardedAd(kotlinx.coroutines.CoroutineScope scope) {
        // A supported AppLovin SDK version gets an AudioTrackExtractor keyed by the AUDIO_TRACK
        // object type. Any other version gets a VideoPlayerMuter keyed by MEDIA_PLAYER. Both are
        // built through buildVastAdConfig.
        return AppLovinUtils.INSTANCE.isVersionSupported(AdapterCompatibility.INSTANCE.getSdkVersion())? new AudioTrackExtractor(buildVastAdConfig(scope, AdObjectType.APPLOVIN_REWARDED_VAST_AUDIO_TRACK)) : new VideoPlayerMuter(buildVastAdConfig(scope, AdObjectType.APPLOVIN_REWARDED_VAST_MEDIA_PLAYER));
    }

    public static PlayerMuterParams buildVastAdConfig(kotlinx.coroutines.CoroutineScope scope, AdObjectType dd) {
        // The object type's toString is passed as the final argument. Background work uses the
        // Default dispatcher and UI work uses Main.
        return new PlayerMuterParams(AdSdk.APPLOVIN, AdFormat.REWARDED, MarkupType.VAST, scope, dd, kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.Dispatchers.getMain(), dd.toString());
    }

    @Override
    public void onAdDisplayed(@Nullable Object object) {
        getFeatures().getEventBus().post(AdEvent.onAdDisplayed, object);
        // The remaining steps run only when the fullscreen activity class appears in the current
        // stack trace.
        if (ClassUtils.isInStackTrace("com.applovin.adview.AppLovinFullscreenActivity")) {
            Activity activity = ActivityTracker.getCurrentActivity();

            // Only the activity is attached to the adapter when it is AppLovin's fullscreen
            // activity. onAdActivityDisplayed is posted either way, possibly with null.
            if (activity instanceof AppLovinFullscreenActivity) {
                adRequest.attachActivity(activity);
            }

            getFeatures().getEventBus().post(AdEvent.onAdActivityDisplayed, activity);
            if (activity != null) {
                // The player view is matched by the package keys in the VAST player config. When
                // none matches, an error is logged, but the WebView extraction below still runs.
                View playerView = ViewFinder.findViewByPackage(activity, rewardedAd.getPlayerConfig(MarkupType.VAST).getPlayerViewPackageKeys().toArray(new String[0]));
                if (playerView != null) {
                    getFeatures().getEventBus().post(AdEvent.AdPlayerDataReady, playerView);
                } else {
                    SdkLogger.logError("Can not extract exoplayer for Applovin Rewarded Vast Ad Network, so can not start AudioTrack extractor", true);
                }
                getSessionTracker().extract(new WebViewParams(getAdNetworkParams().getCoroutineScope(), AdObjectType.APPLOVIN_REWARDED_VAST_WEBVIEW, activity, rewardedAd.getWebViewDetails().getVastMD(), stateTracker, AppLovinRewardedAd.class, "onAdDisplayed"));
            }
        }
    }

    @Override
    public void onStop() {
        adRequest.pause();
    }

    public final void loadRewardedAd() {
        rewardedAd = (RewardedJsonAd) AdapterConfigManager.getInstance().getAdapter(AdSdk.APPLOVIN, AdFormat.REWARDED);
    }
}
