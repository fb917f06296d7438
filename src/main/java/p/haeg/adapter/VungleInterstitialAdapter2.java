/*
 * Wraps a Vungle interstitial by handing Vungle its own PlayAdCallback through getAdObject instead
 * of hooking a listener on the ad. On ad start it builds a new interstitial session and reports
 * the display. Clicks and ends go to that session, and every event is then passed to the app's
 * callback if one was given.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.rentatia.sdk.engine.mediators.vungle.interstitial.VungleInterstitialAd;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleInterstitialAdapter2 extends BaseAdWrapper<VungleInterstitialAd> {

    public final PlayAdCallback playCallback;

    /**
     * This is what getAdObject returns for Vungle to call. Every event goes on to
     * playCallback when one was given.
     */
    public final PlayAdCallback adCallback = new PlayAdCallback() {
        @Override
        public void onAdEnd(String placementId, boolean completed, boolean closedByUser) {
            // This form both closes and stops the session; the single-argument form only closes
            // it.
            if (adSession != null) {
                adSession.onAdClosed();
                adSession.onStop();
            }
            if (playCallback != null) {
                playCallback.onAdEnd(placementId, completed, closedByUser);
            }
        }

        @Override
        public void onAdEnd(String placementId) {
            if (adSession != null) {
                adSession.onAdClosed();
            }
            if (playCallback != null) {
                playCallback.onAdEnd(placementId);
            }
        }

        // Does nothing and is not an override.
        public void creativeId(String creativeId) {
        }

        @Override
        public void onAdClick(String id) {
            if (adSession != null) {
                adSession.onAdClicked();
            }
            if (playCallback != null) {
                playCallback.onAdClick(id);
            }
        }

        @Override
        public void onAdLeftApplication(String id) {
            if (playCallback != null) {
                playCallback.onAdLeftApplication(id);
            }
        }

        @Override
        public void onAdRewarded(String id) {
            if (playCallback != null) {
                playCallback.onAdRewarded(id);
            }
        }

        @Override
        public void onAdStart(String id) {
            // Each start replaces adSession with a new session built from the current ad, so
            // clicks or ends before any start reach no session.
            adSession = new VungleInterstitialAdapter(new AdSession2(eventReporter, createAdInfo(adRef.get(), null, null), adRef.get(), eventBus, ahListener, null, null, null));
            adSession.onAdDisplayed(adRef);
            if (playCallback != null) {
                playCallback.onAdStart(id);
            }
        }

        @Override
        public void onAdViewed(String id) {
            if (playCallback != null) {
                playCallback.onAdViewed(id);
            }
        }

        @Override
        public void onError(String s, VungleException e) {
            if (playCallback != null) {
                playCallback.onError(s, e);
            }
        }
    };

    /**
     * Left empty because no listener is set on the ad; the callback reaches Vungle through
     * getAdObject.
     */
    @Override
    public void captureListener() {

    }

    @Override
    public void attachListener() {
    }

    @NonNull
    @Override
    public Object getAdObject() {
        return adCallback;
    }

    @NonNull
    public AdData2 createAdInfo(@NonNull VungleInterstitialAd ad, String adUnitId, Object extra) {
        // The ad data is keyed by the ad's placement reference id.
        AdData2 adData = new AdData2(AdSdk.VUNGLE, ad, ad.getPlacementReferenceId());
        return adData;
    }

    public VungleInterstitialAdapter2(@NonNull AdEventReporter reporter, @Nullable AHListener listener, @NonNull VungleInterstitialAd ad, @Nullable PlayAdCallback callback) {
        super(reporter, listener, ad, AdFormat.INTERSTITIAL);
        this.playCallback = callback;
        initialize();
    }
}
