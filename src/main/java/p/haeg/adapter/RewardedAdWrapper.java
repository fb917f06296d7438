/*
 * The app's load callback is swapped for loadCallback. On load, the ad is stored on adRef and a
 * background task reports mediation results and builds an adapter session. Only then is the app
 * told, on the main thread, and the full-screen callback installed. Show, click and dismiss events
 * flow through fullScreenCallback while adSession is set. release hands the app's saved
 * full-screen callback back to the ad and drops the load listener.
 */
package p.haeg.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.mibefen.sdk.engine.mediators.gam.rewarded.AHGamRewardedAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Wraps a GAM rewarded ad. It takes over the ad's load callback and full-screen callback, reports
 * events to adSession, then passes each event on to the app's own callbacks.
 */
public class RewardedAdWrapper extends BaseAdWrapper<AHGamRewardedAd> {

    /**
     * The app's load callback: failures are forwarded on the thread they arrive on, and successes
     * on the main thread.
     */
    public RewardedAdLoadCallback loadListener;
    /**
     * Holds the full-screen callback the app had set on the loaded ad. finishLoad reads it before
     * ours replaces it, and release puts it back.
     */
    public FullScreenContentCallback savedFullScreenCallback;

    public RewardedAdWrapper(
            @NonNull AdEventReporter context,
            @Nullable AHListener listener,
            @Nullable AHGamRewardedAd adRef,
            @Nullable RewardedAdLoadCallback loadListener
    ) {
        super(context, listener, adRef, AdFormat.REWARDED);
        this.loadListener = loadListener;
    }

    @Override
    public void detachListener() {
    }

    /**
     * attachFullScreenCallback sets this on the loaded ad. Each event goes to adSession where
     * one is reported, then on to savedFullScreenCallback.
     */
    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            // The close is reported to adSession before resetSession runs, and the app is told
            // only after both.
            if (adSession != null) {
                adSession.onAdClosed();
            }
            resetSession();
            if (savedFullScreenCallback != null) {
                savedFullScreenCallback.onAdDismissedFullScreenContent();
            }
            // After the app's callback runs, the ad is unhooked from fullScreenCallback and
            // removed from adRef.
            if (adRef.get() != null && adRef.get().getGamRewardedAd() != null) {
                adRef.get().getGamRewardedAd().setFullScreenContentCallback(null);
            }
            if (adRef.get() != null) {
                adRef.get().setRewardedAd(null);
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            if (savedFullScreenCallback != null) {
                savedFullScreenCallback.onAdFailedToShowFullScreenContent(adError);
            }
            // Unhooks the ad the same way as on dismiss. A failed show reports no onAdClosed to
            // adSession.
            if (adRef.get() != null && adRef.get().getGamRewardedAd() != null) {
                adRef.get().getGamRewardedAd().setFullScreenContentCallback(null);
            }
            if (adRef.get() != null) {
                adRef.get().setRewardedAd(null);
            }
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            // An impression is only forwarded to the app; adSession is not told.
            if (savedFullScreenCallback != null) {
                savedFullScreenCallback.onAdImpression();
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            // Reported only while adRef still holds the wrapped ad, passing GAM's current rewarded
            // ad.
            if (adSession != null && adRef.get() != null) {
                adSession.onAdDisplayed(adRef.get().getGamRewardedAd());
            }
            if (savedFullScreenCallback != null) {
                savedFullScreenCallback.onAdShowedFullScreenContent();
            }
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            if (adSession != null) {
                adSession.onAdClicked();
            }
            if (savedFullScreenCallback != null) {
                savedFullScreenCallback.onAdClicked();
            }
        }
    };

    @Nullable
    @Override
    public Object getAdObject() {
        // This is the load callback to hand to GAM in place of the app's, so load results pass
        // through this wrapper first.
        return loadCallback;
    }

    @Nullable
    public Object getLoadCallback() {
        return getAdObject();
    }

    @Override
    public void attachFullScreenCallback() {
        // Does nothing until a load has set a GAM ad on the object held by adRef.
        if (adRef.get() != null && adRef.get().getGamRewardedAd() != null) {
            adRef.get().getGamRewardedAd().setFullScreenContentCallback(fullScreenCallback);
        }
    }

