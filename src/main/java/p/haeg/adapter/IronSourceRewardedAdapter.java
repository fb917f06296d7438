/*
 * Wraps an IronSource rewarded ad so that opening, closing and clicks are reported to this code's
 * ad session, while every RewardedVideoListener callback still reaches the listener passed in. An
 * ImpressionDataListener registered with IronSource keeps the latest impression data, and its ad
 * network name labels the session created on each open. attachListener and detachListener add and
 * remove that impression listener alongside the base wrapper's own handling. getAdObject returns
 * rewardedVideoListener.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.mibefen.sdk.engine.mediators.ironsource.rewarded.IronsourceRewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import org.json.JSONObject;

public class IronSourceRewardedAdapter extends BaseAdWrapper<IronsourceRewardedAd> {

    /**
     * The caller's listener, which may be null; every callback checks it before forwarding.
     */
    public final RewardedVideoListener listener;
    /**
     * Replaced by each impression callback and read when the ad opens.
     */
    public ImpressionData impressionData;

    public final RewardedVideoListener rewardedVideoListener = new RewardedVideoListener() {
        @Override
        public void onRewardedVideoAdOpened() {
            // The session is created on open rather than on load, and any earlier one is dropped
            // first.
            resetSession();
            // Falls back to the IronSource SDK name when the latest impression data gives no ad
            // network.
            String networkName = impressionData.getAdNetwork() != null ?
                    impressionData.getAdNetwork() :
                    AdSdk.IRONSOURCE.getName();

            // Uses the placement id of the ad in adRef, so the ad must still be referenced when it
            // opens.
            adSession = AdSdkFactory.createRewardedAdapter(
                    AdSdk.IRONSOURCE,
                    adRef.get().getPlacementId(),
                    false,
                    networkName,
                    new AdSession2(eventReporter,
                            buildAdData(adRef.get(), null, null),
                            adRef.get(),
                            eventBus,
                            ahListener, null, null, null));

            if (adSession != null) {
                // Opening counts as the display event for the new session.
                adSession.onAdDisplayed(adRef.get());
            }
            if (listener != null) {
                listener.onRewardedVideoAdOpened();
            }
        }

        @Override
        public void onRewardedVideoAdClosed() {
            if (adSession != null) {
                adSession.onAdClosed();
            }
            if (listener != null) {
                listener.onRewardedVideoAdClosed();
            }
        }

        @Override
        public void onRewardedVideoAvailabilityChanged(boolean available) {
            if (listener != null) {
                listener.onRewardedVideoAvailabilityChanged(available);
            }
        }

        @Override
        public void onRewardedVideoAdStarted() {
            if (listener != null) {
                listener.onRewardedVideoAdStarted();
            }
        }

        @Override
        public void onRewardedVideoAdEnded() {
            if (listener != null) {
                listener.onRewardedVideoAdEnded();
            }
        }

        @Override
        public void onRewardedVideoAdRewarded(Placement placement) {
            if (listener != null) {
                listener.onRewardedVideoAdRewarded(placement);
            }
        }

        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
            if (listener != null) {
                listener.onRewardedVideoAdShowFailed(ironSourceError);
            }
        }

        @Override
        public void onRewardedVideoAdClicked(Placement placement) {
            if (adSession != null) {
                adSession.onAdClicked();
            }
            if (listener != null) {
                listener.onRewardedVideoAdClicked(placement);
            }
        }
    };

    public final ImpressionDataListener impressionListener = new ImpressionDataListener() {
        @Override
        public void onImpressionSuccess(ImpressionData impressionData) {
            // The qualified this reaches the outer field, because the parameter shadows it.
            IronSourceRewardedAdapter.this.impressionData = impressionData;
        }
    };

    public IronSourceRewardedAdapter(@NonNull AdEventReporter eventReporter, @Nullable AHListener ahListener, @Nullable RewardedVideoListener listener, @NonNull IronsourceRewardedAd ad) {
        super(eventReporter, ahListener, ad, AdFormat.REWARDED);
        this.listener = listener;
        attachListener();
        // Starts from impression data built on an empty JSON object until onImpressionSuccess
        // replaces it.
        impressionData = new ImpressionData(new JSONObject());
    }

    @Override
    public void attachListener() {
        super.attachListener();
        // This registration is global to IronSource, so it stays until detachListener removes it.
        IronSource.addImpressionDataListener(impressionListener);
    }

    @Override
    public void detachListener() {
        super.detachListener();
        IronSource.removeImpressionDataListener(impressionListener);
    }

    /**
     * No work on activation or deactivation for this ad.
     */
    @Override
    public void onActivate() {
    }

    @Override
    public void onDeactivate() {
    }

    @NonNull
    @Override
    public Object getAdObject() {
        return rewardedVideoListener;
    }

    @NonNull
    public AdData2 buildAdData(IronsourceRewardedAd ad, String sdkOverride, Object adObject) {
        // Uses the ad's placement id as the id for AdData2.
        return new AdData2(AdSdk.IRONSOURCE, ad, ad.getPlacementId());
    }
}
