/*
 * Wraps an InMobiInterstitial so that load, display, dismiss and click callbacks reach this code's
 * ad session before the app's own listener. captureListener finds the app's
 * InterstitialAdEventListener inside the ad by reflection. attachListener installs
 * internalListener instead, and release restores the captured listener. Each successful load
 * replaces the session with a new interstitial session from AdSdkFactory, named after the buyer in
 * the bid info when there is one. The session is handed the interstitial held in adRef rather than
 * the callback's argument, and a dismissal both closes and stops it. All callbacks are passed on
 * to the captured listener when one exists.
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
public class InMobiInterstitialAdapter extends BaseAdWrapper<InMobiInterstitial> {

    /**
     * The app's own listener taken from the ad. It is null when none was found and after release.
     */
    public InterstitialAdEventListener delegateListener = null;
    /**
     * Set on the interstitial in place of the app's listener. Each method first updates adSession
     * where it applies, then forwards to delegateListener.
     */
    public final InterstitialAdEventListener internalListener = new InterstitialAdEventListener() {
        @Override
        public void onAdLoadSucceeded(@NonNull InMobiInterstitial ad, @NonNull AdMetaInfo metaInfo) {
            // Any earlier session is dropped so each load gets its own session.
            resetSession();
            String buyerName = AdSdk.INMOBI.getName();
            if (metaInfo.getBidInfo() != null) {
                // Uses the "buyerName" key from the bid info and falls back to the InMobi SDK name
                // when the key is absent.
                buyerName = metaInfo.getBidInfo().optString("buyerName", AdSdk.INMOBI.getName());
            }
            // AdData2 is built from the interstitial in adRef, not from the callback's ad
            // argument.
            AdData2 adData = createAdWrapper(adRef.get(), null, null);
            adData.setWidth(metaInfo.getCreativeID());
            // The factory may return null, which the checks below handle.
            adSession = AdSdkFactory.createInterstitialAdapter(AdSdk.INMOBI, adData.getAdUnitId(), false, buyerName,
                    new AdSession2(eventReporter, adData, adRef.get(), eventBus, ahListener, null, null, null));
            if (adSession != null) {
                adSession.onAdLoaded(adRef.get());
            }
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
                // The session gets the interstitial from adRef, which is null if it has been
                // collected.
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
                // Unlike the banner, dismissal ends the interstitial, so the session is closed and
                // then stopped.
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
        // Reflective search inside the interstitial for an InterstitialAdEventListener. The result
        // is null when the ad was collected or nothing matches.
        delegateListener = ReflectionUtils.findObject(AdObjectType.INMOBI_REWARDED_LISTENER, InterstitialAdEventListener.class, adRef.get(), 3);
    }

    @Override
    public void attachListener() {
        if (adRef != null && adRef.get() != null) {
            adRef.get().setListener(internalListener);
        }
    }

    @Override
    public void release() {
        // Puts the app's listener back, so its callbacks go straight to the app after release.
        if (adRef != null && adRef.get() != null) {
            adRef.get().setListener(delegateListener);
        }
        super.release();
        delegateListener = null;
    }

    @NonNull
    public AdData2 createAdWrapper(InMobiInterstitial ad, String adUnitId, Object object) {
        // Builds AdData2 from the SDK and the interstitial only.
        return new AdData2(AdSdk.INMOBI, ad);
    }

    @Override
    public @Nullable Object getAdObject() {
        return null;
    }

    /**
     * Calls initialize only after the base wrapper has been given the interstitial and the
     * interstitial format.
     */
    public InMobiInterstitialAdapter(@NonNull AdEventReporter context, @Nullable AHListener listener, @NonNull InMobiInterstitial ad) {
        super(context, listener, ad, AdFormat.INTERSTITIAL);
        this.initialize();
    }
}
