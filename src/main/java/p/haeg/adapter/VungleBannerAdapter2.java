/*
 * Wraps a Vungle native ad wrapper with a PlayAdCallback proxy that starts a monitoring session
 * when playback starts. getAdObject() returns the proxy. Every callback is forwarded to the app's
 * callback when one was given. onAdStart first replaces the session with a VungleBannerAd2 built
 * around the wrapper's container, and the three-argument onAdEnd stops the session first.
 * captureListener and attachListener do nothing, so the proxy acts only where the object from
 * getAdObject() is handed to Vungle.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.rentatia.sdk.engine.mediators.vungle.banner.VungleNativeAdWrapper;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleBannerAdapter2 extends BaseAdWrapper<VungleNativeAdWrapper> {

    /**
     * The app's callback, which may be null.
     */
    @Nullable public final PlayAdCallback externalCallback;

    public VungleBannerAdapter2(@NonNull AdEventReporter reporter,
                                @Nullable AHListener listener,
                                @NonNull VungleNativeAdWrapper view,
                                @Nullable PlayAdCallback playAdCallback) {
        super(reporter, listener, view, AdFormat.BANNER);
        this.externalCallback = playAdCallback;
        // initialize() runs once the external callback has been assigned.
        initialize();
    }


    /**
     * getAdObject() hands out this callback. The app's callback is invoked only when one was
     * supplied.
     */
    public final PlayAdCallback playCallback = new PlayAdCallback() {

        // Has no @Override and is not forwarded to the app's callback.
        public void creativeId(String creativeId) {
            // empty
        }

        @Override
        public void onAdStart(String placementId) {
            // resetSession() runs before the new session replaces the previous one.
            resetSession();
            // adRef must hold a live wrapper here, since its container is read without a null
            // check.
            AdData2 adInfo = createAdInfo(adRef.get(), null, null);
            // createAdInfo sets no placement, so the placement id from this callback is written in
            // afterwards.
            adInfo.setPlacementId(placementId);
            adSession = new VungleBannerAd2(new AdSession2(
                    eventReporter,
                    adInfo,
                    adRef.get().getContainer(),
                    eventBus,
                    ahListener,
                    null,
                    null,
                    null
            ));
            // The session sees the start before the app's callback runs.
            adSession.onAdLoaded(adRef.get().getContainer());
            if (externalCallback != null) {
                externalCallback.onAdStart(placementId);
            }
        }

        @Override
        public void onAdEnd(String placementId) {
            // The two-argument end only forwards and leaves the session running.
            if (externalCallback != null) {
                externalCallback.onAdEnd(placementId);
            }
        }

        @Override
        public void onAdEnd(String placementId, boolean completed, boolean isCtaClicked) {
            // The session is stopped only if onAdStart created one.
            if (adSession != null) {
                adSession.onStop();
            }
            if (externalCallback != null) {
                externalCallback.onAdEnd(placementId, completed, isCtaClicked);
            }
        }

        @Override
        public void onAdClick(String placementId) {
            if (externalCallback != null) {
                externalCallback.onAdClick(placementId);
            }
        }

        @Override
        public void onAdRewarded(String placementId) {
            if (externalCallback != null) {
                externalCallback.onAdRewarded(placementId);
            }
        }

        @Override
        public void onAdLeftApplication(String placementId) {
            if (externalCallback != null) {
                externalCallback.onAdLeftApplication(placementId);
            }
        }

        @Override
        public void onError(String placementId, VungleException exception) {
            if (externalCallback != null) {
                externalCallback.onError(placementId, exception);
            }
        }

        @Override
        public void onAdViewed(String placementId) {
            if (externalCallback != null) {
                externalCallback.onAdViewed(placementId);
            }
        }
    };

    @Nullable
    @Override
    public Object getAdObject() {
        return playCallback;
    }

    @NonNull
    public AdData2 createAdInfo(VungleNativeAdWrapper view, String app, Object adId) {
        // The app and adId arguments are unused, and the ad info is built from the SDK and the
        // wrapper alone.
        return new AdData2(AdSdk.VUNGLE, view);
    }

    @Override
    public void captureListener() {
    }

    @Override
    public void attachListener() {
    }
}