    @NonNull
    public AdData2 createRequestInfo(AHGamRewardedAd ad, String adapterName, Object controller) {
        // Builds request info tagged as GAM from the loaded GAM ad and its own ad unit id.
        return new AdData2(AdSdk.GAM, ad.getGamRewardedAd(), ad.getGamRewardedAd().getAdUnitId());
    }

    public final RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull RewardedAd ad) {
            super.onAdLoaded(ad);
            // resetSession runs before anything is reported for this load.
            resetSession();
            if (adRef.get() != null) {
                adRef.get().setRewardedAd(ad);
                adRef.get().setRewardedAd(ad);
                // first adapter that answered without an error names the serving network
                String adapterClassName = null;
                for (AdapterResponseInfo info : ad.getResponseInfo().getAdapterResponses()) {
                    if (info.getAdError() == null && !TextUtils.isEmpty(info.getAdapterClassName())) {
                        adapterClassName = info.getAdapterClassName();
                        break;
                    }
                }
                // With responses [X errored, Y answered], the name is Y's adapter class; if no
                // adapter answered with a class name, GAM's own name is used.
                final String adapterName = adapterClassName != null ? adapterClassName : AdSdk.GAM.getName();
                // Session creation is handed to TaskExecutor together with a second callback that
                // moves finishLoad onto the main thread.
                TaskExecutor.getInstance().postWithCallback(new CancellableTask(() -> {
                    final AdData2 requestInfoFromLoadedAd = createRequestInfo(adRef.get(), null, null);
                    MediationResponseHelper.reportWinningCredentials(ad.getResponseInfo(), requestInfoFromLoadedAd);
                    MediationResponseHelper.reportBiddingWinner(ad, requestInfoFromLoadedAd, adapterName);

                    AdSdk sdk = AdSdkFactory.resolveSdk(AdSdk.GAM, requestInfoFromLoadedAd.getAdUnitId(), requestInfoFromLoadedAd.hasAdUnitId(), adapterName, AdFormat.REWARDED);
                    // With no resolved SDK, no adapter is created; finishLoad still tells the app.
                    if (sdk == null) {
                        return;
                    }
                    // Built for the resolved SDK from the loaded ad, its request info, and this
                    // wrapper's reporter, bus and listener; if the factory returns null, nothing
                    // is reported to a session.
                    adSession = AdSdkFactory.createRewardedAdapter(sdk,
                            new AdSession2(
                                    eventReporter,
                                    requestInfoFromLoadedAd,
                                    ad,
                                    eventBus,
                                    ahListener,
                                    null,
                                    null,
                                    null
                            )
                    );
                    if (adSession != null) {
                        adSession.onAdLoaded(ad);
                    }
                }), o -> ClassUtils.runOnMainThread(() -> finishLoad(ad)));
            } else {
                // With adRef cleared, the app is still told on the main thread, but no reporting
                // runs and no full-screen callback is installed.
                ClassUtils.runOnMainThread(() -> {
                    if (loadListener != null) {
                        loadListener.onAdLoaded(ad);
                    }
                });
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            if (loadListener != null) {
                // Failures skip adSession and go straight to the app.
                loadListener.onAdFailedToLoad(loadAdError);
            }
        }

        private void finishLoad(RewardedAd ad) {
            if (loadListener != null) {
                // The app hears first, so a full-screen callback it sets inside onAdLoaded is the
                // one saved and forwarded to.
                loadListener.onAdLoaded(ad);
            }
            savedFullScreenCallback = ad.getFullScreenContentCallback();
            attachFullScreenCallback();
        }
    };

    @Override
    public void release() {
        if (adRef.get() != null && adRef.get().getGamRewardedAd() != null) {
            // Restoring the saved callback before super.release gives the app back its own
            // callback; a null saved callback clears ours.
            adRef.get().getGamRewardedAd().setFullScreenContentCallback(savedFullScreenCallback);
        }
        super.release();
        // With the listener nulled, later load results are dropped rather than forwarded.
        loadListener = null;
    }
}
