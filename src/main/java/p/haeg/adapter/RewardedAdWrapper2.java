/*
 * Wraps a MaxRewardedAd so that load, display, click, close and reward events reach both the
 * client's listener and a network-specific session. When an ad loads, the session is reset and a
 * background task works out which mediated network served it. It then digs that network's own ad
 * object out of the MaxAd and builds an adapter session around it, after which the client's
 * onAdLoaded is posted to the main thread. Display reporting to the session is gated by
 * displayReported, and clicks closer together than 200 ms are dropped.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wraps a MaxRewardedAd. internalListener forwards every callback to the client listener and also
 * feeds adSession once a network is resolved.
 */
public class RewardedAdWrapper2 extends BaseAdWrapper<MaxRewardedAd> {

    public final MaxRewardedAdListener clientListener;

    /**
     * Ensures adSession.onAdDisplayed runs at most once per load, whichever of onAdDisplayed
     * or onRewardedVideoStarted fires first. Cleared on load reset and destroy.
     */
    public AtomicBoolean displayReported = new AtomicBoolean(false);

    /**
     * getAdObject hands out this listener rather than the ad, and every callback checks
     * clientListener and adSession for null because either may be absent.
     */
    public final MaxRewardedAdListener internalListener = new MaxRewardedAdListener() {


        @Override
        public void onAdClicked(final MaxAd maxAd) {
            // A click counts only 200 ms or more after the last accepted click: clicks at 1000,
            // 1150 and 1250 ms pass, drop and pass, since 1250 is measured from 1000. The
            // construction time seeds lastClickTime, so a click right after construction is
            // dropped too.
            long currentTime = System.currentTimeMillis();
            if(currentTime - lastClickTime < 200) {
                return;
            }
            lastClickTime = currentTime;
            if (adSession != null) {
                adSession.onAdClicked();
            }
            if(clientListener != null) {
                clientListener.onAdClicked(maxAd);
            }
        }

        @Override
        public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
            if(clientListener != null) {
                clientListener.onAdDisplayFailed(maxAd, error);
            }
        }

        @Override
        public void onAdDisplayed(final MaxAd maxAd) {
            // The session gets only the first display per load and a repeat display reaches only
            // the client; without a session the client is told each time.
            if(adSession != null) {
                if (!displayReported.get()) {
                    displayReported.set(true);
                    adSession.onAdDisplayed(adRef.get());
                } else {
                    if (clientListener != null) {
                        clientListener.onAdDisplayed(maxAd);
                    }
                    return;
                }
            }
            if(clientListener != null) {
                clientListener.onAdDisplayed(maxAd);
            }
        }

        @Override
        public void onAdHidden(final MaxAd maxAd) {
            if(adSession != null) {
                // Close is reported to the session before stop.
                adSession.onAdClosed();
                adSession.onStop();
            }
            if(clientListener != null) {
                clientListener.onAdHidden(maxAd);
            }
        }

        @Override
        public void onAdLoadFailed(final String adUnitId, final MaxError error) {
            if(clientListener != null) {
                clientListener.onAdLoadFailed(adUnitId, error);
            }
        }

        @Override
        public void onAdLoaded(final MaxAd maxAd) {
            // Clearing the old session and the display flag first lets the new ad report its own
            // display.
            resetSession();
            CancellableTask task = new CancellableTask(() -> processLoadedAd(maxAd));
            // The client callback runs after processLoadedAd finishes, whether or not an adapter
            // session was built, and is moved to the main thread.
            TaskExecutor.getInstance().postWithCallback(task, adObject -> notifyClientLoadedOnMain(maxAd, adObject));
        }

        private void notifyClientLoadedOnMain(MaxAd ad, Object sdkAd) {
            ClassUtils.runOnMainThread(() -> notifyClientLoaded(ad));
        }

        private void notifyClientLoaded(final MaxAd ad) {
            if(clientListener != null) {
                clientListener.onAdLoaded(ad);
            }
        }

