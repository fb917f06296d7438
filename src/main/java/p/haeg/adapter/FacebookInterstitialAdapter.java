/*
 * Full-screen handler for Audience Network interstitials; its event handler set carries an audio
 * track extractor for the ad's player. On display it posts the displayed and player-ready events.
 * If the Audience Network activity class can be found, it then points the ad wrapper at the
 * current activity and asks the session tracker to extract web view data from that activity.
 * Metadata comes from the response of the FacebookInterstitialJsonWrapper's event handler.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.facebook.ads.AudienceNetworkActivity;

import org.json.JSONObject;

public class FacebookInterstitialAdapter extends FullScreenAdBase {

    public InterstitialAdConfig adapter;

    public FacebookInterstitialAdapter(@NonNull AdSession2 session) {
        super(session, new AdEventHandlerSet(session.getEventBus(), session.getCoroutineScope(),
            AdSdk.FACEBOOK,
            AdFormat.INTERSTITIAL,
            "com.facebook.ads.AudienceNetworkActivity",
            new AudioTrackExtractor(new PlayerMuterParams(
                AdSdk.FACEBOOK,
                AdFormat.INTERSTITIAL,
                MarkupType.JSON,
                session.getCoroutineScope(),
                AdObjectType.UNCACHEABLE,
                AdDataUtils.getPlayerExtractorDispatcher(),
                AdDataUtils.getCallbackDispatcher(),
                FacebookInterstitialAdapter.class.getSimpleName() + "_AudioTrack"))
        ));
        // onAdDisplayed reads adapter, so it is loaded before the ad is attached.
        initAdapter();
        attachAd(session.getAdView(), session.getMediatorExtraData(), null);
    }

    @Override
    @Nullable
    public Object resolveView(@Nullable Object ad, @Nullable String json) {
        // The ad is returned unchanged and json is ignored.
        return ad;
    }

    @Nullable
    @Override
    public Object getViewObject(@Nullable Object ad) {
        // The ad argument is ignored; the result is whatever the metadata extractor currently
        // holds.
        return getAdNetworkParams().getMetaDataExtractor().getResponse();
    }

    public final void initAdapter() {
        adapter = (InterstitialAdConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.FACEBOOK, AdFormat.INTERSTITIAL);
    }

    @Override
    public void onAdDisplayed(@Nullable Object adRef) {
        // Posts the displayed event directly rather than calling super.onAdDisplayed.
        getFeatures().getEventBus().post(AdEvent.onAdDisplayed, adRef);
        // The main looper is sent as the payload of the player-ready event.
        getFeatures().getEventBus().post(AdEvent.AdPlayerDataReady, Looper.getMainLooper());
        // The name check keeps the Audience Network steps from running when that class cannot be
        // found.
        if (ClassUtils.isClassAvailable("com.facebook.ads.AudienceNetworkActivity")) {
            Activity activity = ActivityTracker.getCurrentActivity();
            // Only an AudienceNetworkActivity replaces the wrapper's ad; any other activity, or
            // null, is still posted next.
            if (activity instanceof AudienceNetworkActivity) {
                adAdapter.setAd(activity);
            }
            getFeatures().getEventBus().post(AdEvent.onAdActivityDisplayed, activity);
            // Extraction needs a live activity, while the posting above happens even when it is
            // null.
            if (activity != null) {
                getSessionTracker().extract(new WebViewParams(
                    getAdNetworkParams().getCoroutineScope(),
                    AdObjectType.FACEBOOK_INTERSTITIAL_WEBVIEW,
                    activity,
                    adapter.getWebViewConfig().getJsonMD(),
                    scanner,
                    FacebookInterstitialAdapter.class,
                    "onAdDisplayed"
                ));
            }
        }
    }

    @Override
    public void bindAd(Object ad, AdData2 adData) {
        adAdapter = new FacebookInterstitialJsonWrapper(ad, adData);
    }

    @Override
    @Nullable
    public JSONObject parseMetadata(@NonNull Object view) {
        // Assumes the wrapper's event handler is non-null, otherwise this throws
        // NullPointerException; a non-null response must be a JSONObject.
        Object data = adAdapter.getEventHandler().getResponse();
        return data != null ? (JSONObject) data : null;
    }
}
