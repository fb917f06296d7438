/*
 * Monitors a Unity rewarded ad shown in a full-screen activity. The constructor builds an event
 * handler set for Unity rewarded, loads the Unity rewarded config and attaches the session's view
 * and extra data as an HTML rewarded ad. bindAd creates the inner adapter from a view and ad info.
 * After a load, it reports that the ad is not verified yet, with the reason that validation
 * happens on display. On display, it finds the ad's WebView in the current activity by reflection
 * and hands it to the scanner, then collects URLs and finishes the activity when the detected
 * programs are blocked.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason;
import com.mibefen.sdk.adapter.VerificationStatus;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.util.Set;

public class UnityRewardedAdapter extends FullscreenAdBase {

    public RewardedNativeAdConfig unityRewardedAd;


    public final void loadConfig() {
        // The cast needs the config manager to return a RewardedNativeAdConfig for Unity rewarded.
        // Any other type throws ClassCastException.
        unityRewardedAd = (RewardedNativeAdConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.UNITY, AdFormat.REWARDED);
    }


    @Override
    public void onAdLoaded(Object ad) {
        super.onAdLoaded(ad);
        // Runs after the base load handling, using the mediator's ad object and mediation event
        // from the network params.
        getAdNetworkParams().getEventsBridge().reportNotVerified(getAdNetworkParams().getMediatorExtraData().getAd(), AdFormat.REWARDED, DirectMediationAdNotVerifyReason.AD_VALIDATED_ON_DISPLAY, AdSdk.UNITY, getAdNetworkParams().getMediationEvent());
    }

    public UnityRewardedAdapter(@NonNull AdSession2 session) {
        super(session, new AdEventHandlerSet(session.getEventBus(), session.getCoroutineScope(), AdSdk.UNITY, AdFormat.REWARDED, null, null), false);
        loadConfig();
        attachAd(session.getAdView(), session.getMediatorExtraData(), AdFormatType.REWARDED_AD_HTML, null);
    }

    @Override
    public void bindAd(Object view, AdData2 adInfo) {
        adAdapter = new UnityBannerAdapter2(view, adInfo);
    }

    @Override
    public void onAdDisplayed(Object creativeAd) {
        super.onAdDisplayed(creativeAd);
        Activity activity = ActivityTracker.getCurrentActivity();
        // The event is posted even when no activity is current, and in that case the activity is
        // null.
        getFeatures().getEventBus().post(AdEvent.onAdActivityDisplayed, activity);

        // Without a current activity, there is no WebView lookup or URL scan.
        if (activity != null) {
            adAdapter.attachActivity(activity);
            // The lookup metadata comes from the config for the fallback SDK. An ad mediated
            // through another SDK can therefore use different details.
            WebView webView = ReflectionUtils.findObject(
                    AdObjectType.UNITY_REWARDED_WEBVIEW,
                    WebView.class,
                    activity,
                    unityRewardedAd.getWebViewDetails().getActualMd(adAdapter.getFallbackAdSdk(), AdFormat.REWARDED)
            );
            scanner.setWebView(webView);

            WebViewUtils.collectUrls(
                    activity,
                    unityRewardedAd.getObjectDetails().getActualMd(adAdapter.getFallbackAdSdk(), AdFormat.REWARDED),
                    detectedPrograms -> finishIfVerified(activity, detectedPrograms));
        }
    }

    private void finishIfVerified(Activity activity, Set<String> detectedPrograms) {
        if (isBlocked(detectedPrograms)) {
            // Finishing the activity closes the ad. runSafely wraps the call.
            ClassUtils.runSafely(activity::finish);
        }
    }

    @Override
    public VerificationStatus getVerificationStatus() {
        // The status is not waited on, which matches the on-display validation reported at load.
        return VerificationStatus.DO_NOT_WAIT;
    }

    @Override
    public void pause() {
        // The config is reloaded before the inner adapter pauses, so later displays use the config
        // fetched here.
        loadConfig();
        adAdapter.pause();
    }
}
