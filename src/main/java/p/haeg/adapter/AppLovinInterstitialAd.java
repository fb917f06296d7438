/*
 * Wraps a MaxInterstitialAd so that its load, display, hide and click callbacks drive an internal
 * ad session and are then forwarded to an optional external MaxAdListener. On load, the session is
 * reset and work moves to a TaskExecutor task. That task builds ad data from the MAX ad, asks
 * AdSdkFactory which network served it, swaps in that network's own ad object when reflection
 * finds one, and creates an interstitial adapter session. The external onAdLoaded is posted only
 * from the task's callback. Display, hide and click reach the session only if that background step
 * created one, and getAdObject returns the listener rather than the ad.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;

public class AppLovinInterstitialAd extends BaseAdWrapper<MaxInterstitialAd> {

    /**
     * May be null; every callback checks it before forwarding, so the wrapper also works with no
     * outside listener.
     */
    public final MaxAdListener externalListener;
    /**
     * Time of the last accepted click in epoch milliseconds. It is seeded in the constructor, so a
     * click within 200 ms of construction is dropped.
     */
    public long lastClickTime;


    public AppLovinInterstitialAd(@NonNull AdEventReporter context,
                           @Nullable AHListener listener, @NonNull MaxInterstitialAd adView,
                           @Nullable MaxAdListener externalListener) {
        super(context, listener, adView, AdFormat.INTERSTITIAL);
        this.externalListener = externalListener;
        initialize();
        lastClickTime = System.currentTimeMillis();
    }

    /**
     * The object that getAdObject hands out; MAX callbacks arrive here from whichever interstitial
     * it is registered on.
     */
    public final MaxAdListener adListener = new MaxAdListener() {


        private void handleAdLoaded(MaxAd maxAd) {
            // The ad id and response arguments are passed as null because createAdInfo ignores
            // both and takes the ad unit id from the interstitial.
            AdData2 adData = createAdInfo(
                    adRef.get(),
                    null,
                    null
            );
            // Creative id, network placement and network credentials from the MAX ad are copied
            // onto the ad data before the network lookup.
            adData.setWidth(maxAd.getCreativeId());
            adData.setPlacementId(maxAd.getNetworkPlacement());
            adData.setBundle(AppLovinUtils.INSTANCE.getNetworkCredentials(maxAd));
            String dependency = AppLovinUtils.INSTANCE.getAdapterClassName(maxAd);
            // The adapter class name reported by MAX selects the underlying network; a null result
            // leaves no session, so later callbacks only reach the external listener.
            AdSdk dynamicSdk = AdSdkFactory.resolveSdk(AdSdk.MAX, adData.getAdUnitId(), false, dependency, AdFormat.INTERSTITIAL);

            if (dynamicSdk != null) {
                // Falls back to the MaxAd itself when no network-specific object is found.
                Object wrappedAd = wrapPlatformAd(dynamicSdk, maxAd);
                adSession = AdSdkFactory.createInterstitialAdapter(dynamicSdk, new AdSession2(
                        eventReporter, adData, wrappedAd, eventBus, ahListener, null, null, null
                ));
                // The factory may return null, in which case the session's onAdLoaded is skipped.
                if (adSession != null) {
                    adSession.onAdLoaded(wrappedAd);
                }
            }
        }

        private void notifyAdLoaded(MaxAd maxAd) {
            if (externalListener != null) {
                externalListener.onAdLoaded(maxAd);
            }
        }

        // Used as the task callback; the result argument is ignored and only the external listener
        // is notified, via ClassUtils.post.
        private void runOnMainThread(MaxAd maxAd, Object result) {
            ClassUtils.post(() -> notifyAdLoaded(maxAd));
        }

        @Override
        public void onAdLoaded(MaxAd maxAd) {
            // Runs on the callback thread before the task is queued, so the reset happens before
            // handleAdLoaded can assign a new adSession.
            resetSession();

            var task = new CancellableTask(() -> {
                handleAdLoaded(maxAd);
            });
            // The external onAdLoaded is deferred to the task's callback, so the outside listener
            // hears of the load only after the session step has run.
            TaskExecutor.getInstance().postWithCallback(task, (result) -> runOnMainThread(maxAd, result));
        }

        @Override
        public void onAdDisplayed(MaxAd maxAd) {
            if (adSession != null) {
                // The session receives the wrapped interstitial from adRef, not the MaxAd passed
                // to this callback.
                adSession.onAdDisplayed(adRef.get());
            }
            if (externalListener != null) {
                externalListener.onAdDisplayed(maxAd);
            }
        }

        @Override
        public void onAdHidden(MaxAd maxAd) {
            if (adSession != null) {
                // The session is closed and then stopped, in that order, before the external
                // listener is told.
                adSession.onAdClosed();
                adSession.onStop();
            }
            if (externalListener != null) {
                externalListener.onAdHidden(maxAd);
            }
        }

        @Override
        public void onAdClicked(MaxAd maxAd) {
            long currentTime = System.currentTimeMillis();

            // Debounce: with lastClickTime 1000, a click at 1150 is dropped (150 < 200), while one
            // at 1200 is accepted and becomes the new reference. Dropped clicks reach neither the
            // session nor the external listener.
            if (currentTime - lastClickTime >= 200) {
                lastClickTime = currentTime;
                if (adSession != null) {
                    adSession.onAdClicked();
                }
                if (externalListener != null) {
                    externalListener.onAdClicked(maxAd);
                }
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            // Load and display failures go only to the external listener; the session is not
            // informed.
            if (externalListener != null) {
                externalListener.onAdLoadFailed(adUnitId, error);
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
            if (externalListener != null) {
                externalListener.onAdDisplayFailed(maxAd, error);
            }
        }
    };

    /**
     * For ADMOB, GAM, FACEBOOK and MINTEGRAL, fetches that network's interstitial config and
     * searches the MAX ad by reflection for the network's own ad instance, using the config's md
     * value. Facebook and Mintegral first check that their class is on the classpath. A miss or
     * any other SDK returns maxAd unchanged.
     */
    public final Object wrapPlatformAd(AdSdk dynamicSdk, Object maxAd) {
        switch (dynamicSdk) {
            case ADMOB: {
                AdMobInterstitialConfig adMobAdapter = (AdMobInterstitialConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.ADMOB, AdFormat.INTERSTITIAL);
                InterstitialAd object = ReflectionUtils.findObject(
                        AdObjectType.ADMOB_INTERSTITIAL_OBJECT,
                        InterstitialAd.class,
                        maxAd,
                        adMobAdapter.getGenericConfig().getMd()
                );
                if (object != null) {
                    return object;
                }

                break;
            }
            case GAM: {
                GamInterstitialConfig adapter = (GamInterstitialConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.GAM, AdFormat.INTERSTITIAL);
                InterstitialAd object = ReflectionUtils.findObject(
                        AdObjectType.GAM_INTERSTITIAL_OBJECT,
                        InterstitialAd.class,
                        maxAd,
                        adapter.getObjConfig().getMd()
                );
                if (object != null) {
                    return object;
                }
                break;
            }
            case FACEBOOK: {
                InterstitialAdConfig adapter = (InterstitialAdConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.FACEBOOK, AdFormat.INTERSTITIAL);
                if (ClassUtils.isClassAvailable("com.facebook.ads.InterstitialAd")) {
                    com.facebook.ads.InterstitialAd object = ReflectionUtils.findObject(
                            AdObjectType.FACEBOOK_INTERSTITIAL_OBJECT,
                            com.facebook.ads.InterstitialAd.class,
                            maxAd,
                            adapter.getMaxAdViewConfig().getMd()
                    );
                    if (object != null) {
                        return object;
                    }
                }
                break;
            }
            case MINTEGRAL: {
                InterstitialNetworkConfig adapter = (InterstitialNetworkConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.MINTEGRAL, AdFormat.INTERSTITIAL);
                if (ClassUtils.isClassAvailable("com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler")) {
                    MBInterstitialVideoHandler object = ReflectionUtils.findObject(
                            AdObjectType.MINTEGRAL_INTERSTITIAL_VIDEO_HANDLER,
                            MBInterstitialVideoHandler.class,
                            maxAd,
                            adapter.getMaxConfig().getMd()
                    );
                    if (object != null) {
                        return object;
                    }
                }
                break;
            }
            default:
                break;
        }
        return maxAd;
    }

    @Override
    @Nullable
    public Object getAdObject() {
        // Returns the MAX listener, not the interstitial held in adRef.
        return adListener;
    }


    @NonNull
    public AdData2 createAdInfo(
            @NonNull MaxInterstitialAd adObject,
            String adId,
            Object response
    ) {
        // Only the SDK, the interstitial and its ad unit id are used to build the data.
        return new AdData2(
                AdSdk.MAX,
                adObject,
                adObject.getAdUnitId()
        );
    }

    @Override
    public void onActivate() {

    }

    @Override
    public void onDeactivate() {

    }
}
