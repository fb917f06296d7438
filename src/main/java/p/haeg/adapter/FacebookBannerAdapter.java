/*
 * Wraps a Facebook AdView so that a load of that ad opens a monitoring session. The constructor
 * stores the app's listener and then calls initialize(). getAdObject() returns a proxy AdListener
 * that forwards each callback to the app's listener when one exists. On a load of the wrapped ad,
 * the proxy drops any previous session and builds a banner session through AdSdkFactory, using an
 * AdSession2 that carries the reporter, ad info, event bus and AHListener. It reports the load to
 * that session, then forwards the callback. captureListener and attachListener do nothing, so the
 * proxy acts only where the object from getAdObject() is set on the ad.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

public class FacebookBannerAdapter extends BaseAdWrapper<AdView> {

    /**
     * The app's own listener. When it is null, callbacks stop after the wrapper's own handling.
     */
    @Nullable public final AdListener externalListener;

    /**
     * getAdObject() hands out this proxy. Each callback is forwarded only when an external
     * listener was supplied.
     */
    public final AdListener adListener = new AdListener() {
        @Override
        public void onError(Ad ad, AdError adError) {
            if (externalListener != null) {
                externalListener.onError(ad, adError);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // A null ad, or any Ad other than the view held in adRef, is ignored completely, and
            // the load is not forwarded to the external listener either.
            if (ad != null && ad.equals(adRef.get())) {
                // resetSession() runs before the new session replaces the previous one.
                resetSession();
                // The placement id passed to the factory comes from the loaded ad. createAdInfo
                // reads it again from the view.
                adSession = AdSdkFactory.createBannerAdapter(
                        AdSdk.FACEBOOK,
                        ad.getPlacementId(),
                        true,
                        AdSdk.FACEBOOK.getLowerCaseName(),
                        new AdSession2(
                                eventReporter,
                                createAdInfo(adRef.get(), null, null),
                                adRef.get(),
                                eventBus,
                                ahListener,
                                null,
                                null,
                                null
                        )
                );
                // The session is told about the load before the app's listener, so tracking is
                // already set up if the app callback throws.
                adSession.onAdLoaded(adRef.get());
                if (externalListener != null) {
                    externalListener.onAdLoaded(ad);
                }
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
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
    };

    public FacebookBannerAdapter(@NonNull AdEventReporter reporter,
                                 @Nullable AHListener listener,
                                 @Nullable AdListener externalListener,
                                 @NonNull AdView view) {
        super(reporter, listener, view, AdFormat.BANNER);
        this.externalListener = externalListener;
        // initialize() runs last, once every field has been assigned.
        initialize();
    }

    @Nullable
    @Override
    public Object getAdObject() {
        return adListener;
    }

    @NonNull
    public AdData2 createAdInfo(AdView view, String placement, Object admob) {
        // The placement and admob arguments are unused. The placement id is always read from the
        // view.
        return new AdData2(AdSdk.FACEBOOK, view, view.getPlacementId());
    }

    @Override
    public void captureListener() {
        // empty
    }

    @Override
    public void attachListener() {
        // empty
    }
}
