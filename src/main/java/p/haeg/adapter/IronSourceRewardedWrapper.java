/*
 * Tracks an IronSource rewarded ad that shows inside IronSource's ControllerActivity. The
 * constructor loads the rewarded config and then attaches the ad, and bindAd wraps it in a
 * RewardedAdAdapter stored as adAdapter. When the view is looked up, the controller activity is
 * attached to adAdapter and the session tracker receives a WebViewParams with the config's JSON
 * metadata. Verification does not wait: each load is reported as not verified because validation
 * happens on display, and metadata comes from the adapter's event handler response.
 */
package p.haeg.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason;
import com.mibefen.sdk.adapter.VerificationStatus;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.ironsource.sdk.controller.ControllerActivity;

import org.json.JSONObject;

/**
 * Wrapper for a rewarded ad from IronSource, shown in the {@link ControllerActivity}.
 */
public class IronSourceRewardedWrapper extends FullScreenAdBase {

    public IronSourceRewardedModule rewardedAdConfig;

    public IronSourceRewardedWrapper(@NonNull AdSession2 params) {
        super(params, new AdEventHandlerSet(params.getEventBus(), params.getCoroutineScope(), AdSdk.IRONSOURCE, AdFormat.REWARDED, "com.ironsource.sdk.controller.ControllerActivity", null));
        // rewardedAdConfig is read by bindAd and sendEventMessage, so it is loaded before the ad
        // is attached.
        loadRewardedConfig();
        attachAd(params.getAdView(), params.getMediatorExtraData(), null);
    }

    @Override
    public void bindAd(Object ad, AdData2 adInfo) {
        adAdapter = new RewardedAdAdapter(ad, adInfo, rewardedAdConfig);
    }


    @Nullable
    @Override
    public Object getViewObject(@Nullable Object ad) {
        // Without the IronSource controller class on the classpath, no view is resolved and
        // nothing is attached.
        if (!ClassUtils.isClassAvailable("com.ironsource.sdk.controller.ControllerActivity")) {
            return null;
        }
        if (ad instanceof ControllerActivity) {
            Activity controllerActivity = (Activity) ad;
            adAdapter.attachActivity(controllerActivity);
            sendEventMessage(controllerActivity, "onAdDisplayedExcludeData");
            return ad;
        } else {
            try {
                // When the ad is not the activity itself, the tracked current activity is used; if
                // that is some other activity the cast fails, the exception is logged and null is
                // returned.
                ControllerActivity controllerActivity = (ControllerActivity) ActivityTracker.getCurrentActivity();
                adAdapter.attachActivity(controllerActivity);
                sendEventMessage(controllerActivity, "onAdDisplayedExcludeData");
                return controllerActivity;
            } catch (ClassCastException ex) {
                SdkLogger.logException(ex);
                return null;
            }
        }
    }

    @Nullable
    @Override
    public Object resolveView(@Nullable Object view, @Nullable String errorMessage) {
        return view;
    }

    public final void sendEventMessage(Activity activity, String publisherAdObjName) {
        getSessionTracker().extract(new WebViewParams(
                getAdNetworkParams().getCoroutineScope(), AdObjectType.IRONSOURCE_REWARDED_WEBVIEW, activity,
                rewardedAdConfig.getWebViewConfig().getJsonMD(), scanner, IronSourceRewardedWrapper.class,
                publisherAdObjName));
    }

    public final void loadRewardedConfig() {
        AdapterConfigManager configManager = AdapterConfigManager.getInstance();
        rewardedAdConfig = (IronSourceRewardedModule) configManager.getAdapter(AdSdk.IRONSOURCE, AdFormat.REWARDED);
    }

    @Nullable
    @Override
    public JSONObject parseMetadata(@NonNull Object adObj) {
        Object jsonObject = adAdapter.getEventHandler().getResponse();
        // A null response gives null; otherwise the response is cast to JSONObject.
        return jsonObject != null ? (JSONObject) jsonObject : null;
    }

    @Override
    public void onAdLoaded(@Nullable Object ad) {
        super.onAdLoaded(ad);
        getAdNetworkParams().getEventsBridge().reportNotVerified(getAdNetworkParams().getMediatorExtraData().getAd(), AdFormat.REWARDED, DirectMediationAdNotVerifyReason.AD_VALIDATED_ON_DISPLAY, AdSdk.IRONSOURCE, getAdNetworkParams().getMediationEvent());
    }

    @Override
    public VerificationStatus getVerificationStatus() {
        return VerificationStatus.DO_NOT_WAIT;
    }
}
