package p.haeg.adapter;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.vungle.warren.ui.view.VungleBannerView;

/**
 * Vungle banner session. The manager is fetched at construction and again on onResume.
 */
public class VungleBannerAd2 extends FullscreenAdBase {

    public AdConfigProvider vungleManager;
    public final void initManager() {
        vungleManager = (AdConfigProvider) AdapterConfigManager.getInstance().getAdapter(AdSdk.VUNGLE, AdFormat.BANNER);
    }

    @Override
    public void onResume() {
        initManager();
    }

    public VungleBannerAd2(@NonNull AdSession2 adAdapter) {
        super(adAdapter, new AdEventHandlerSet(adAdapter.getEventBus(), adAdapter.getCoroutineScope(), AdSdk.VUNGLE, AdFormat.BANNER, null, null), true);
        // The manager is fetched before attachAd so vungleManager is set for bindAd and onAdLoaded,
        // which read it.
        initManager();
        attachAd(adAdapter.getAdView(), adAdapter.getMediatorExtraData(), null, new DelegatingDataEnricher());
    }

    @Override
    public void bindAd(Object ad, AdData2 adData) {
        adAdapter = new VungleBannerAd(ad, adData, vungleManager);
    }

    @Override
    public void onAdLoaded(Object ad) {
        super.onAdLoaded(ad);
        // A VungleBannerView is attached directly. Any other object has its WebView found by
        // reflection and is handled in attachWebView.
        if (!(ad instanceof VungleBannerView)) {
            ReflectionUtils.findObject(AdObjectType.VUNGLE_BANNER_WEBVIEW,
                    WebView.class, ad,
                    vungleManager.getWebViewConfig().getActualMd(adAdapter.getFallbackAdSdk(), AdFormat.BANNER),
                    (WebView view) -> attachWebView(ad, view));
        } else {
            adAdapter.setAd((VungleBannerView) ad);
        }
    }

    private void attachWebView(Object ad, WebView view) {
        adAdapter.setAd(view);
        // The injected value comes from getVungleBannerConfig, while the lookup in onAdLoaded uses
        // getWebViewConfig. isBlocked is passed as a callback.
        WebViewUtils.injectActualMd(
                ad,
                vungleManager.getVungleBannerConfig().getActualMd(adAdapter.getFallbackAdSdk(), AdFormat.BANNER),
                this::isBlocked);
    }
}
