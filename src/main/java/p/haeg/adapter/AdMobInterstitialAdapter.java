/*
 * Wraps an AdMob interstitial mediator object so that its load and full-screen events also drive
 * an ad session for the network that actually won mediation. The load callback given to the
 * constructor is replaced by adLoadCallback. On load, adLoadCallback resolves the mediated network
 * and builds adSession on a background task. It then, on the main thread, forwards the load to the
 * original callback and swaps the ad's full-screen callback for fullScreenContentListener, keeping
 * the previous one in fullScreenCallback so every event is still forwarded to it. A force-close
 * event from the event bus replays a dismissal to that saved callback, and release puts the saved
 * callback back on the ad.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.mibefen.sdk.engine.mediators.admob.interstitial.AHAdMobInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mbrg.adapter.custom.interstitialvideoanativedapter.MBridgeCustomAdapterInterstitialVideoNative;

import kotlin.Unit;

public class AdMobInterstitialAdapter extends BaseAdWrapper<AHAdMobInterstitialAd> {

    @Nullable
    public InterstitialAdLoadCallback loadCallback = null;

    public Object adObject = null;

    public FullScreenContentCallback fullScreenCallback;

    /**
     * The callback passed in here is kept only so events can be forwarded to it; the one handed to
     * the ad loader is adLoadCallback.
     */
    public AdMobInterstitialAdapter(@NonNull AdEventReporter fullScreenContext,
                                    @Nullable AHListener listener,
                                    @NonNull AHAdMobInterstitialAd mediatorObj
            , @Nullable InterstitialAdLoadCallback adLoadCallback) {
        super(fullScreenContext, listener, mediatorObj, AdFormat.INTERSTITIAL);
        // Field initializers have already run after super(), so forceCloseHandler exists when it
        // is subscribed here.
        registerForceClose();
        this.loadCallback = adLoadCallback;
        initialize();
    }

    @Nullable
    @Override
    public Object getAdObject() {
        return adLoadCallback;
    }

    @Override
    public void attachListener() {
    }

    /**
     * Replays a dismissal to the caller's callback when the ad is force-closed and the SDK itself
     * sent no dismissal; it does nothing before attachCallbacks has captured a callback.
     */
    private void notifyDismissedManually() {
        if (fullScreenCallback != null) {
            SdkLogger.logWarning("Calling onAdDismissedFullScreenContent manually!", true);
            fullScreenCallback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public void attachFullScreenCallback() {
        if (adRef.get() != null && adRef.get().getAdMobInterstitialAd() != null) {
            adRef.get().getAdMobInterstitialAd().setFullScreenContentCallback(fullScreenContentListener);
        }
    }

    /**
     * Subscribes dismissAsync to onAdForceClosed on the shared event bus; release unsubscribes it.
     */
    public final EventBusParams<?> forceCloseHandler = new EventBusParams<>(
            AdEvent.onAdForceClosed,
            this::dismissAsync
    );

    public final void registerForceClose() {
        eventBus.subscribe(forceCloseHandler);
    }

    public final InterstitialAdLoadCallback adLoadCallback = new InterstitialAdLoadCallback() {

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            if (loadCallback != null) {
                loadCallback.onAdFailedToLoad(loadAdError);
            }
        }

        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            super.onAdLoaded(interstitialAd);

            // With no mediator object there is nothing to build a session from, so the load is
            // only forwarded and no full-screen callback is attached.
            if (adRef.get() == null) {
                resetSession();
                notifyAdLoaded(interstitialAd);
                return;
            }

            // Any session from a previous load is dropped before a new one is built for this ad.
            resetSession();
            // resolve the mediated network in the background, then hook the callbacks on the main thread
            TaskExecutor.getInstance().postWithCallback(
                    new CancellableTask(() -> {
                        adRef.get().setInterstitialAd(interstitialAd);
                        String mediatorClassName;
                        if (interstitialAd != null) {
                            // The adapter class name from the response info names the winning
                            // network, and it is used below both for reporting and to pick the
                            // AdSdk.
                            mediatorClassName = interstitialAd.getResponseInfo().getMediationAdapterClassName();
                        } else {
                            mediatorClassName = AdSdk.ADMOB.getName();
                        }

                        AdData2 adInfo = createAdInfo(
                                adRef.get(),
                                null,
                                null
                        );
                        MediationResponseHelper.reportWinningCredentials(interstitialAd.getResponseInfo(), adInfo);
                        MediationResponseHelper.reportBiddingWinner(interstitialAd, adInfo, mediatorClassName);
                        AdSdk adSdkEnum = AdSdkFactory.resolveSdk(
                                AdSdk.ADMOB,
                                adInfo.getAdUnitId(),
                                false,
                                mediatorClassName,
                                AdFormat.INTERSTITIAL
                        );

                        // An unresolved network leaves adSession unset and adObject unchanged, so
                        // later full-screen events only reach the saved callback.
                        if (adSdkEnum == null) {
                            return;
                        }

                        // For Mintegral or AppLovin this digs the network's own ad object out of
                        // the AdMob ad; otherwise the AdMob ad itself is used.
                        adObject = applyMediationObject(adSdkEnum, adRef.get().getAdMobInterstitialAd());
                        adSession = AdSdkFactory.createInterstitialAdapter(adSdkEnum, new AdSession2(
                                eventReporter,
                                adInfo,
                                adObject,
                                eventBus,
                                ahListener,
                                null,
                                null,
                                null
                        ));
                        if (adSession != null) {
                            adSession.onAdLoaded(adObject);
                        }
                    }),
                    result -> {
                        // The SDK callbacks are touched only on the main thread, after the
                        // background work has finished.
                        ClassUtils.runOnMainThread(() -> attachCallbacks(interstitialAd));
                    }
            );
        }

        // The order matters: the caller's onAdLoaded runs first, so any full-screen callback it
        // sets on the ad is what gets captured and then replaced by fullScreenContentListener.
        private void attachCallbacks(InterstitialAd interstitialAd) {
            notifyAdLoaded(interstitialAd);
            fullScreenCallback = interstitialAd.getFullScreenContentCallback();
            attachFullScreenCallback();

        }
    };

    @NonNull
    public AdData2 createAdInfo(AHAdMobInterstitialAd fullScreenObj, String adapterVersion, Object metaData) {
        // adapterVersion and metaData are ignored; the ad unit id comes from the AdMob ad held by
        // the mediator object.
        return new AdData2(AdSdk.ADMOB, fullScreenObj.getAdMobInterstitialAd(), fullScreenObj.getAdMobInterstitialAd().getAdUnitId());
    }

    @Override
    public void release() {
        if (eventBus != null) {
            eventBus.unsubscribe(forceCloseHandler);
        }
        // Restores the caller's full-screen callback so the ad keeps reporting to it after this
        // wrapper is gone.
        if (adRef.get() != null && adRef.get().getAdMobInterstitialAd() != null) {
            adRef.get().getAdMobInterstitialAd().setFullScreenContentCallback(fullScreenCallback);
        }
        adObject = null;
        super.release();
        // loadCallback is cleared only after super.release, so nothing after this point can
        // forward a load.
        loadCallback = null;
    }

    public final FullScreenContentCallback fullScreenContentListener = new FullScreenContentCallback() {

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            if (fullScreenCallback != null) {
                fullScreenCallback.onAdFailedToShowFullScreenContent(adError);
            }
            if (adRef.get() != null && adRef.get().getAdMobInterstitialAd() != null) {
                adRef.get().getAdMobInterstitialAd().setFullScreenContentCallback(null);
            }
            if (adRef.get() != null) {
                adRef.get().setInterstitialAd(null);
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            if (adSession != null) {
                // The resolved network object is preferred; if none was found, the AdMob ad from
                // the mediator object is reported instead.
                if (adObject != null) {
                    adSession.onAdDisplayed(adObject);
                } else {
                    if(adRef.get() != null && adRef.get().getAdMobInterstitialAd() != null){
                        Object interAd = adRef.get().getAdMobInterstitialAd();
                        adSession.onAdDisplayed(interAd);
                    }
                }
            }
            if (fullScreenCallback != null) {
                fullScreenCallback.onAdShowedFullScreenContent();
            }
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            if (adSession != null) {
                adSession.onAdClicked();
            }
            if (fullScreenCallback != null) {
                fullScreenCallback.onAdClicked();
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // The session is told the ad closed before resetSession discards it; in the other
            // order onAdClosed would never reach it.
            super.onAdDismissedFullScreenContent();
            if (adSession != null) {
                adSession.onAdClosed();
            }
            resetSession();
            if (fullScreenCallback != null) {
                fullScreenCallback.onAdDismissedFullScreenContent();
            }
            if (adRef.get() != null && adRef.get().getAdMobInterstitialAd() != null) {
                adRef.get().getAdMobInterstitialAd().setFullScreenContentCallback(null);
            }
            if (adRef.get() != null) {
                adRef.get().setInterstitialAd(null);
            }
        }

        @Override
        public void onAdImpression() {
            // Impressions are forwarded to the saved callback only and are not reported to the
            // session.
            super.onAdImpression();
            if (fullScreenCallback != null) {
                fullScreenCallback.onAdImpression();
            }
        }
    };

    public final void notifyAdLoaded(@NonNull InterstitialAd interstitialAd) {
        if (loadCallback != null) {
            loadCallback.onAdLoaded(interstitialAd);
        }
    }

    /**
     * The boolean from the event is ignored; Unit is returned to match the Kotlin function type
     * expected by EventBusParams, and any error while posting to the main thread is logged, not
     * thrown.
     */
    public final Unit dismissAsync(boolean success) {
        try {
            ClassUtils.runOnMainThread(this::notifyDismissedManually);
        } catch (Exception ex) {
            SdkLogger.logException(ex);
        }
        return Unit.INSTANCE;
    }

    @NonNull
    public final Object applyMediationObject(AdSdk adSdkEnum, @NonNull Object adObj) {
        Object result = adObj;
        switch (adSdkEnum) {
            case MINTEGRAL:
                // The class-name check runs before
                // MBridgeCustomAdapterInterstitialVideoNative.class is touched, so the lookup is
                // skipped when the Mintegral adapter is not present.
                if (ClassUtils.isClassAvailable("com.mbrg.adapter.custom.interstitialvideoanativedapter.MBridgeCustomAdapterInterstitialVideoNative")) {
                    Object outMBridge = ReflectionUtils.findObject(AdObjectType.MINTEGRAL_ADMOB_INTERSTITIAL_OBJECT,
                            MBridgeCustomAdapterInterstitialVideoNative.class,
                            adObj,
                            6);
                    if (outMBridge != null) {
                        result = outMBridge;
                    }
                }
                break;
            case APPLOVIN:
                if (ClassUtils.isClassAvailable("com.applovin.sdk.AppLovinSdk")) {
                    Object outApplovin = ReflectionUtils.findObject(
                            AdObjectType.APPLOVIN_INTERSTITIAL_OBJECT,
                            AppLovinSdk.class,
                            adObj,
                            10
                    );
                    result = outApplovin != null ? outApplovin : result;
                }
                break;
            case ADMOB:
            default:
        }
        return result;
    }

}
