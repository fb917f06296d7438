/*
 * Tracks an IronSource interstitial served through a mediation session. The constructor loads the
 * IronSource config and then attaches the ad, which builds the adapter from that config through
 * bindAd. On display it takes the current activity if it is IronSource's ControllerActivity, posts
 * it on the event bus, hands it to the adapter, and finds the ad's WebView either in the view tree
 * or by reflection. That WebView goes to the scanner, and the activity is finished when the
 * blocked URLs it reports match. Loads are reported as not verified because checking happens at
 * display, and verification does not wait.
 */
package p.haeg.adapter;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason;
import com.mibefen.sdk.adapter.VerificationStatus;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.ironsource.sdk.controller.ControllerActivity;

import java.util.Set;

public class IronSourceInterstitialWrapper extends FullscreenAdBase {

    public IronSourceInterstitialConfig ironSourceConfig;

    public IronSourceInterstitialWrapper(@NonNull AdSession2 adSession) {
        super(adSession, new AdEventHandlerSet(adSession.getEventBus(), adSession.getCoroutineScope(), AdSdk.IRONSOURCE, AdFormat.INTERSTITIAL, "com.ironsource.sdk.controller.ControllerActivity", null), false);
        // Config must be loaded before attachAd, because bindAd passes ironSourceConfig to the view
        // handler.
        loadIronSourceAd();
        attachAd(adSession.getAdView(), adSession.getMediatorExtraData(), null, null);
    }

    @Override
    public void onResume() {
        // Reads the config again from AdapterConfigManager, so ironSourceConfig reflects the
        // manager's current entry.
        loadIronSourceAd();
    }

    @Override
    public void bindAd(Object controllerInstance, AdData2 adData) {
        this.adAdapter = new IronSourceInterstitialAdapter2(controllerInstance, adData, ironSourceConfig);
    }


    @Override
    public void onAdDisplayed(Object o) {
        super.onAdDisplayed(o);
        // Without IronSource's activity class there is nothing to look for, so nothing is posted
        // and no WebView is set up.
        if (!ClassUtils.isClassAvailable("com.ironsource.sdk.controller.ControllerActivity")) {
            return;
        }
        Object currentActivity = ActivityTracker.getCurrentActivity();
        ControllerActivity activity = currentActivity instanceof ControllerActivity ? (ControllerActivity) currentActivity : null;
        // Posted even when the current activity is not IronSource's, in which case listeners
        // receive null.
        getAdNetworkParams().getEventBus().post(AdEvent.onAdActivityDisplayed, activity);

        if (activity == null) return;
        adAdapter.setAd(activity);
        // Searches the activity's view tree directly first; only when that finds nothing does
        // attachWebView search by reflection, which delivers its result through a callback.
        WebView webView = WebViewUtils2.findWebViewInView(activity.getWindow().getDecorView().getRootView());
        if (webView != null) {
            setupWebView(webView, activity);
        } else {
            attachWebView(activity);
        }
    }

    @Override
    public void onAdLoaded(Object sdkAd) {
        super.onAdLoaded(sdkAd);
        getAdNetworkParams()
                .getEventsBridge()
                .reportNotVerified(
                        getAdNetworkParams().getMediatorExtraData().getAd(),
                        AdFormat.INTERSTITIAL,
                        DirectMediationAdNotVerifyReason.AD_VALIDATED_ON_DISPLAY,
                        AdSdk.IRONSOURCE,
                        getAdNetworkParams().getMediationEvent());
    }

    public final void loadIronSourceAd() {
        // Cast to the interstitial config type; attachWebView later reads its WebView settings.
        ironSourceConfig = (IronSourceInterstitialConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.IRONSOURCE, AdFormat.INTERSTITIAL);
    }

    public final void attachWebView(ControllerActivity activity) {
        ReflectionUtils.findObject(AdObjectType.IRONSOURCE_INTERSTITIAL_WEBVIEW,
                WebView.class, activity, ironSourceConfig.getWebViewConfig().getActualMd(adAdapter.getFallbackAdSdk(), AdFormat.INTERSTITIAL),
                webView -> onWebViewReady(activity, webView));
    }

    private void onWebViewReady(ControllerActivity activity, WebView webView) {
        setupWebView(webView, activity);
    }

    public final void setupWebView(WebView webView, ControllerActivity activity) {
        scanner.setWebView(webView);
        // Registers a listener for changes to the activity's blocked URLs; each change is checked
        // by finishIfBlocked.
        WebViewUtils.onBlockedChanged(activity, blockedUrls -> finishIfBlocked(activity, blockedUrls));
    }

    private void finishIfBlocked(ControllerActivity activity, Set<String> blockedUrls) {
        // A null set is ignored rather than checked.
        if (blockedUrls == null) {
            return;
        }
        if (isBlocked(blockedUrls)) {
            // Closes IronSource's ad activity when the reported URLs are blocked; runSafely wraps
            // the finish call.
            ClassUtils.runSafely(activity::finish);
        }
    }

    @Override
    public VerificationStatus getVerificationStatus() {
        return VerificationStatus.DO_NOT_WAIT;
    }
}
