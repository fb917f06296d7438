/*
 * Tracks a Vungle rewarded ad through its play callback. onAdStart builds a new
 * VungleRewardedAdapter session and marks it displayed. Clicks are reported to that session, and
 * both onAdEnd forms close it, while only the three-argument form also stops it. The rewarded,
 * error, viewed and left-application callbacks only forward.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.mibefen.sdk.engine.mediators.vungle.rewarded.VungleRewardedAd;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Wraps a Vungle rewarded ad. The Vungle SDK should be given rewardedCallback, via getAdObject,
 * which updates the session and then forwards each call to externalCallback when one was supplied.
 */
public class VungleRewardedAdapter2 extends BaseAdWrapper<VungleRewardedAd> {

    /**
     * May be null; each callback checks it before forwarding.
     */
    public final PlayAdCallback externalCallback;

    public final PlayAdCallback rewardedCallback = new PlayAdCallback() {

        @Override
        public void onAdEnd(@NonNull String id, boolean completed, boolean isCTAClicked) {
            // Before the first onAdStart there is no session, so an early end or click only
            // forwards.
            if (adSession != null) {
                adSession.onAdClosed();
                // Only this three-argument end also stops the session after closing it.
                adSession.onStop();
            }
            if (externalCallback != null) {
                externalCallback.onAdEnd(id, completed, isCTAClicked);
            }
        }

        @Override
        public void onAdEnd(@NonNull String id) {
            if (adSession != null) {
                adSession.onAdClosed();
            }
            if (externalCallback != null) {
                externalCallback.onAdEnd(id);
            }
        }

        @Override
        public void onAdStart(@NonNull String id) {
            // Every onAdStart builds a fresh session and replaces any earlier one. adRef.get()
            // must still return the ad, because createAdWrapper calls getPlacementReferenceId on
            // it without a null check.
            adSession = new VungleRewardedAdapter(new AdSession2(eventReporter,
                createAdWrapper(adRef.get(), null, null), adRef, eventBus, ahListener, null, null, null));
            // The session is told the ad was displayed with a null argument, not with the ad.
            adSession.onAdDisplayed(null);
            if (externalCallback != null) {
                externalCallback.onAdStart(id);
            }
        }

        @Override
        public void onAdRewarded(@NonNull String id) {
            if (externalCallback != null) {
                externalCallback.onAdRewarded(id);
            }
        }

        @Override
        public void onError(@NonNull String id, @NonNull VungleException exception) {
            if (externalCallback != null) {
                externalCallback.onError(id, exception);
            }
        }

        @Override
        public void onAdViewed(@NonNull String id) {
            if (externalCallback != null) {
                externalCallback.onAdViewed(id);
            }
        }

        @Override
        public void onAdClick(@NonNull String id) {
            if (adSession != null) {
                adSession.onAdClicked();
            }
            if (externalCallback != null) {
                externalCallback.onAdClick(id);
            }
        }

        @Override
        public void onAdLeftApplication(@NonNull String id) {
            if (externalCallback != null) {
                externalCallback.onAdLeftApplication(id);
            }
        }

        // Declared without @Override and with an empty body, so the creative ID is neither
        // recorded nor forwarded.
        public void creativeId(@Nullable String creativeID) {
        }
    };

    @NonNull
    @Override
    public Object getAdObject() {
        return rewardedCallback;
    }

    @NonNull
    public AdData2 createAdWrapper(@Nullable VungleRewardedAd ad, @Nullable String placementId, @Nullable Object viewRef) {
        // ad must be non-null; placementId is stored as given, even when null; viewRef is unused.
        AdData2 adData2 = new AdData2(AdSdk.VUNGLE, ad, ad.getPlacementReferenceId());
        adData2.setPlacementId(placementId);
        return adData2;
    }

    public VungleRewardedAdapter2(@NonNull AdEventReporter reporter, @Nullable AHListener listener, @Nullable PlayAdCallback externalCallback, @NonNull VungleRewardedAd ad) {
        super(reporter, listener, ad, AdFormat.REWARDED);
        // Assigned before initialize runs, so the callback's forwarding target is already set.
        this.externalCallback = externalCallback;
        initialize();
    }

    @Override
    public void onActivate() {

    }

    @Override
    public void onDeactivate() {

    }
}
