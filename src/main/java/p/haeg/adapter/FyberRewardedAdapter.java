/*
 * Wraps a rewarded ad so its callbacks are tracked and then forwarded. getAdObject returns
 * fyberListener, which on each callback first updates the ad session where that applies, then
 * passes the same call to the optional caller-supplied listener. onAvailable builds a fresh
 * session after resetSession, and later show, click and hide callbacks report to it. Callbacks
 * that arrive with no session are only forwarded.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.mibefen.sdk.engine.mediators.fyber.rewarded.FyberRewardedAd;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.rewarded.RewardedListener;

public class FyberRewardedAdapter extends BaseAdWrapper<FyberRewardedAd> {

    public final RewardedListener rewardedListener;

    /**
     * The anonymous listener reads rewardedListener when each callback runs, not when the listener
     * is created, so the assignment in the constructor body is seen.
     */
    public final RewardedListener fyberListener = new RewardedListener() {

        @Override
        public void onAvailable(@NonNull String placementId) {
            resetSession();

            // The unit and cache are passed as null. setPlacementId then replaces the id taken
            // from the ad object with the one from the callback.
            AdData2 adData = createAdWrapper((FyberRewardedAd) adRef.get(), null, null);
            adData.setPlacementId(placementId);

            // The session may come back null, so later callbacks check for it before use.
            adSession = new FyberRewardedAd2().create(new AdSession2(eventReporter, adData, adRef, eventBus, ahListener, null, null, null));
            if (adSession != null) {
                adSession.onAdLoaded(adRef.get());
            }

            // The caller's listener hears about availability only after the session has seen the
            // load.
            if (rewardedListener != null) {
                rewardedListener.onAvailable(placementId);
            }
        }

        @Override
        public void onUnavailable(@NonNull String placementId) {
            // Unavailable, request start, show failure and completion are only forwarded and never
            // touch the session.
            if (rewardedListener != null) {
                rewardedListener.onUnavailable(placementId);
            }
        }

        @Override
        public void onHide(@NonNull String placementId) {
            // On hide, show and click, the session is told first, then the caller's listener.
            if (adSession != null) {
                adSession.onAdClosed();
            }
            if (rewardedListener != null) {
                rewardedListener.onHide(placementId);
            }
        }

        @Override
        public void onShow(@NonNull String placementId, @NonNull ImpressionData data) {

            if (adSession != null) {
                adSession.onAdDisplayed(adRef.get());
            }

            if (rewardedListener != null) {
                rewardedListener.onShow(placementId, data);
            }
        }

        @Override
        public void onClick(@NonNull String placementId) {

            if (adSession != null) {
                adSession.onAdClicked();
            }

            if (rewardedListener != null) {
                rewardedListener.onClick(placementId);
            }
        }

        @Override
        public void onRequestStart(@NonNull String placementId, @NonNull String requestId) {
            if (rewardedListener != null) {
                rewardedListener.onRequestStart(placementId, requestId);
            }
        }

        @Override
        public void onShowFailure(@NonNull String placementId, @NonNull ImpressionData data) {
            if (rewardedListener != null) {
                rewardedListener.onShowFailure(placementId, data);
            }
        }

        @Override
        public void onCompletion(@NonNull String placementId, boolean completed) {
            if (rewardedListener != null) {
                rewardedListener.onCompletion(placementId, completed);
            }
        }
    };

    @Override
    public void onActivate() {

    }

    @Override
    public void onDeactivate() {

    }

    @NonNull
    public AdData2 createAdWrapper(FyberRewardedAd obj, String adUnit, Object kevelCache) {
        // Tagged with the SDK, holding the ad object and its own placement id.
        AdData2 adWrapper = new AdData2(AdSdk.FYBER, obj, obj.getPlacementId());
        adWrapper.setHeight(adUnit);
        return adWrapper;
    }

    @Nullable
    @Override
    public Object getAdObject() {
        // Returns the forwarding listener, not the wrapped ad.
        return fyberListener;
    }


    public FyberRewardedAdapter(@NonNull AdEventReporter adEventReporter, @Nullable AHListener listener, @NonNull FyberRewardedAd adObject, @Nullable RewardedListener rewardedListener) {
        super(adEventReporter, listener, adObject, AdFormat.REWARDED);

        // Assigned before attachListener, so any callback after attachment can forward to it.
        this.rewardedListener = rewardedListener;
        attachListener();
    }

}
