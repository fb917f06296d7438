/*
 * Wraps a Vungle banner and exposes playCallback as its ad object. playCallback is a
 * PlayAdCallback that tracks the ad, then forwards every call to the optional callback supplied at
 * construction. captureListener and attachListener are empty, so events reach this wrapper only
 * through playCallback. onAdStart starts a fresh session and reports the ad loaded, the
 * three-argument onAdEnd stops it, and the other callbacks only forward.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.VungleBanner;
import com.vungle.warren.error.VungleException;
public class VungleBannerAdapter extends BaseAdWrapper<VungleBanner> {

    /**
     * Callback supplied by the caller; when it is null, events stop at the session.
     */
    @Nullable public final PlayAdCallback externalCallback;

    public VungleBannerAdapter(@NonNull AdEventReporter reporter,
                                @Nullable AHListener listener,
                                @NonNull VungleBanner view,
                                @Nullable PlayAdCallback playAdCallback) {
        super(reporter, listener, view, AdFormat.BANNER);
        this.externalCallback = playAdCallback;
        // Field initializers, playCallback included, run as soon as super returns, so both fields
        // are already set when initialize is called.
        initialize();
    }
    public final PlayAdCallback playCallback = new PlayAdCallback() {

        public void creativeId(String creativeId) {
        }

        @Override
        public void onAdStart(String placementId) {
            // Each start replaces the previous session; the callback's placement id is set on the
            // ad info because createAdInfo does not add one.
            resetSession();
            AdData2 adInfo = createAdInfo(adRef.get(), null, null);
            adInfo.setPlacementId(placementId);
            adSession = new VungleBannerAd2(new AdSession2(
                    eventReporter,
                    adInfo,
                    adRef.get(),
                    eventBus,
                    ahListener,
                    null,
                    null,
                    null
            ));
            adSession.onAdLoaded(adRef.get());
            if (externalCallback != null) {
                externalCallback.onAdStart(placementId);
            }
        }

        @Override
        public void onAdEnd(String placementId) {
            if (externalCallback != null) {
                externalCallback.onAdEnd(placementId);
            }
        }

        // Only this overload stops the session; the one-argument onAdEnd just forwards.
        @Override
        public void onAdEnd(String placementId, boolean completed, boolean isCtaClicked) {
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
        // The ad object here is the tracking callback, not the banner view.
        return playCallback;
    }

    @NonNull
    public AdData2 createAdInfo(VungleBanner view, String app, Object adId) {
        return new AdData2(AdSdk.VUNGLE, view);
    }

    @Override
    public void captureListener() {
    }

    @Override
    public void attachListener() {
    }
}