        private void processLoadedAd(final MaxAd ad) {

            RewardedAdWrapper2 wrapped = RewardedAdWrapper2.this;

            // Ad data is built from the wrapped MaxRewardedAd, then filled with the served ad's
            // creative id, network placement and credentials.
            AdData2 data = wrapped.createAdData(wrapped.adRef.get(), null, null);

            data.setWidth(ad.getCreativeId());
            data.setPlacementId(ad.getNetworkPlacement());
            data.setBundle(AppLovinUtils.INSTANCE.getNetworkCredentials(ad));

            String adapterClassName = AppLovinUtils.INSTANCE.getAdapterClassName(ad);
            // The network is identified from the mediation adapter class name of the served ad.
            AdSdk resolvedSdk = AdSdkFactory.resolveSdk(AdSdk.MAX, data.getAdUnitId(), false,
                    adapterClassName, AdFormat.REWARDED);

            // Unknown network: no adapter is created; the task callback still tells the client.
            if (resolvedSdk == null) {
                return;
            }

            Object loadedSdkAd = resolveSdkObject(resolvedSdk, ad);

            // Replaces the session cleared on load; when the factory returns null, no load is
            // reported to any session.
            adSession = AdSdkFactory.createRewardedAdapter(resolvedSdk,
                    new AdSession2(eventReporter, data, loadedSdkAd, eventBus, ahListener, null, null, null));

            if (adSession != null) {
                adSession.onAdLoaded(loadedSdkAd);
            }
        }

        @Override
        public void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward) {
            if(clientListener != null) {
                clientListener.onUserRewarded(maxAd, maxReward);
            }
        }

    };

    @Nullable
    @Override
    public Object getAdObject() {
        return internalListener;
    }

    @Override
    public void onActivate() {

    }

    @Override
    public void onDeactivate() {

    }

    @Override
    public void release() {
        super.release();
        displayReported.set(false);
    }

    @Override
    public void resetSession() {
        super.resetSession();
        displayReported.set(false);
    }

    @NonNull
    public AdData2 createAdData(@NonNull MaxRewardedAd ad, String version, Object md) {
        return new AdData2(AdSdk.MAX, ad, ad.getAdUnitId());
    }

    /**
     * Finds the resolved network's own ad object using that network's reflection config, and falls
     * back to adObj when the network has no case or the search finds nothing. AdMob and GAM search
     * inside adObj, while Mintegral searches the wrapped MaxRewardedAd and only when its handler
     * class is on the classpath.
     */
    public final Object resolveSdkObject(AdSdk sdk, Object adObj) {

        switch (sdk) {
            case ADMOB: {
                // The cast requires the registered AdMob rewarded adapter to be a
                // GamRewardedConfig.
                GamRewardedConfig wrapper2 = (GamRewardedConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.ADMOB, AdFormat.REWARDED);
                RewardedAd sdkAd = ReflectionUtils.findObject(AdObjectType.ADMOB_REWARDED_OBJECT, RewardedAd.class, adObj, wrapper2.getGenericConfig().getMd());
                if (sdkAd != null) {
                    return sdkAd;
                }
                break;
            }
            case GAM: {
                GamRewardedConfig wrapper2 = (GamRewardedConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.GAM, AdFormat.REWARDED);
                RewardedAd sdkAd = ReflectionUtils.findObject(AdObjectType.GAM_REWARDED_OBJECT, RewardedAd.class, adObj, wrapper2.getGenericConfig().getMd());
                if (sdkAd != null) {
                    return sdkAd;
                }
                break;
            }

            case MINTEGRAL: {
                MintegralRewardedRequest wrapper = (MintegralRewardedRequest) AdapterConfigManager.getInstance().getAdapter(AdSdk.MINTEGRAL, AdFormat.REWARDED);
                if (ClassUtils.isClassAvailable("com.mbridge.msdk.out.MBBidRewardVideoHandler")) {
                    MBBidRewardVideoHandler sdkAd = ReflectionUtils.findObject(AdObjectType.MINTEGRAL_MAX_REWARDED_OBJECT, MBBidRewardVideoHandler.class, adRef.get(), wrapper.getAdIdParams().getMd());
                    if (sdkAd != null) {
                        return sdkAd;
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
        return adObj;
    }

    /**
     * Time in ms of the last click passed on; set at construction.
     */
    public long lastClickTime;

    public RewardedAdWrapper2(@NonNull AdEventReporter eventReporter, @Nullable AHListener adListener, @NonNull final MaxRewardedAd ad, @Nullable final MaxRewardedAdListener maxListener) {
        super(eventReporter, adListener, ad, AdFormat.REWARDED);
        this.clientListener = maxListener;
        initialize();
        lastClickTime = System.currentTimeMillis();
    }

}
