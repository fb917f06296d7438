/*
 * Wraps a Fyber FairBid interstitial and hands fyberCallback out through getAdObject as its
 * listener. Each callback updates the internal ad session when one exists, then forwards the same
 * call to externalListener if one was given. onAvailable creates the session through
 * FyberInterstitialFactory from an AdData2 carrying the placement ID, so shows, clicks and hides
 * that arrive before it are not reported to a session. onHide closes the session and releases this
 * wrapper before forwarding.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.mibefen.sdk.engine.mediators.fyber.interstitial.FyberInterstitialAd;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;

public class FyberInterstitialAdapter extends BaseAdWrapper<FyberInterstitialAd> {

    /**
     * May be null; every callback checks it before forwarding.
     */
    public final InterstitialListener externalListener;

    public final InterstitialListener fyberCallback = new InterstitialListener() {

        @Override
        public void onAvailable(@NonNull String placementID) {
            // adRef.get() can be null once the ad is collected, and createAdWrapper then records a
            // null placement.
            AdData2 adData2 = createAdWrapper(adRef.get(), null, null);
            // The callback's placementID is stored through setHeight, next to the placement read
            // from the ad.
            adData2.setHeight(placementID);
            // Each availability replaces any earlier session; the factory result may be null,
            // hence the check.
            adSession = new FyberInterstitialFactory().create(new AdSession2(eventReporter, adData2, adRef, eventBus, ahListener, null, null, null));
            if (adSession != null) {
                // The session is marked loaded as soon as it exists.
                adSession.onAdLoaded(adRef.get());
            }
            if (externalListener != null) {
                externalListener.onAvailable(placementID);
            }
        }

        @Override
        public void onUnavailable(@NonNull String placementID) {
            // Unavailability is only forwarded; no session exists or changes here.
            if (externalListener != null) {
                externalListener.onUnavailable(placementID);
            }
        }

        @Override
        public void onRequestStart(@NonNull String s, @NonNull String requestId) {
            if (externalListener != null) {
                externalListener.onRequestStart(s, requestId);
            }
        }

        @Override
        public void onShow(@NonNull String placementID, @NonNull ImpressionData data) {
            if (adSession != null) {
                adSession.onAdDisplayed(adRef.get());
            }
            if (externalListener != null) {
                externalListener.onShow(placementID, data);
            }
        }

        @Override
        public void onShowFailure(@NonNull String placementID, @NonNull ImpressionData data) {
            if (externalListener != null) {
                externalListener.onShowFailure(placementID, data);
            }
        }

        @Override
        public void onClick(@NonNull String placementID) {
            if (adSession != null) {
                adSession.onAdClicked();
            }
            if (externalListener != null) {
                externalListener.onClick(placementID);
            }
        }

        @Override
        public void onHide(@NonNull String placementID) {
            if (adSession != null) {
                adSession.onAdClosed();
            }
            // Ordering: the session sees the close first, release runs next, and the external
            // listener is told last.
            release();
            if (externalListener != null) {
                externalListener.onHide(placementID);
            }
        }
    };

    @NonNull
    public AdData2 createAdWrapper(@Nullable FyberInterstitialAd ad, @Nullable String placementId, @Nullable Object viewRef) {
        // placementId and viewRef are ignored; the placement comes from the ad itself, or null
        // without an ad.
        String placement = ad != null ?ad.getPlacementId() : null;
        return new AdData2(AdSdk.FYBER, placement);
    }

    @Nullable
    @Override
    public Object getAdObject() {
        return fyberCallback;
    }

    public FyberInterstitialAdapter(@NonNull AdEventReporter reporter, @Nullable AHListener listener, @NonNull FyberInterstitialAd ad, @Nullable InterstitialListener externalListener) {
        super(reporter, listener, ad, AdFormat.INTERSTITIAL);
        // Assigned before initialize runs, so anything initialize triggers already sees the
        // external listener.
        this.externalListener = externalListener;
        initialize();
    }

    @Override
    public void onActivate() {

    }

    @Override
    public void onDeactivate() {

    }
}
