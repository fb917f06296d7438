/*
 * Wraps an InMobiInterstitial that is used as a rewarded ad, putting internalListener in place of
 * the publisher's listener. On each successful load it builds a reporting session through
 * AdSdkFactory. Display, click and dismiss events are then passed to that session before being
 * forwarded to the publisher's listener. captureListener finds the publisher's listener by
 * reflection and attachListener installs the internal one. release puts the publisher's listener
 * back.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.util.Map;

public class InMobiRewardedAd extends BaseAdWrapper<InMobiInterstitial> {

    /**
     * The publisher's own listener, filled by captureListener. It can still be null if the
     * reflective search finds nothing.
     */
    public InterstitialAdEventListener delegateListener = null;

    /**
     * Each callback forwards only while delegateListener is non-null, so after release nulls it
     * nothing is forwarded.
     */
    public final InterstitialAdEventListener internalListener = new InterstitialAdEventListener() {
        @Override
        public void onAdLoadSucceeded(@NonNull InMobiInterstitial ad, @NonNull AdMetaInfo metaInfo) {
            // Clears the previous session state before adSession is replaced for this load.
            resetSession();
            // The buyer defaults to the InMobi name. A bid info object overrides it only when it
            // has a "buyerName" key, since optString otherwise returns the fallback.
            String buyerName = AdSdk.INMOBI.getName();
            if (metaInfo.getBidInfo() != null) {
                buyerName = metaInfo.getBidInfo().optString("buyerName", AdSdk.INMOBI.getName());
            }
            AdData2 adData = createAdWrapper(adRef.get(), null, null);
            // The creative id is stored in the wrapper's width slot.
            adData.setWidth(metaInfo.getCreativeID());
            // The ad unit id comes from the wrapper just built. If createRewardedAdapter returns
            // null, the later callbacks skip the session calls and only forward.
            adSession = AdSdkFactory.createRewardedAdapter(AdSdk.INMOBI, adData.getAdUnitId(), false, buyerName,
                    new AdSession2(eventReporter, adData, adRef.get(), eventBus, ahListener, null, null, null));
            if (adSession != null) {
                adSession.onAdLoaded(adRef.get());
            }
            // The publisher hears of the load after the session has already recorded it.
            if (delegateListener != null) {
                delegateListener.onAdLoadSucceeded(ad, metaInfo);
            }
        }

        @Override
        public void onAdLoadFailed(@NonNull InMobiInterstitial ad, @NonNull InMobiAdRequestStatus status) {
            if (delegateListener != null) {
                delegateListener.onAdLoadFailed(ad, status);
            }
        }

        @Override
        public void onAdFetchSuccessful(@NonNull InMobiInterstitial ad, @NonNull AdMetaInfo info) {
            if (delegateListener != null) {
                delegateListener.onAdFetchSuccessful(ad, info);
            }
        }

        @Override
        public void onRewardsUnlocked(@NonNull InMobiInterstitial ad, Map<Object, Object> rewards) {
            if (delegateListener != null) {
                delegateListener.onRewardsUnlocked(ad, rewards);
            }
        }

        @Override
        public void onAdDisplayed(@NonNull InMobiInterstitial ad, @NonNull AdMetaInfo info) {
            if (adSession != null) {
                adSession.onAdDisplayed(adRef.get());
            }
            if (delegateListener != null) {
                delegateListener.onAdDisplayed(ad, info);
            }
        }

        @Override
        public void onAdDisplayFailed(@NonNull InMobiInterstitial ad) {
            if (delegateListener != null) {
                delegateListener.onAdDisplayFailed(ad);
            }
        }

        @Override
        public void onAdWillDisplay(@NonNull InMobiInterstitial ad) {
            if (delegateListener != null) {
                delegateListener.onAdWillDisplay(ad);
            }
        }

        @Override
        public void onAdDismissed(@NonNull InMobiInterstitial ad) {
            if (adSession != null) {
                // A dismissal both closes and stops the session, in that order.
                adSession.onAdClosed();
                adSession.onStop();
            }
            if (delegateListener != null) {
                delegateListener.onAdDismissed(ad);
            }
        }

        @Override
        public void onAdClicked(@NonNull InMobiInterstitial ad, Map<Object, Object> map) {
            if (adSession != null) {
                adSession.onAdClicked();
            }
            if (delegateListener != null) {
                delegateListener.onAdClicked(ad, map);
            }
        }

        @Override
        public void onUserLeftApplication(@NonNull InMobiInterstitial ad) {
            if (delegateListener != null) {
                delegateListener.onUserLeftApplication(ad);
            }
        }
    };

    @Override
    public void captureListener() {
        // Searches the ad object by reflection for an InterstitialAdEventListener registered under
        // INMOBI_REWARDED_LISTENER. The result may be null.
        delegateListener = ReflectionUtils.findObject(AdObjectType.INMOBI_REWARDED_LISTENER, InterstitialAdEventListener.class, adRef.get(), 3);
    }

    @Override
    public void attachListener() {
        // Does nothing if the reference or the ad it points to is gone.
        if (adRef != null && adRef.get() != null) {
            adRef.get().setListener(internalListener);
        }
    }

    @Override
    public void release() {
        // Give the publisher's original listener back to the ad before releasing
        if (adRef != null && adRef.get() != null) {
            // This must run before delegateListener is nulled below, or the publisher's listener
            // would be lost. If none was captured, the ad is given a null listener.
            adRef.get().setListener(delegateListener);
        }
        super.release();
        delegateListener = null;
    }

    @NonNull
    public AdData2 createAdWrapper(InMobiInterstitial ad, String adUnitId, Object object) {
        return new AdData2(AdSdk.INMOBI, ad);
    }

    @Override
    public @Nullable Object getAdObject() {
        return null;
    }

    public InMobiRewardedAd(@NonNull AdEventReporter context, @Nullable AHListener listener, @NonNull InMobiInterstitial ad) {
        super(context, listener, ad, AdFormat.REWARDED);
        // Runs after the field initialisers, so internalListener already exists when initialize
        // uses it. A call from the superclass constructor would see it still null.
        this.initialize();
    }
}
