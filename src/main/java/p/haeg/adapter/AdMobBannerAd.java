/*
 * Wraps an AdMob AdView so that the publisher's AdListener sits behind the interposed adListener:
 * captureListener stores the listener already on the view, attachListener swaps in adListener, and
 * release puts the stored one back. Clicks, failures and impressions are forwarded straight to the
 * stored listener, but a load is not. A load posts a task that reports the winning mediation data,
 * works out which network actually served the banner, and builds an adapter session around that
 * network's view; only after that is the publisher told the ad loaded. Open and close events also
 * drive the adapter session held in adSession.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.chartboost.sdk.ads.Banner;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.vungle.warren.ui.view.VungleBannerView;

public class AdMobBannerAd extends BaseAdWrapper<AdView> {

    @Override
    @Nullable
    public Object getAdObject() {
        return null;
    }

    private void onBannerLoaded(Object result) {
        // The publisher's onAdLoaded is delayed until it runs as the callback of the load task
        // posted in onAdLoaded(Object), not when AdMob reports the load.
        ClassUtils.runSafely(this::dispatchAdLoaded);
    }

    private void dispatchAdLoaded() {
        // Copied to a local so the null check and the call use the same reference even if release
        // clears the field between them.
        AdListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public void release() {
        // Puts the publisher's listener back on the view before the field is nulled below, so the
        // view keeps delivering events to the publisher after this wrapper lets go; the checks
        // cover a view that was already collected.
        if (adRef != null && adRef.get() != null) {
            adRef.get().setAdListener(listener);
        }
        super.release();
        listener = null;
    }

    @NonNull
    public AdData2 createAdInfo(AdView view, String instanceId, Object extraData) {
        // The ad unit id is read from the view itself.
        return new AdData2(AdSdk.ADMOB, view, view.getAdUnitId());
    }

    @Override
    public void onAdLoaded(@Nullable Object ad) {
        // md is the class name of the mediation adapter that filled the request, falling back to
        // AdMob's own name when the view has no response info; loadAd uses it to pick the network
        // that served the banner.
        String md = adRef.get().getResponseInfo() != null ? adRef.get().getResponseInfo().getMediationAdapterClassName() : AdSdk.ADMOB.getName();
        AdData2 adInfo = createAdInfo(adRef.get(), null, null);
        // A size is attached only when the view has one; otherwise adInfo carries no size.
        if (adRef.get().getAdSize() != null) {
            adInfo.setSize(new AdSize2(AdFormat.BANNER, adRef.get().getAdSize().getWidth(), adRef.get().getAdSize().getHeight()));
        }

        // adInfo and md are built before posting, so the task works with values read when AdMob
        // reported the load.
        TaskExecutor.getInstance().postWithCallback(new CancellableTask(
                        () -> loadAd(adInfo, md)),
                v -> onBannerLoaded(v)
        );
    }

    private void loadAd(AdData2 adInfo, String md) {
        // Both reports run before the network is resolved, each given the same adInfo that the
        // adapter session is later built from.
        MediationResponseHelper.reportWinningCredentials(adRef.get().getResponseInfo(), adInfo);
        MediationResponseHelper.reportBiddingWinner(adRef.get(), adInfo, md);
        // Resolves the network that actually served the banner from md, starting from AdMob; a
        // null result means no adapter session is created for this load.
        AdSdk sdk = AdSdkFactory.resolveSdk(AdSdk.ADMOB, adInfo.getAdUnitId(), false, md, AdFormat.BANNER);
        if (sdk == null) {
            return;
        }

        // For a mediated network the session wraps that network's own view when it is found,
        // otherwise the AdMob view.
        Object adView = resolveBannerView(sdk, adRef.get());

        // adSession stays null when the factory has no banner adapter for sdk, which is why the
        // open and close handlers check it.
        adSession = AdSdkFactory.createBannerAdapter(sdk, new AdSession2(eventReporter, adInfo, adView, eventBus, ahListener, null, null, null));
        if (adSession != null) {
            adSession.onAdLoaded(adView);
        }
    }

    // Takes the mediated network's own banner view out of the AdMob view when that network's class is present
    public final Object resolveBannerView(AdSdk sdk, Object adView) {
        // Each supported case follows one pattern: the network's class must be loadable, the
        // reflection md comes from that network's banner adapter config, and a failed search
        // yields the AdMob view unchanged, as every other network does.
        return switch (sdk) {
            case FACEBOOK -> {
                if (ClassUtils.isClassAvailable("com.facebook.ads.AdView")) {
                    BannerJsonConfig adapter = ((BannerJsonConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.FACEBOOK, AdFormat.BANNER));
                    com.facebook.ads.AdView fbView = ReflectionUtils.findObject(AdObjectType.FACEBOOK_BANNER_ADMOB_VIEW, com.facebook.ads.AdView.class, adView, adapter.getJsonDetails().getMd());
                    if (fbView != null) {
                        yield fbView;
                    }
                }
                yield adView;
            }
            case CHARTBOOST -> {
                if (ClassUtils.isClassAvailable("com.chartboost.sdk.ads.Banner")) {
                    ChartboostConfig adapter = ((ChartboostConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.CHARTBOOST, AdFormat.BANNER));
                    Banner banner = ReflectionUtils.findObject(Banner.class, adView, adapter.getCviewConfig().getMd());
                    if (banner != null) {
                        yield banner;
                    }
                }
                yield adView;
            }
            case VUNGLE -> {
                if (ClassUtils.isClassAvailable("com.vungle.warren.ui.view.VungleBannerView")) {
                    AdConfigProvider cfg = ((AdConfigProvider) AdapterConfigManager.getInstance().getAdapter(AdSdk.VUNGLE, AdFormat.BANNER));
                    VungleBannerView bv = ReflectionUtils.findObject(AdObjectType.VUNGLE_BANNER_VIEW, VungleBannerView.class, adView, cfg.getConfig().getMd());
                    if (bv != null) {
                        yield bv;
                    }
                }
                yield adView;
            }
            default -> adView;
        };
    }

    /**
     * The publisher's listener, read from the view by captureListener. It may be null, so every
     * forward checks it.
     */
    public AdListener listener = null;
    /**
     * This is the listener attachListener installs on the view; each callback first runs the
     * AdListener base method, then updates the session where relevant, then forwards to listener
     * if one was captured.
     */
    public final AdListener adListener = new AdListener() {
        // The session is stopped and reset before the publisher hears of the close, so the
        // publisher's handler runs after session teardown.
        private void notifyClosed() {
            if (adSession != null) {
                adSession.onStop();
            }
            resetSession();
            if (listener != null) {
                listener.onAdClosed();
            }
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            ClassUtils.runSafely(this::notifyClosed);
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            if (listener != null) {
                listener.onAdFailedToLoad(loadAdError);
            }
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            if (listener != null) {
                listener.onAdImpression();
            }
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            // onAdLoaded is not forwarded here. AdMobBannerAd.this.onAdLoaded starts the load that later calls
            // dispatchAdLoaded.
            resetSession();
            AdMobBannerAd.this.onAdLoaded(null);
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
            // Opening the ad counts as a display for the adapter session, with no extra data.
            if (adSession != null) {
                adSession.onAdDisplayed(null);
            }
            if (listener != null) {
                listener.onAdOpened();
            }
        }
    };

    public AdMobBannerAd(@NonNull AdEventReporter context, @Nullable AHListener ahListener, @NonNull AdView adView) {
        super(context, ahListener, adView, AdFormat.BANNER);
        initialize();
    }

    @Override
    public void captureListener() {
        // Stores whatever listener the publisher set on the view, possibly null; it has to run
        // before attachListener replaces it, or the publisher's listener cannot be forwarded to or
        // restored.
        this.listener = adRef.get().getAdListener();
    }

    @Override
    public void attachListener() {
        if (adRef != null && adRef.get() != null) {
            adRef.get().setAdListener(this.adListener);
        }
    }
}
