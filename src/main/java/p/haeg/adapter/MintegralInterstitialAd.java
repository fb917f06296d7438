/*
 * Handles a Mintegral interstitial played in MBRewardVideoActivity. The constructor registers an
 * event handler set with a MintegralPlayerMuter, loads the interstitial config and attaches the
 * ad; bindAd wraps the ad in a MintegralInterstitialWrapper. resolveView subscribes to the
 * exceeded-duration event and searches the ad object for its WebView, which is passed to the
 * scanner. release removes that subscription. When the full-screen duration limit is exceeded, a
 * forced-close event is posted.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mbridge.msdk.reward.player.MBRewardVideoActivity;

import kotlin.Unit;

import org.json.JSONObject;

public class MintegralInterstitialAd extends FullScreenAdBase {

    public InterstitialNetworkConfig interstitialAd;

    /**
     * Kept as one final instance so that the same listener object is subscribed in resolveView and
     * unsubscribed in release.
     */
    public final EventBusParams<?> exceededLimitListener = new EventBusParams<>(AdEvent.onFullScreenAdExceededLimitDuration, this::onExceededLimit);

    /**
     * The duration is ignored. Any exceeded-limit event posts onAdForceClosed with true and
     * returns Unit.INSTANCE as the Kotlin callback result.
     */
    public final Unit onExceededLimit(long duration) {
        getFeatures().getEventBus().post(AdEvent.onAdForceClosed, true);
        return Unit.INSTANCE;
    }

    public final void loadInterstitialAd() {
        interstitialAd = (InterstitialNetworkConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.MINTEGRAL, AdFormat.INTERSTITIAL);
    }

    @Override
    public void bindAd(Object object, AdData2 adData) {
        adAdapter = new MintegralInterstitialWrapper(object, adData, interstitialAd);
    }

    public MintegralInterstitialAd(@NonNull AdSession2 adSession) {
        super(adSession, new AdEventHandlerSet(adSession.getEventBus(), adSession.getCoroutineScope(), AdSdk.MINTEGRAL, AdFormat.INTERSTITIAL
                , "com.mbridge.msdk.reward.player.MBRewardVideoActivity", new MintegralPlayerMuter(new PlayerMuterParams(AdSdk.MINTEGRAL
                , AdFormat.INTERSTITIAL, MarkupType.JSON, adSession.getCoroutineScope(), AdObjectType.MINTEGRAL_INTERSTITIAL_PLAYER, kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.Dispatchers.getMain(), AdObjectType.MINTEGRAL_INTERSTITIAL_PLAYER.toString())))
        );
        // interstitialAd is set before showAd, because bindAd and resolveView both read it.
        loadInterstitialAd();
        attachAd(adSession.getAdView(), adSession.getMediatorExtraData(), null);
    }

    @Override
    public void onAdDisplayed(@Nullable Object object) {
        getFeatures().getEventBus().post(AdEvent.onAdDisplayed, object);
        // AdPlayerDataReady carries the activity itself and is posted before
        // onAdActivityDisplayed. Only an MBRewardVideoActivity is attached to the adapter.
        if (ClassUtils.isInStackTrace("com.mbridge.msdk.reward.player.MBRewardVideoActivity")) {
            Activity activity = ActivityTracker.getCurrentActivity();
            getFeatures().getEventBus().post(AdEvent.AdPlayerDataReady, activity);
            getFeatures().getEventBus().post(AdEvent.onAdActivityDisplayed, activity);
            if (activity instanceof MBRewardVideoActivity) {
                adAdapter.attachActivity(activity);
            }
        }
    }

    @Override
    public @Nullable JSONObject parseMetadata(@NonNull Object object) {
        // The argument is ignored; the event handler's stored response is used instead. A non-null
        // response that is not a JSONObject makes the cast throw ClassCastException.
        Object metadataObject = adAdapter.getEventHandler().getResponse();
        if (metadataObject != null) {
            return (JSONObject) metadataObject;
        } else {
            return null;
        }
    }

    @Override
    @Nullable
    public Object getViewObject(@Nullable Object object) {
        // Ignores its argument and returns whatever ad the adapter holds.
        return adAdapter.getAd();
    }

    @Override
    public @Nullable Object resolveView(@Nullable Object object, @Nullable String impressionLevelData) {
        getFeatures().getEventBus().subscribe(exceededLimitListener);
        // The reflective search is driven by the JSON markup config of the WebView settings. A
        // WebView that is found is delivered to releaseWebView.
        ReflectionUtils.findObject(AdObjectType.MINTEGRAL_INTERSTITIAL_JSON_WEBVIEW, WebView.class, object, interstitialAd.getWebViewConfig().getJsonMD(), this::releaseWebView);
        return object;
    }

    /**
     * A null result is ignored, and a found WebView is handed to the scanner.
     */
    private void releaseWebView(WebView webView) {
        if (webView != null) {
            scanner.setWebView(webView);
        }
    }

    @Override
    public void release() {
        // Unsubscribes before the superclass release, so a late exceeded-limit event does not post
        // a forced close.
        getFeatures().getEventBus().unsubscribe(exceededLimitListener);
        super.release();
    }
}
