/*
 * Tracks an AppLovin rewarded ad whose markup is JSON. The constructor loads the rewarded adapter
 * config into fullscreenAdWrapper, wires an event handler set that watches for AppLovin's
 * fullscreen activity and for its player, then attaches the ad. When the ad shows, onAdDisplayed
 * posts display events on the event bus, hands the fullscreen activity to the adapter, searches it
 * for the player view, and sends WebView extraction through notifyEvent for both the activity and
 * the extra data.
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

public class AppLovinRewardedJsonAd extends FullScreenAdBase {

    public RewardedJsonAd fullscreenAdWrapper;

    public static AdLifecycleBindable createPlayerExtractor(kotlinx.coroutines.CoroutineScope scope) {
        // A supported SDK version gets an AudioTrackExtractor; otherwise the video player is muted
        // through VideoPlayerMuter, each built with params whose object type matches that path.
        return AppLovinUtils.INSTANCE.isVersionSupported(AdapterCompatibility.INSTANCE.getSdkVersion())
                ? new AudioTrackExtractor(createPlayerMuterParams(scope, AdObjectType.APPLOVIN_REWARDED_JSON_AUDIO_TRACK))
                : new VideoPlayerMuter(createPlayerMuterParams(scope, AdObjectType.APPLOVIN_REWARDED_JSON_MEDIA_PLAYER));
    }

    @Override
    public void onAdDisplayed(@Nullable Object extraData) {
        getFeatures().getEventBus().post(AdEvent.onAdDisplayed, extraData);

        // The activity steps run only when AppLovin's fullscreen activity class is loadable, since
        // the instanceof test refers to it.
        if (ClassUtils.isClassAvailable("com.applovin.adview.AppLovinFullscreenActivity")) {
            Activity activity = ActivityTracker.getCurrentActivity();
            if (activity instanceof AppLovinFullscreenActivity) {
                adAdapter.setAd(activity);
            }
            // Posted even when the current activity is not AppLovin's, or is null.
            getFeatures().getEventBus().post(AdEvent.onAdActivityDisplayed, activity);
            notifyEvent(activity, "onAdDisplayed");

            // The player view is found by matching view packages against keys from the JSON player
            // config; on a miss nothing is posted, so AdPlayerDataReady subscribers get no player
            // for this display.
            View playerView = ViewFinder.findViewByPackage(activity, fullscreenAdWrapper.getPlayerConfig(MarkupType.JSON).getPlayerViewPackageKeys().toArray(new String[0]));
            if (playerView != null) {
                getFeatures().getEventBus().post(AdEvent.AdPlayerDataReady, playerView);
            } else {
                SdkLogger.logError("Can not extract exoplayer for Applovin Rewarded Json Ad Network, so can not start AudioTrack extractor", true);
            }
        }

        // Runs after the activity pass, so with the class available notifyEvent runs twice per
        // display: once on the activity and once on extraData.
        notifyEvent(extraData, "onAdDisplayed");
    }

    public static PlayerMuterParams createPlayerMuterParams(kotlinx.coroutines.CoroutineScope scope, AdObjectType markupType) {
        return new PlayerMuterParams(AdSdk.APPLOVIN, AdFormat.REWARDED, MarkupType.JSON, scope, markupType, kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.Dispatchers.getMain(), markupType.toString());
    }

    @Override
    public void bindAd(Object ad, AdData2 adInfo) {
        // The adapter gets the network params' metadata extractor, which must be an
        // AdResponseHandler for this cast to succeed.
        adAdapter = new RewardedAppLovinAdapter(ad, adInfo, AdFormatType.REWARDED_AD_JSON, (AdResponseHandler) this.getAdNetworkParams().getMetaDataExtractor());
    }

    @Nullable
    @Override
    public Object resolveView(@Nullable Object ad, @Nullable String clickUrl) {
        // Loading triggers extraction on the ad object, which is then returned unchanged as the
        // view.
        notifyEvent(ad, "onAdLoadedExcludeData");
        return ad;
    }

    public final void notifyEvent(Object context, String event) {
        // Each extraction carries the event name and the getJsonMD value from the WebView config,
        // so fullscreenAdWrapper must be set before any call.
        getSessionTracker().extract(new WebViewParams(getAdNetworkParams().getCoroutineScope(), AdObjectType.APPLOVIN_REWARDED_JSON_WEBVIEW, context, fullscreenAdWrapper.getWebViewDetails().getJsonMD().intValue(), scanner, AppLovinRewardedJsonAd.class, event));
    }

    public AppLovinRewardedJsonAd(@NonNull AdSession2 adSession) {
        super(adSession, new AdEventHandlerSet(adSession.getEventBus(), adSession.getCoroutineScope(), AdSdk.APPLOVIN, AdFormat.REWARDED, "com.applovin.adview.AppLovinFullscreenActivity", createPlayerExtractor(adSession.getCoroutineScope())));
        // Runs before attachAd so fullscreenAdWrapper, read by notifyEvent and onAdDisplayed, is
        // already set when the ad is attached.
        initAdWrapper();
        attachAd(adSession.getAdView(), adSession.getMediatorExtraData(), null);
    }

    @Nullable
    @Override
    public JSONObject parseMetadata(@NonNull Object ad) {
        Object payload = adAdapter.getEventHandler().getResponse();
        // A non-null payload is cast, so the event handler's response must be a JSONObject.
        return payload != null ? (JSONObject) payload : null;
    }

    @Nullable
    @Override
    public Object getViewObject(@Nullable Object extraData) {
        return null;
    }

    public final void initAdWrapper(){
        fullscreenAdWrapper = (RewardedJsonAd) AdapterConfigManager.getInstance().getAdapter(AdSdk.APPLOVIN, AdFormat.REWARDED);
    }
}
