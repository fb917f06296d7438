/*
 * Adapts a Facebook rewarded video ad. The constructor registers event handlers with an
 * audio-track extractor, loads the Facebook rewarded config and attaches the ad, which bindAd
 * wraps in a FacebookRewarded adapter. resolveView finds the RewardedVideoAd either directly or by
 * reflection. Metadata comes from the adapter's event handler response, and on display the main
 * Looper is posted as player data.
 */
package p.haeg.adapter;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.facebook.ads.RewardedVideoAd;

import org.json.JSONObject;


public class FacebookRewardedAd extends FullScreenAdBase {

    public AdRewardedConfig facebookAd;

    @Override
    public void bindAd(Object adViewObject, AdData2 metaDataForBannerView) {
        adAdapter = new FacebookRewarded(adViewObject, metaDataForBannerView);
    }

    @Override
    @Nullable
    public Object resolveView(@Nullable Object adViewObject, @Nullable String eventName) {
        // Returns null when the Facebook SDK class is absent, so the instanceof check and the
        // lookup below never run without it.
        if (!ClassUtils.isClassAvailable("com.facebook.ads.RewardedVideoAd")) {
            return null;
        } else if (adViewObject instanceof RewardedVideoAd) {
            return adViewObject;
        } else {
            // Otherwise it searches inside the object for a RewardedVideoAd along the metadata
            // path that the config picks for the adapter's fallback SDK and the rewarded format.
            return ReflectionUtils.findObject(AdObjectType.FACEBOOK_REWARDED_VIDEO_OBJECT, RewardedVideoAd.class, adViewObject, facebookAd.getAdViewConfig().getActualMd(adAdapter.getFallbackAdSdk(), AdFormat.REWARDED));
        }
    }

    public FacebookRewardedAd(@NonNull AdSession2 adLoadParams) {
        super(
                adLoadParams,
                new AdEventHandlerSet(
                        adLoadParams.getEventBus(),
                        adLoadParams.getCoroutineScope(),
                        AdSdk.FACEBOOK,
                        AdFormat.REWARDED,
                        "com.facebook.ads.RewardedVideoAd",
                        new AudioTrackExtractor(
                                new PlayerMuterParams(
                                        AdSdk.FACEBOOK,
                                        AdFormat.REWARDED,
                                        MarkupType.JSON,
                                        adLoadParams.getCoroutineScope(),
                                        AdObjectType.UNCACHEABLE,
                                        AdDataUtils.getPlayerExtractorDispatcher(),
                                        AdDataUtils.getCallbackDispatcher(),
                                        FacebookRewardedAd.class.getSimpleName() + "_AudioTrack")
                        )
                )
        );
        // facebookAd stays null until this call, and the reflective lookup in resolveView reads
        // it.
        fetchFacebookAd();
        attachAd(adLoadParams.getAdView(), adLoadParams.getMediatorExtraData(), null);
    }

    @Override
    public void onAdDisplayed(@Nullable Object ad) {
        super.onAdDisplayed(ad);
        // Posts the main Looper, rather than a player view, as the AdPlayerDataReady data.
        getFeatures().getEventBus().post(AdEvent.AdPlayerDataReady, Looper.getMainLooper());
    }

    @Override
    @Nullable
    public JSONObject parseMetadata(@NonNull Object junkAd) {
        // Reads the handler response twice. A null response gives null, and a response that is not
        // a JSONObject throws ClassCastException.
        return adAdapter.getEventHandler().getResponse() != null ? (JSONObject) adAdapter.getEventHandler().getResponse() : null;
    }

    @Nullable
    @Override
    public Object getViewObject(@Nullable Object adViewObject) {
        return null;
    }

    public final void fetchFacebookAd() {
        facebookAd = (AdRewardedConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.FACEBOOK, AdFormat.REWARDED);
    }

}
