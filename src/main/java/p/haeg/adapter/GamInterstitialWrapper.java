/*
 * Intercepts a GAM interstitial's load and full-screen callbacks so the SDK can track the ad while
 * the publisher's own callbacks still receive the events. getAdObject hands out loadCallback; on a
 * load with a wrapped ad present, attachAd runs as a posted task that stores the ad, reports
 * mediation details, resolves the serving SDK and opens an ad session. When that task ends, the
 * publisher's load callback is called, the publisher's full-screen callback is saved, and
 * contentCallback is installed in its place. contentCallback passes clicks, displays and closes to
 * adSession and then to the saved callback, and release restores the publisher's callback.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.mibefen.sdk.engine.mediators.gam.interstitial.AHGamInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.mbrg.adapter.custom.interstitialvideoanativedapter.MBridgeCustomAdapterInterstitialVideoNative;

public class GamInterstitialWrapper extends BaseAdWrapper<AHGamInterstitialAd> {

    /**
     * The publisher's load callback; it is set to null in release, so loads after release are not
     * forwarded.
     */
    public AdManagerInterstitialAdLoadCallback adLoadCallback = null;
    /**
     * Object given to the ad session: a network object found inside the GAM ad by
     * wrapMediationObject, or the GAM ad itself when none is found; cleared in release.
     */
    public Object mediationObject = null;

    /**
     * The publisher's full-screen callback, read when the load is forwarded and put back on the ad
     * in release.
     */
    public FullScreenContentCallback fullScreenCallback;

    /**
     * Instantiates a new GAM interstitial wrapper.
     *
     * @param eventReporter   the event reporter
     * @param listener        the listener
     * @param gamAdObject     the ad object
     * @param gamLoadCallback the publisher's load callback
     */
    public GamInterstitialWrapper(
            @NonNull AdEventReporter eventReporter,
            @Nullable AHListener listener,
            @NonNull AHGamInterstitialAd gamAdObject,
            @Nullable AdManagerInterstitialAdLoadCallback gamLoadCallback) {
        super(eventReporter, listener, gamAdObject, AdFormat.INTERSTITIAL);
        this.adLoadCallback = gamLoadCallback;
        initialize();
    }

    public final AdManagerInterstitialAdLoadCallback loadCallback = new AdManagerInterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
            super.onAdLoaded(interstitialAd);
            resetSession();
            // Without a wrapped ad object nothing can be stored or tracked, so the publisher is
            // told of the load and no session or contentCallback is set up.
            if (adRef.get() == null) {
                ClassUtils.runSafely(() -> notifyLoaded(interstitialAd));
                return;
            }
            // Binding runs as a posted task; its callback (onBindFailed) forwards the load once the
            // task ends, whether or not binding threw.
            CancellableTask task = new CancellableTask(() -> attachAd(interstitialAd));

            TaskExecutor.getInstance().postWithCallback(task,
                    exception -> onBindFailed(interstitialAd, exception));
        }

        private void onBindFailed(AdManagerInterstitialAd interstitialAd, Object o) {
            ClassUtils.runSafely(() -> notifyLoadedAndAttach(interstitialAd));
        }

        private void notifyLoadedAndAttach(AdManagerInterstitialAd interstitialAd) {
            if (adLoadCallback != null) {
                adLoadCallback.onAdLoaded(interstitialAd);
            }
            // Reads the publisher's callback before attachFullScreenCallback replaces it, so
            // contentCallback can forward every event to it.
            fullScreenCallback = interstitialAd.getFullScreenContentCallback();
            attachFullScreenCallback();
        }

        private void attachAd(AdManagerInterstitialAd interstitialAd) {
            adRef.get().setInterstitialAd(interstitialAd);

            // The mediation adapter class name is the network name passed to reporting and SDK
            // resolution; GAM's own name is used when the response info is null.
            String mediationNameReported = interstitialAd.getResponseInfo() != null ? interstitialAd.getResponseInfo().getMediationAdapterClassName() : AdSdk.GAM.getName();
            // createAdInfo reads the interstitial from the wrapper, so it must run after
            // setInterstitialAd on the line above.
            final AdData2 adInfo = createAdInfo(adRef.get(), null, null);
            MediationResponseHelper.reportWinningCredentials(interstitialAd.getResponseInfo(), adInfo);
            MediationResponseHelper.reportBiddingWinner(interstitialAd, adInfo, mediationNameReported);


            AdSdk resolved = AdSdkFactory.resolveSdk(AdSdk.GAM,
                    adInfo.getAdUnitId(), false, mediationNameReported, AdFormat.INTERSTITIAL);

            // No SDK resolved for this ad: no session is created; the task callback still tells
            // the publisher.
            if (resolved == null) {
                return;
            }
            // Looks inside the ad stored just above for the network's own object, so the session
            // receives that object when one is found.
            mediationObject = wrapMediationObject(resolved, adRef.get().getGamInterstitialAd());
            adSession = AdSdkFactory.createBannerAdapter(resolved, new AdSession2(eventReporter, adInfo,
                    mediationObject, eventBus, ahListener, null, null, null
            ));
            // createBannerAdapter can return null, in which case no session events are sent for
            // this ad.
            if (adSession != null) {
                adSession.onAdLoaded(mediationObject);
            }
        }

        private void notifyLoaded(AdManagerInterstitialAd interstitialAd) {
            if (adLoadCallback != null) {
                adLoadCallback.onAdLoaded(interstitialAd);
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            if (adLoadCallback != null) {
                adLoadCallback.onAdFailedToLoad(loadAdError);
            }
        }

    };

    public final FullScreenContentCallback contentCallback = new FullScreenContentCallback() {
        /** Called when the ad is clicked. */
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            // The session is notified before the publisher on each forwarded event, so SDK
            // tracking sees the click first.
            if (adSession != null) {
                adSession.onAdClicked();
            }
            if (fullScreenCallback != null) {
                fullScreenCallback.onAdClicked();
            }
        }

        /** Called when the ad is dismissed. */
        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            if (adSession != null) {
                adSession.onAdClosed();
            }
            // The session is reported closed and then reset, so events after this dismissal no
            // longer reach it.
            resetSession();
            if (fullScreenCallback != null) {
                fullScreenCallback.onAdDismissedFullScreenContent();
            }
            // Detaches contentCallback and drops the stored ad once it has been dismissed, so this
            // wrapper no longer tracks that ad.
            if (adRef.get() != null && adRef.get().getGamInterstitialAd() != null) {
                adRef.get().getGamInterstitialAd().setFullScreenContentCallback(null);
                adRef.get().setInterstitialAd(null);
            }
        }

        /** Called when the ad failed to show full screen content. */
        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            if (fullScreenCallback != null) {
                fullScreenCallback.onAdFailedToShowFullScreenContent(adError);
            }
            // Same clean-up as on dismissal, but the session is not told of the failure.
            if (adRef.get() != null && adRef.get().getGamInterstitialAd() != null) {
                adRef.get().getGamInterstitialAd().setFullScreenContentCallback(null);
                adRef.get().setInterstitialAd(null);
            }
        }

        /** Called when an impression is recorded for the ad. */
        @Override
        public void onAdImpression() {
            super.onAdImpression();
            if (fullScreenCallback != null) {
                fullScreenCallback.onAdImpression();
            }
        }

        /** Called when ad is shown. */
        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            if (adSession != null) {
                // Prefers the resolved network object; falls back to the raw GAM ad when no
                // mediation object was set.
                if (mediationObject != null) {
                    adSession.onAdDisplayed(mediationObject);
                } else if (adRef.get() != null && adRef.get().getGamInterstitialAd() != null) {
                    adSession.onAdDisplayed(adRef.get().getGamInterstitialAd());
                }
            }
            if (fullScreenCallback != null) {
                fullScreenCallback.onAdShowedFullScreenContent();
            }
        }


    };

    @Override
    @Nullable
    public Object getAdObject() {
        // The publisher's load must use this callback for the wrapper to see loads at all.
        return loadCallback;
    }

    @Override
    public void detachListener() {
    }

    @Override
    public void attachFullScreenCallback() {
        // Does nothing until attachAd has stored the ad.
        if (adRef.get() != null && adRef.get().getGamInterstitialAd() != null) {
            adRef.get().getGamInterstitialAd().setFullScreenContentCallback(contentCallback);
        }
    }

    @NonNull
    public AdData2 createAdInfo(AHGamInterstitialAd wrapper, String s, Object o) {
        // The string and object arguments are not used; the info is built from the wrapper's
        // stored interstitial and its ad unit id.
        return new AdData2(AdSdk.GAM, wrapper.getGamInterstitialAd(), wrapper.getGamInterstitialAd().getAdUnitId());
    }

    @Override
    public void release() {
        if (adRef.get() != null && adRef.get().getGamInterstitialAd() != null) {
            // Puts the publisher's own callback back on the ad before the wrapper's state is
            // released, so the publisher keeps receiving full-screen events.
            adRef.get().getGamInterstitialAd().setFullScreenContentCallback(fullScreenCallback);
        }
        mediationObject = null;
        super.release();
        adLoadCallback = null;
    }

    @NonNull
    public final Object wrapMediationObject(AdSdk resolvedSdk,
                                            @NonNull Object mediationObject) {
        // For Mintegral and AppLovin, searches inside the given GAM ad by reflection for the
        // network's object; for any other SDK, or when the class is absent or nothing is found,
        // the given object is returned unchanged.
        switch (resolvedSdk) {
            case MINTEGRAL: {
                // The class is checked by name first, so the class literal below is only used when
                // that adapter is present.
                if (ClassUtils.isClassAvailable("com.mbrg.adapter.custom.interstitialvideoanativedapter.MBridgeCustomAdapterInterstitialVideoNative")) {
                    Object object = ReflectionUtils.findObject(AdObjectType.MINTEGRAL_ADMOB_INTERSTITIAL_OBJECT,
                            MBridgeCustomAdapterInterstitialVideoNative.class, mediationObject, 6);
                    return object != null ? object : mediationObject;
                }
                break;
            }
            case APPLOVIN: {
                if (ClassUtils.isClassAvailable("com.applovin.sdk.AppLovinSdk")) {
                    AppLovinSdk object = ReflectionUtils.findObject(AdObjectType.APPLOVIN_INTERSTITIAL_OBJECT,
                            AppLovinSdk.class, mediationObject, 10);
                    return object != null ? object : mediationObject;
                }
            }
        }
        return mediationObject;
    }

}
