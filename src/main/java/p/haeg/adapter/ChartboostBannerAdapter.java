/*
 * Tracks a Chartboost banner. It loads the Chartboost banner config and wraps the session's view
 * in a BannerSession built with that config. On load and on display, it passes the view to the
 * session tracker for WebView extraction, tagged with the event name. The config is read again on
 * resume.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class ChartboostBannerAdapter extends FullscreenAdBase {

    public ChartboostConfig bannerModule;

    /**
     * A weak reference, so the adapter does not keep the banner view alive. It serves as the
     * fallback view when onAdDisplayed gets null and is cleared on release.
     */
    public final WeakReference<Object> viewRef;

    public ChartboostBannerAdapter(@NonNull AdSession2 session) {
        super(session, new AdEventHandlerSet(session.getEventBus(), session.getCoroutineScope(), AdSdk.CHARTBOOST, AdFormat.BANNER, null, null), false);
        viewRef = new WeakReference<>(session.getAdView());
        // bannerModule is fetched before attachAd. bindAd and reportEvent both read it.
        loadModule();
        attachAd(session.getAdView(), session.getMediatorExtraData(), null, new FileUrlDataEnricher());
    }

    @Override
    public void onResume() {
        loadModule();
    }

    @Override
    public void bindAd(Object view, @NonNull AdData2 adData) {
        this.adAdapter = new BannerSession(view, adData, bannerModule);
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        super.onAdLoaded(loadedAd);
        reportEvent(loadedAd, "onAdLoaded");
    }

    @Override
    public void onAdDisplayed(Object shownAd) {
        super.onAdDisplayed(shownAd);
        // Prefers the shown ad and falls back to the captured view, which is null once that view
        // has been collected.
        Object view = shownAd != null ? shownAd : viewRef.get();
        reportEvent(view, "onAdDisplayed");
    }

    public final void reportEvent(Object view, String event) {
        // Both bannerModule and adAdapter must be set; if either is null this line throws.
        getSessionTracker().extract(new WebViewParams(getAdNetworkParams().getCoroutineScope(), AdObjectType.CHARTBOOST_BANNER_WEBVIEW, view, bannerModule.getWebViewConfig().getActualMd(adAdapter.getFallbackAdSdk(), AdFormat.BANNER), scanner, ChartboostBannerAdapter.class, event));
    }


    public final void loadModule() {
        // Re-read on onResume so later events use the current config.
        bannerModule = (ChartboostConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.CHARTBOOST, AdFormat.BANNER);
    }

    @Override
    public void release() {
        super.release();
        if (viewRef != null) {
            viewRef.clear();
        }
    }
}
