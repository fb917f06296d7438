package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;

/**
 * Wraps a Facebook InterstitialAd. Each callback goes to the internal adSession first, then to the
 * publisher's externalListener, so internal tracking sees an event before the publisher code does.
 */
public class FacebookInterstitialWrapper extends BaseAdWrapper<InterstitialAd> {

    public final AdEventReporter adConfig;
    public final AHListener ahListener;
    public final InterstitialAdExtendedListener externalListener;

    @Override
    public void onActivate() {}

    public FacebookInterstitialWrapper(@NonNull AdEventReporter adConfig, @Nullable AHListener ahListener, @Nullable InterstitialAdExtendedListener externalListener, @NonNull InterstitialAd interstitialAd) {
        super(adConfig, ahListener, interstitialAd, AdFormat.INTERSTITIAL);
        this.adConfig = adConfig;
        this.ahListener = ahListener;
        this.externalListener = externalListener;
    }

    /**
     * The last two parameters are ignored. The ad's placement id becomes the identifier in
     * AdData2.
     */
    @NonNull
    public AdData2 buildAdInfo(InterstitialAd interstitialAd, String s, Object o) {
        return new AdData2(AdSdk.FACEBOOK, interstitialAd, interstitialAd.getPlacementId());
    }

    /**
     * adSession stays null until the wrapped ad reports a load. A display, dismiss or click before
     * that point is only forwarded to externalListener.
     */
    public final InterstitialAdExtendedListener interstitialListener = new InterstitialAdExtendedListener() {

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            if (adSession != null) {
                adSession.onAdDisplayed(ad);
            }

            if (externalListener != null) {
                externalListener.onInterstitialDisplayed(ad);
            }
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            if (adSession != null)
                adSession.onAdClosed();

            if (externalListener != null) {
                externalListener.onInterstitialDismissed(ad);
            }
        }

        // Errors, impressions and the rewarded callbacks are only forwarded and never reach
        // adSession.
        @Override
        public void onError(Ad ad, AdError adError) {
            if (externalListener != null) {
                externalListener.onError(ad, adError);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Only the load of the wrapped ad starts a new session
            if (adRef.get() == ad) {
                resetSession();
                // Each matching load replaces adSession with a new adapter, and nothing from the
                // previous one carries over.
                adSession = new FacebookInterstitialAdapter(new AdSession2(adConfig, buildAdInfo((InterstitialAd) adRef.get(), null, null), adRef.get(),
                        eventBus, ahListener, null, null, null));
                adSession.onAdLoaded(adRef.get());
            }

            if (externalListener != null) {
                externalListener.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            if (adSession != null) {
                adSession.onAdClicked();
            }

            if (externalListener != null) {
                externalListener.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            if (externalListener != null) {
                externalListener.onLoggingImpression(ad);
            }
        }

        @Override
        public void onInterstitialActivityDestroyed() {
            if (externalListener != null) {
                externalListener.onInterstitialActivityDestroyed();
            }
        }

        @Override
        public void onRewardedAdServerSucceeded() {
            if (externalListener != null) {
                externalListener.onRewardedAdServerSucceeded();
            }
        }

        @Override
        public void onRewardedAdServerFailed() {
            if (externalListener != null) {
                externalListener.onRewardedAdServerFailed();
            }
        }

        @Override
        public void onRewardedAdCompleted() {
            if (externalListener != null) {
                externalListener.onRewardedAdCompleted();
            }
        }
    };

    @Override
    @Nullable
    public Object getAdObject() {
        return interstitialListener;
    }

    @Nullable
    public Object getWrappedListener() {
        // Returns the same instance as getAdObject, so callers see one listener either way.
        return getAdObject();
    }

    @Override
    public void onDeactivate() {}

}
