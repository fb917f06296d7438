/*
 * Wraps an AppLovin MAX banner view and replaces the publisher's MaxAdViewAdListener with
 * internalListener. When an ad loads, a task handed to TaskExecutor works out which network served
 * it from the adapter class name. For AppLovin and Vungle it tries to swap in that network's own
 * banner object, then builds a banner session. The publisher's onAdLoaded is sent from the task's
 * completion callback. Only onAdDisplayed goes to the session; every other callback is just
 * forwarded while a publisher listener is set.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.vungle.warren.VungleBanner;

public class MaxBannerAd extends BaseAdWrapper<MaxAdView> {

    /**
     * Set only when the view's listener, read through AppLovinUtils, is a MaxAdViewAdListener;
     * otherwise it stays null.
     */
    public MaxAdViewAdListener delegateListener;

    public final MaxAdViewAdListener internalListener = new MaxAdViewAdListener() {
        @Override
        public void onAdLoaded(MaxAd ad) {
            resetSession();
            AdData2 adData = createAdWrapper(adRef.get(), null, null);
            // A size is recorded only when MAX reports one; otherwise the wrapper keeps whatever
            // default it has.
            if (ad.getSize() != null) {
                adData.setSize(new AdSize2(AdFormat.BANNER, ad.getSize().getWidth(), ad.getSize().getHeight()));
            }
            // Session building runs as a CancellableTask. The publisher is notified from the
            // callback passed to postWithCallback rather than directly here, so the notification
            // comes after loadSdkAd has run. The task's result value is not used when notifying.
            TaskExecutor.getInstance().postWithCallback(new CancellableTask(() -> loadSdkAd(adData, ad)), (sdkObject) ->
                    notifyAdLoadedOnMain(ad, sdkObject));
        }

        private void loadSdkAd(AdData2 adData, MaxAd ad) {
            // The wrapper's width slot holds the creative id, the height slot holds the MAX ad
            // unit id, and the bundle holds the network credentials.
            adData.setWidth(ad.getCreativeId());
            adData.setHeight(ad.getAdUnitId());
            adData.setBundle(AppLovinUtils.INSTANCE.getNetworkCredentials(ad));
            String className = AppLovinUtils.INSTANCE.getAdapterClassName(ad);
            // Maps the MAX ad to the network that served it, using the adapter class name. A null
            // result means there is no session; the completion callback still tells the publisher.
            AdSdk sdk = AdSdkFactory.resolveSdk(AdSdk.MAX, adData.getAdUnitId(), false, className, AdFormat.BANNER);
            if (sdk == null) {
                return;
            }
            // Passes on either the serving network's banner object or, when none is found, the
            // MaxAd itself. The session is built around that object.
            Object sdkOrApplovinWrapped = wrapSdkObject(sdk, ad);
            adSession = AdSdkFactory.createBannerAdapter(sdk, new AdSession2(eventReporter, adData, sdkOrApplovinWrapped, eventBus, ahListener, null, null, null));
            if (adSession != null) {
                adSession.onAdLoaded(sdkOrApplovinWrapped);
            }
        }

        private void notifyAdLoadedOnMain(MaxAd ad, Object sdkObject) {
            ClassUtils.runSafely( () -> {
                notifyAdLoaded(ad);
            });
        }

        private void notifyAdLoaded(MaxAd ad) {
            if (delegateListener != null) {
                delegateListener.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            if (delegateListener != null) {
                delegateListener.onAdLoadFailed(adUnitId, error);
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            if (delegateListener != null) {
                delegateListener.onAdClicked(ad);
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            if (adSession != null) {
                // The session receives the MaxAd here, not the wrapped object it was built with.
                adSession.onAdDisplayed(ad);
            }
            if (delegateListener != null) {
                delegateListener.onAdDisplayed(ad);
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            if (delegateListener != null) {
                delegateListener.onAdHidden(ad);
            }
        }

        @Override
        public void onAdExpanded(MaxAd ad) {
            if (delegateListener != null) {
                delegateListener.onAdExpanded(ad);
            }
        }

        @Override
        public void onAdCollapsed(MaxAd ad) {
            if (delegateListener != null) {
                delegateListener.onAdCollapsed(ad);
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            if (delegateListener != null) {
                delegateListener.onAdDisplayFailed(ad, error);
            }
        }
    };

    @Override
    @Nullable
    public Object getAdObject() {
        // Unlike the other wrappers, this returns the internal listener rather than an ad.
        return this.internalListener;
    }

    @Override
    public void captureListener() {
        // A failure while reading the listener is logged and leaves delegateListener unchanged.
        try {
            Object listener = AppLovinUtils.INSTANCE.getAdViewListener(adRef.get());
            if (listener instanceof MaxAdViewAdListener) {
                this.delegateListener = (MaxAdViewAdListener) listener;
            }
        } catch (Exception e) {
            SdkLogger.logError(e.getMessage(), true);
        }
    }

    @Override
    public void attachListener() {
        // The view's listener is replaced only when a publisher listener was captured. Without
        // one, the view keeps its own listener and no session is created.
        if (delegateListener != null) {
            adRef.get().setListener(internalListener);
        }
    }

    @NonNull
    public AdData2 createAdWrapper(@NonNull MaxAdView ad, String param, Object object) {
        return new AdData2(AdSdk.MAX, ad, ad.getAdUnitId());
    }

    // Wraps the loaded ad in the network's own banner object when that class is present
    public final Object wrapSdkObject(AdSdk adSdk, Object object) {
        // Starts as the MaxAd passed in and is replaced only when the reflective search finds the
        // network's banner object.
        Object result = object;
        switch (adSdk) {
            case APPLOVIN:
                AdFormatConfig applovinConfig =  (AdFormatConfig)AdapterConfigManager.getInstance().getAdapter(AdSdk.APPLOVIN,AdFormat.BANNER);
                if (ClassUtils.isClassAvailable("com.applovin.adview.AppLovinAdView")){
                    // Searches the MaxAd by reflection for an AppLovinAdView, using the getMd
                    // value from the AppLovin banner config.
                    Object sdkBanner = ReflectionUtils.findObject(AdObjectType.APPLOVIN_BANNER_OBJECT, AppLovinAdView.class, result, applovinConfig.getObjectDetails().getMd());
                    if (sdkBanner != null) {
                        result = sdkBanner;
                    }
                }
            break;
            case VUNGLE:
                AdConfigProvider vungleProv = (AdConfigProvider) AdapterConfigManager.getInstance().getAdapter(AdSdk.VUNGLE,AdFormat.BANNER);
                if (ClassUtils.isClassAvailable("com.vungle.warren.VungleBanner")) {
                    Object sdkBanner = ReflectionUtils.findObject(AdObjectType.VUNGLE_BANNER_OBJECT, VungleBanner.class, result, vungleProv.getBannerDetails().getMd());
                    if (sdkBanner != null) {
                        result = sdkBanner;
                    }
                }
            break;
            // Any other network gets the MaxAd back unchanged. For example, a banner served by
            // AdMob is not wrapped.
            default:
            break;
        }
        return result;
    }

    public MaxBannerAd(@NonNull AdEventReporter context, @Nullable AHListener listener, @NonNull MaxAdView ad) {
        super(context, listener, ad, AdFormat.BANNER);
        // Called after the field initialisers, so internalListener is already set when initialize
        // runs.
        this.initialize();
    }
}
