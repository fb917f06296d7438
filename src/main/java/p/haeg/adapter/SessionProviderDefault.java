/*
 * Sits between an AdMob rewarded ad load and the app's own callbacks. adLoadCallback is the load
 * callback handed out by getAdObject. On success it passes the ad straight to the app when no
 * AHAdMobRewardedAd reference is held. Otherwise it stores the ad, picks the serving network from
 * the response, and runs completeLoad as a TaskExecutor task that reports the winner and builds a
 * per-network adSession. Afterwards the main thread delivers the ad, saves the app's full-screen
 * callback and installs internalFullScreenCallback. release puts the app's callback back and drops
 * the load callback.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.mibefen.sdk.engine.mediators.admob.rewarded.AHAdMobRewardedAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.mbrg.adapter.custom.rewardbetaadapter.AdmobNewRewardVideoAdapter;

import java.util.List;

public class SessionProviderDefault extends BaseAdWrapper<AHAdMobRewardedAd> {

    /**
     * The full-screen callback the app had set on the ad. finishLoad reads it and release restores
     * it; it stays null if no ad reached finishLoad.
     */
    public FullScreenContentCallback userFullScreenCallback;
    /**
     * The app's load callback. Failures go to it directly and successes go through handleLoadedAd;
     * release sets it to null.
     */
    public RewardedAdLoadCallback userLoadCallback;

    public final RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull RewardedAd admobRewarded) {
            super.onAdLoaded(admobRewarded);
            resetSession();
            // Without a wrapper reference, the ad goes to the app at once and no session or
            // full-screen callback is set up.
            if (adRef.get() == null) {
                handleLoadedAd(admobRewarded);
            } else {
                adRef.get().setRewardedAd(admobRewarded);
                // the first adapter that answered without error names the serving network
                String sdkName = null;
                List<AdapterResponseInfo> adapterResponses = admobRewarded.getResponseInfo().getAdapterResponses();
                // Entries with an empty class name are also skipped. For responses [A with an
                // error, B without one], B's adapter class name is used; if no entry qualifies,
                // the ADMOB name is used.
                for (AdapterResponseInfo responseInfo : adapterResponses) {
                    if (responseInfo.getAdError() == null) {
                        if (!TextUtils.isEmpty(responseInfo.getAdapterClassName())) {
                            sdkName = responseInfo.getAdapterClassName();
                            break;
                        }
                    }
                }

                if (sdkName == null) {
                    sdkName = AdSdk.ADMOB.getName();
                }

                // An effectively final copy, because the lambda cannot capture sdkName, which is
                // reassigned above.
                String sdkValue = sdkName;
                // In this branch the app's onAdLoaded is reached only through the result callback
                // given here. onLoadComplete ignores the task's result.
                TaskExecutor.getInstance().postWithCallback(new CancellableTask(() -> completeLoad(admobRewarded, sdkValue)),
                        result -> onLoadComplete(admobRewarded, result));
            }


        }

        private void onLoadComplete(RewardedAd admobRewarded, Object sdkObject) {
            // Moves delivery onto the main thread, where both the app callback and
            // setFullScreenContentCallback are called.
            ClassUtils.runOnMainThread(() -> finishLoad(admobRewarded));
        }

        private void finishLoad(RewardedAd admobRewarded) {
            handleLoadedAd(admobRewarded);
            // This read must come before attachFullScreenCallback. Otherwise it would capture
            // internalFullScreenCallback, which would then forward to itself.
            userFullScreenCallback = admobRewarded.getFullScreenContentCallback();
            attachFullScreenCallback();
        }

        private void completeLoad(RewardedAd admobRewarded, String sdkValue) {
            // The branch that posted this task found adRef set, and createAdInfo dereferences it.
            // The provider and responseInfo arguments are unused, so null is passed.
            AdData2 adData = createAdInfo(adRef.get(), null, null);
            MediationResponseHelper.reportWinningCredentials(admobRewarded.getResponseInfo(), adData);
            MediationResponseHelper.reportBiddingWinner(admobRewarded, adData, sdkValue);

            AdSdk resolvedSdk = AdSdkFactory.resolveSdk(AdSdk.ADMOB, adData.getAdUnitId(), adData.hasAdUnitId(), sdkValue, AdFormat.REWARDED);
            // When no network resolves, the task stops here and no adSession is created.
            // finishLoad still delivers the ad and installs the full-screen callback.
            if (resolvedSdk == null) {
                return;
            }

            // wrapAdObject may swap the AdMob ad for an object found inside the Mintegral adapter.
            // adSession is assigned on the task's thread and later read by the full-screen
            // callbacks.
            adSession = AdSdkFactory.createRewardedAdapter(resolvedSdk, new AdSession2(eventReporter, adData, wrapAdObject(resolvedSdk, adRef.get().getAdMobRewardedAd()), eventBus,
                    ahListener, null, null, null));

            if (adSession != null) {
                // The loaded object is wrapped again using the session's own AdSdk, which may
                // differ from resolvedSdk.
                adSession.onAdLoaded(wrapAdObject(adSession.getAdSdk(), adRef.get().getAdMobRewardedAd()));
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // On failure there is no session setup; the error goes only to the app callback, if
            // one is still set.
            if (userLoadCallback != null) {
                userLoadCallback.onAdFailedToLoad(loadAdError);
            }
        }
    };

    public SessionProviderDefault(@NonNull AdEventReporter reporter, @Nullable AHListener ahListener, @Nullable AHAdMobRewardedAd adObjectRef, @Nullable RewardedAdLoadCallback callback) {
        super(reporter, ahListener, adObjectRef, AdFormat.REWARDED);
        this.userLoadCallback = callback;
    }

    @NonNull
    public AdData2 createAdInfo(@NonNull AHAdMobRewardedAd adObjectRef, String provider, Object responseInfo) {
        // Both the SDK object and the ad unit id come from the held rewarded ad, so it must
        // already be set.
        return new AdData2(AdSdk.ADMOB, adObjectRef.getAdMobRewardedAd(), adObjectRef.getAdMobRewardedAd().getAdUnitId());
    }

    /**
     * Does nothing once release has cleared userLoadCallback.
     */
    public final void handleLoadedAd(@NonNull RewardedAd admobRewarded) {
        // Reading the field once ensures the null check and the call see the same value.
        AdLoadCallback<RewardedAd> callback = userLoadCallback;
        if (callback != null) {
            callback.onAdLoaded(admobRewarded);
        }
    }

    /**
     * attachFullScreenCallback installs this on the AdMob ad. Clicks, shows and dismissals reach
     * adSession first and then the saved app callback. Impressions and show failures go only to
     * the app callback.
     */
    public final FullScreenContentCallback internalFullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            if (adSession != null) {
                adSession.onAdClicked();
            }
            if (userFullScreenCallback != null) {
                userFullScreenCallback.onAdClicked();
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();

            if (adSession != null) {
                adSession.onAdClosed();
            }
            // The session is reset after onAdClosed and before the app hears of the dismissal. The
            // ad's callback is then cleared and the wrapper forgets the ad, so this wrapper will
            // not replay the shown ad.
            resetSession();
            if (userFullScreenCallback != null) {
                userFullScreenCallback.onAdDismissedFullScreenContent();
            }
            if (adRef.get() != null && adRef.get().getAdMobRewardedAd() != null) {
                adRef.get().getAdMobRewardedAd().setFullScreenContentCallback(null);
            }
            if (adRef.get() != null) {
                adRef.get().setRewardedAd(null);
            }

        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            if (userFullScreenCallback != null) {
                userFullScreenCallback.onAdFailedToShowFullScreenContent(adError);

            }
            // A failed show runs the same cleanup, but adSession is neither told nor reset.
            if (adRef.get() != null && adRef.get().getAdMobRewardedAd() != null) {
                adRef.get().getAdMobRewardedAd().setFullScreenContentCallback(null);
            }
            if (adRef.get() != null) {
                adRef.get().setRewardedAd(null);
            }
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            if (userFullScreenCallback != null) {
                userFullScreenCallback.onAdImpression();
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();

            if (adSession != null) {
                // The session receives the AdMob ad itself here, not the object from wrapAdObject.
                adSession.onAdDisplayed(adRef.get().getAdMobRewardedAd());
            }

            if (userFullScreenCallback != null) {
                userFullScreenCallback.onAdShowedFullScreenContent();
            }
        }
    };


    @NonNull
    public final Object wrapAdObject(AdSdk resolvedSdk, @NonNull Object sdkObject) {
        // Only MINTEGRAL is special-cased. Every other network, and a Mintegral lookup that finds
        // nothing, gets sdkObject back unchanged.
        switch (resolvedSdk) {
            case MINTEGRAL:
                // with the Mintegral adapter present, prefer the rewarded object it holds
                if (ClassUtils.isClassAvailable("com.mbrg.adapter.custom.rewardbetaadapter.AdmobNewRewardVideoAdapter")) {
                    Object alternateRewardedObject = ReflectionUtils.findObject(AdObjectType.MINTEGRAL_ADMOB_REWARDED_OBJECT, AdmobNewRewardVideoAdapter.class, sdkObject, new Class[]{Activity.class, Application.class}, 9);
                    if (alternateRewardedObject != null) {
                        return alternateRewardedObject;
                    }
                }
                break;
        }
        return sdkObject;
    }

    @Override
    public void release() {
        if (adRef.get() != null) {
            if (adRef.get().getAdMobRewardedAd() != null) {
                // Gives the app's saved callback back to the ad before super.release, so later
                // events reach the app directly instead of internalFullScreenCallback.
                adRef.get().getAdMobRewardedAd().setFullScreenContentCallback(userFullScreenCallback);
            }
        }

        super.release();
        // Cleared last; after this, handleLoadedAd and onAdFailedToLoad forward nothing.
        this.userLoadCallback = null;
    }

    @Override
    @Nullable
    public Object getAdObject() {
        // Callers get adLoadCallback, so this wrapper sees only loads made with that callback.
        return adLoadCallback;
    }

    @Nullable
    public Object getMediatorListener() {
        return getAdObject();
    }

    @Override
    public void captureListener() {}

    @Override
    public void attachFullScreenCallback() {
        if (adRef.get() != null && adRef.get().getAdMobRewardedAd() != null) {
            adRef.get().getAdMobRewardedAd().setFullScreenContentCallback(internalFullScreenCallback);
        }
    }

}
