/*
 * Full-screen rewarded adapter for MINTEGRAL, whose event handler set gets the reward video
 * activity class name and a MintegralPlayerMuter configured for JSON markup. The constructor loads
 * the rewarded config, then attaches the session's ad view. bindAd wraps an ad into
 * MintegralRewardedAd2 with that config. On display, it posts events for the current activity and,
 * when that is an MBRewardVideoActivity, hands the web-view metadata to the session tracker.
 * Metadata comes from the adapter's event handler response rather than from parsing the view.
 */
package p.haeg.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mbridge.msdk.reward.player.MBRewardVideoActivity;

import org.json.JSONObject;

public class MintegralRewardedAdapter extends FullScreenAdBase {

    public MintegralRewardedRequest rewardedAd;


    public MintegralRewardedAdapter(@NonNull AdSession2 adSession) {
        super(adSession, new AdEventHandlerSet(adSession.getEventBus(), adSession.getCoroutineScope(), AdSdk.MINTEGRAL, AdFormat.REWARDED,
                        "com.mbridge.msdk.reward.player.MBRewardVideoActivity",
                        new MintegralPlayerMuter(new PlayerMuterParams(AdSdk.MINTEGRAL, AdFormat.REWARDED, MarkupType.JSON,
                                adSession.getCoroutineScope(), AdObjectType.MINTEGRAL_REWARDED_PLAYER, AdDataUtils.getPlayerExtractorDispatcher(), AdDataUtils.getCallbackDispatcher(), AdObjectType.MINTEGRAL_REWARDED_PLAYER.toString()))
                )
        );
        // bindAd and onAdDisplayed both read rewardedAd, so it is fetched before showAd runs.
        loadRewardedAd();
        attachAd(adSession.getAdView(), adSession.getMediatorExtraData(), null);
    }

    @Override
    public void bindAd(Object ad, AdData2 mediator) {
        adAdapter = new MintegralRewardedAd2(ad, mediator, rewardedAd);
    }

    @Override
    public void onAdDisplayed(@Nullable Object ad) {
        getAdNetworkParams().getEventBus().post(AdEvent.onAdDisplayed, ad);
        // When the activity class isn't on the classpath, only the onAdDisplayed event is posted.
        // Checking first keeps the instanceof below from needing MBRewardVideoActivity to be
        // loadable.
        if (!ClassUtils.isClassAvailable("com.mbridge.msdk.reward.player.MBRewardVideoActivity")) {
            return;
        }
        // The activity is read from ActivityTracker, not from ad, and may be null. The two events
        // are posted with it even then, while attaching and extraction need the concrete activity
        // type.
        Activity activity = ActivityTracker.getCurrentActivity();

        getAdNetworkParams().getEventBus().post(AdEvent.AdPlayerDataReady, activity);
        getAdNetworkParams().getEventBus().post(AdEvent.onAdActivityDisplayed, activity);
        if (activity instanceof MBRewardVideoActivity) {
            adAdapter.attachActivity(activity);
            getSessionTracker().extract(new WebViewParams(getAdNetworkParams().getCoroutineScope(),
                    AdObjectType.MINTEGRAL_REWARDED_JSON_WEBVIEW,
                    activity, rewardedAd.getWebViewConfig().getJsonMD(), scanner, MintegralRewardedAdapter.class, "onAdDisplayed"));
        }
    }

    @Override
    @Nullable
    public Object resolveView(@Nullable Object ad, @Nullable String adType) {
        return ad;
    }

    @Override
    @Nullable
    public JSONObject parseMetadata(@NonNull Object view) {
        // view is ignored. The result is the adapter's event handler response cast to JSONObject,
        // or null when nothing has been parsed.
        Object jsonObject = adAdapter.getEventHandler().getResponse();
        if (jsonObject != null) {
            return (JSONObject) jsonObject;
        }
        return null;
    }

    @Override
    @Nullable
    public Object getViewObject(@Nullable Object ad) {
        // The ad argument is ignored; the view object is the bundle from the session's mediator
        // extra data.
        return getAdNetworkParams().getMediatorExtraData().getBundle();
    }

    public final void loadRewardedAd() {
        rewardedAd = (MintegralRewardedRequest) AdapterConfigManager.getInstance().getAdapter(AdSdk.MINTEGRAL, AdFormat.REWARDED);
    }
}
