/*
 * Wraps a Google Ad Manager banner view to verify its ads. attachListener installs
 * internalListener on the view, internalListener forwards each event to the app listener saved by
 * captureListener, and release puts that listener back. On load, the adapter builds ad data from
 * the view and posts a task. The task reports the winning credentials and bidding winner, resolves
 * which network served the ad, finds that network's inner view and creates a banner session for
 * it. The app's onAdLoaded is called only from the task's callback.
 */
package p.haeg.adapter;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.vungle.warren.ui.view.VungleBannerView;

public class GamBannerAdapter extends BaseAdWrapper<AdManagerAdView> {

    /**
     * Captured from the view by captureListener and put back in release.
     */
    public AdListener originalListener = null;

    /**
     * Stands in for the app's listener on the view. Each callback first runs the superclass
     * method, then does its own work, then calls originalListener when it is set.
     */
    public final AdListener internalListener = new AdListener() {
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            if (originalListener != null) {
                originalListener.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            ClassUtils.runSafely(this::handleClosed);
        }

        private void handleClosed() {
            GamBannerAdapter.this.resetSession();
            if (adSession != null) {
                adSession.onStop();
            }
            if (originalListener != null) {
                originalListener.onAdClosed();
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            if (originalListener != null) {
                originalListener.onAdFailedToLoad(loadAdError);
            }
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            if (originalListener != null) {
                originalListener.onAdImpression();
            }
        }

        @Override
        public void onAdLoaded() {
            // The app's onAdLoaded is not called here. It is called from scheduleLoaded, the
            // callback of the task posted by onAdLoaded.
            super.onAdLoaded();
            // resetSession runs before onAdLoaded, which posts the task that assigns the new
            // adSession for this ad.
            GamBannerAdapter.this.resetSession();
            GamBannerAdapter.this.onAdLoaded(null);
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
            ClassUtils.runSafely(this::handleOpened);
        }

        private void handleOpened() {
            if (adSession != null) {
                adSession.onAdDisplayed(adRef.get());
            }
            if (originalListener != null) {
                originalListener.onAdOpened();
            }
        }

    };

    /**
     * This is the callback of the posted load task, so the app hears of the load only after the
     * session work.
     */
    private void scheduleLoaded(Object loadedAd) {
        ClassUtils.runSafely(this::notifyLoaded);
    }

    private void notifyLoaded() {
        if (originalListener != null) {
            originalListener.onAdLoaded();
        }
    }

    @Nullable
    @Override
    public Object getAdObject() {
        // No substitute object is handed out, because the listener is installed directly on the
        // view by attachListener.
        return null;
    }

    @Override
    public void captureListener() {
        // This must read the view's listener before attachListener replaces it. Otherwise
        // originalListener would be internalListener itself and each event would forward back into
        // it. It throws if the view is gone.
        originalListener = adRef.get().getAdListener();
    }

    @Override
    public void attachListener() {
        // Nothing is installed when the reference or its view is gone. The app-event listener is
        // set to a no-op.
        if (adRef != null && adRef.get() != null) {
            adRef.get().setAdListener(internalListener);
            adRef.get().setAppEventListener((name, info) -> {
                // No implementation required
            });
        }
    }

    @Override
    public void onAdLoaded(@Nullable Object loadedAd) {
        // When the view has no response info, the adapter name falls back to the GAM SDK name.
        // adRef.get() is read several times here without a check, so the view must still be alive.
        String mediationAdapterClassName = adRef.get().getResponseInfo() != null ? adRef.get().getResponseInfo().getMediationAdapterClassName() : AdSdk.GAM.getName();
        AdData2 adData = createAdInfo(adRef.get(), null, null);

        // The size is copied only when the view reports one; for example, a 320 by 50 banner gives
        // AdSize2(BANNER, 320, 50).
        if (adRef.get().getAdSize() != null) {
            AdSize2 size = new AdSize2(AdFormat.BANNER, adRef.get().getAdSize().getWidth(), adRef.get().getAdSize().getHeight());
            adData.setSize(size);
        }

        String finalMediationAdapterClassName = mediationAdapterClassName;
        // loadAd runs as a posted task and scheduleLoaded is its callback.
        TaskExecutor.getInstance().postWithCallback(new CancellableTask(() -> loadAd(adData, finalMediationAdapterClassName)), this::scheduleLoaded);
    }

    private void loadAd(AdData2 adData, String mediationAdapterClassName) {
        MediationResponseHelper.reportWinningCredentials(adRef.get().getResponseInfo(), adData);
        MediationResponseHelper.reportBiddingWinner(adRef.get(), adData, mediationAdapterClassName);
        AdSdk mediationSdk = AdSdkFactory.resolveSdk(AdSdk.GAM, adData.getAdUnitId(), false, mediationAdapterClassName, AdFormat.BANNER);
        // When no SDK resolves, no session is created and adSession keeps its earlier value.
        if (mediationSdk == null) {
            return;
        }

        Object view = createView(mediationSdk, adRef.get());
        adSession = AdSdkFactory.createBannerAdapter(mediationSdk, new AdSession2(eventReporter, adData, view, eventBus, ahListener, null, null, null));
        // createBannerAdapter may return null, and then the load is not passed on.
        if (adSession != null) {
            adSession.onAdLoaded(adRef.get());
        }
    }

    /**
     * Looks inside the GAM view for the serving network's own view. Vungle and Facebook are
     * searched only when their classes are on the classpath, using the search data from their
     * banner configs, and Fyber and Chartboost use a FrameLayout search. If nothing is found, or
     * the network is any other, the GAM view itself is returned.
     */
    public final Object createView(AdSdk mediationSdk, Object abstractAdView) {
        switch (mediationSdk) {
            case VUNGLE:
                if (ClassUtils.isClassAvailable("com.vungle.warren.ui.view.VungleBannerView")) {
                    AdConfigProvider vungleBannerModule = (AdConfigProvider)AdapterConfigManager.getInstance().getAdapter(AdSdk.VUNGLE, AdFormat.BANNER);
                    VungleBannerView vungleBannerView = ReflectionUtils.findObject(AdObjectType.VUNGLE_BANNER_VIEW, VungleBannerView.class, abstractAdView, vungleBannerModule.getConfig().getMd());
                    if (vungleBannerView != null) {
                        return vungleBannerView;
                    }
                }
                break;
            case FACEBOOK:
                if (ClassUtils.isClassAvailable("com.facebook.ads.AdView")) {
                    BannerJsonConfig facebookModule = (BannerJsonConfig)AdapterConfigManager.getInstance().getAdapter(AdSdk.FACEBOOK, AdFormat.BANNER);
                    AdView facebookBannerView = ReflectionUtils.findObject(AdObjectType.FACEBOOK_BANNER_ADMOB_VIEW, com.facebook.ads.AdView.class, abstractAdView, facebookModule.getJsonDetails().getMd());
                    if (facebookBannerView != null) {
                        return facebookBannerView;
                    }
                }
                break;
            case FYBER:
            case CHARTBOOST:
                FrameLayout view = ReflectionUtils.findObject(FrameLayout.class, abstractAdView, 6);
                if (view != null) {
                    return view;
                }
                break;
        }
        return abstractAdView;
    }

    @NonNull
    public AdData2 createAdInfo(@NonNull AdManagerAdView ad, String adUnitId, Object extra) {
        // The ad data carries the GAM SDK, the view and the view's own ad unit id.
        AdData2 adData = new AdData2(AdSdk.GAM, ad, ad.getAdUnitId());
        return adData;
    }

    public GamBannerAdapter(@NonNull AdEventReporter reporter, @Nullable AHListener listener, @NonNull AdManagerAdView ad) {
        super(reporter, listener, ad, AdFormat.BANNER);
        initialize();
    }

    @Override
    public void release() {
        // Restores the listener captured earlier so the view stops reporting to this adapter; if
        // the view is gone, nothing is restored.
        if (adRef != null && adRef.get() != null) {
            adRef.get().setAdListener(originalListener);
        }
        super.release();
    }
}
