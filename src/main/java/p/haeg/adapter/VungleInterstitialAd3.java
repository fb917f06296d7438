/*
 * Connects the VUNGLE interstitial to the shared fullscreen base. The constructor builds event
 * handlers that watch com.vungle.warren.ui.VungleActivity, loads the interstitial config and
 * attaches the session's ad view. When the ad is displayed, the current activity is handed to the
 * adapter made in bindAd and scanned for web view content. onResume reloads the config.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.vungle.warren.ui.VungleActivity;

public class VungleInterstitialAd3 extends FullscreenAdBase {
    public InterstitialConfig vungleAd;

    public VungleInterstitialAd3(@NonNull AdSession2 adSession) {
        super(adSession, new AdEventHandlerSet(adSession.getEventBus(), adSession.getCoroutineScope(), AdSdk.VUNGLE, AdFormat.INTERSTITIAL, "com.vungle.warren.ui.VungleActivity", null), false);
        // vungleAd is assigned before attachAd runs.
        loadVungleAd();
        attachAd(adSession.getAdView(), adSession.getMediatorExtraData(), null, null);
    }

    @Override
    public void bindAd(Object adParams, AdData2 rootIsland) {
        adAdapter = new VungleInterstitialAd2(adParams, rootIsland, (VungleAdInfo) getAdNetworkParams().getMetaDataExtractor());
    }

    @Override
    public void onAdDisplayed(Object ad) {
        super.onAdDisplayed(ad);
        // Returns here when the class is absent, so nothing is posted or scanned.
        if (!ClassUtils.isClassAvailable("com.vungle.warren.ui.VungleActivity")) return;
        try {
            VungleActivity mInterAdInstance = (VungleActivity) ActivityTracker.getCurrentActivity();
            // The event is posted even when no activity is current, with null as its payload.
            getFeatures().getEventBus().post(AdEvent.onAdActivityDisplayed, mInterAdInstance);
            if (mInterAdInstance == null) {
                return;
            }
            adAdapter.setAd(mInterAdInstance);
            // The md value from the config's web view details is narrowed to int for the scan.
            WebViewParams params = new WebViewParams(getAdNetworkParams().getCoroutineScope(), AdObjectType.VUNGLE_INTERSTITIAL_WEBVIEW, mInterAdInstance, vungleAd.getWebViewDetails().getMd().intValue(), scanner, VungleInterstitialAd3.class, "onAdDisplayed");
            getSessionTracker().extract(params);
        } catch (ClassCastException e) {
            SdkLogger.logException(e);
        }
    }

    @Override
    public void onResume() {
        loadVungleAd();
    }

    public final void loadVungleAd() {
        vungleAd = (InterstitialConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.VUNGLE, AdFormat.INTERSTITIAL);
    }
}
