/*
 * Tracks a Vungle rewarded ad inside a session by pairing a VungleVerificationSession with the
 * rewarded JSON config from AdapterConfigManager. When the ad shows, it finds the VungleActivity,
 * either as the object passed in or as the current activity, attaches it to the verification
 * session and extracts the activity's webview data under that config's metadata. The ad is not
 * verified at load: onAdLoaded reports it as validated on display, and getVerificationStatus says
 * not to wait.
 */
package p.haeg.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason;
import com.mibefen.sdk.adapter.VerificationStatus;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.vungle.warren.ui.VungleActivity;

import org.json.JSONObject;

public class VungleRewardedAdapter extends FullScreenAdBase {

    public RewardedJsonAdConfig vungleAdWrapper;

    public VungleRewardedAdapter(@NonNull AdSession2 adContext) {
        super(adContext, new AdEventHandlerSet(adContext.getEventBus(), adContext.getCoroutineScope(), AdSdk.VUNGLE, AdFormat.REWARDED,
                "com.vungle.warren.ui.VungleActivity", null));
        // The config is loaded before attachAd so vungleAdWrapper is already set when the
        // verification session is built.
        loadAdWrapper();
        attachAd(adContext.getAdView(), adContext.getMediatorExtraData(), null);
    }

    @Nullable
    @Override
    public Object resolveView(@Nullable Object object, @Nullable String key) {
        return null;
    }

    @Override
    public void pause() {
        // Pausing only reloads vungleAdWrapper; a later bindAd or trackDisplayEvent sees the
        // refreshed config.
        loadAdWrapper();
    }

    @Nullable
    @Override
    public JSONObject parseMetadata(@NonNull Object object) {
        // The argument is ignored; metadata comes from the event handler's response, and the
        // result is null when there is no handler or the response is not a JSONObject.
        JSONObject jsonObject = null;
        if (adAdapter.getEventHandler() != null) {
            Object metaObject = adAdapter.getEventHandler().getResponse();
            if (metaObject instanceof JSONObject) {
                jsonObject = (JSONObject) metaObject;
            }
        }
        return jsonObject;
    }

    @Nullable
    @Override
    public Object getViewObject(@Nullable Object object) {
        // This check runs first so VungleActivity is never touched when the Vungle SDK is not on
        // the classpath.
        if (!ClassUtils.isClassAvailable("com.vungle.warren.ui.VungleActivity")) {
            return null;
        }
        if (object instanceof VungleActivity) {
            VungleActivity vungleActivity = (VungleActivity) object;
            adAdapter.attachActivity(vungleActivity);
            trackDisplayEvent(vungleActivity, "onAdDisplayedExcludeData");
            return object;
        } else {
            try {
                // When the current activity is some other type, the cast throws, it is caught
                // below, and null is returned.
                VungleActivity vungleActivity = (VungleActivity) ActivityTracker.getCurrentActivity();
                if (vungleActivity == null) {
                    return null;
                }
                adAdapter.attachActivity(vungleActivity);
                trackDisplayEvent(vungleActivity, "onAdDisplayedExcludeData");
                return vungleActivity;
            } catch (ClassCastException e) {
                // the current activity is not a Vungle one
            }
        }
        return null;
    }

    public final void trackDisplayEvent(Activity vungleActivity, String eventName) {
        // Reads the webview metadata from vungleAdWrapper, so the config must have loaded before a
        // display is tracked.
        getSessionTracker().extract(new WebViewParams(
                getAdNetworkParams().getCoroutineScope(),
                AdObjectType.VUNGLE_REWARDED_WEBVIEW,
                vungleActivity,
                vungleAdWrapper.getWebViewDetails().getJsonMD(),
                scanner,
                VungleRewardedAdapter.class,
                eventName
        ));
    }

    @Override
    public VerificationStatus getVerificationStatus() {
        return VerificationStatus.DO_NOT_WAIT;
    }

    public final void loadAdWrapper() {
        vungleAdWrapper = (RewardedJsonAdConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.VUNGLE, AdFormat.REWARDED);
    }

    @Override
    public void bindAd(Object ad, AdData2 adInfo) {
        // The session keeps the vungleAdWrapper current at this moment, so the config has to be
        // loaded before bindAd runs.
        adAdapter = new VungleVerificationSession(ad, adInfo, vungleAdWrapper);
    }

    @Override
    public void onAdLoaded(@Nullable Object ad) {
        super.onAdLoaded(ad);
        // The ad is reported as not verified at load time, with verification put off until
        // display.
        getAdNetworkParams().getEventsBridge().reportNotVerified(getAdNetworkParams().getMediatorExtraData().getAd(), AdFormat.REWARDED, DirectMediationAdNotVerifyReason.AD_VALIDATED_ON_DISPLAY, AdSdk.VUNGLE, getAdNetworkParams().getMediationEvent());

    }

}
