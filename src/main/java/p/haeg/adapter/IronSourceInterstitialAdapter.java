/*
 * Wraps an IronSource interstitial, forwarding each InterstitialListener callback to an optional
 * outer listener and driving an ad session on the opened, clicked and closed events. An impression
 * listener registered with IronSource in attachListener keeps the latest ImpressionData. On open,
 * that data's ad network name, or the IronSource SDK name when it reports none, is used to create
 * a new interstitial session around an AdData2 built from the wrapped ad. getAdObject hands out
 * the internal forwarding listener, and detachListener unregisters the impression listener after
 * the base detach.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.mibefen.sdk.engine.mediators.ironsource.interstitial.IronsourceInterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import org.json.JSONObject;

public class IronSourceInterstitialAdapter extends BaseAdWrapper<IronsourceInterstitialAd>{

    /**
     * Optional outer listener; each callback reaches it after any session work, and a null value
     * turns forwarding into a no-op.
     */
    public final InterstitialListener listener;
    public ImpressionData impressionData;

    public final InterstitialListener interstitialListener = new InterstitialListener() {
        @Override
        public void onInterstitialAdClosed() {
            // adSession is not cleared on close; the next open resets it and assigns a new one.
            if(adSession != null) {
                adSession.onAdClosed();
            }
            if(listener != null) {
                listener.onInterstitialAdClosed();
            }
        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
            if(listener != null) {
                listener.onInterstitialAdLoadFailed(ironSourceError);
            }
        }

        @Override
        public void onInterstitialAdOpened() {
            // The earlier session is reset before a new one is assigned, so display and click
            // events go to the session of the latest open.
            resetSession();
            String networkName = impressionData.getAdNetwork() != null ?
                    impressionData.getAdNetwork():
                    AdSdk.IRONSOURCE.getName();

            // The wrapped ad supplies the placement id for both the session and, through
            // buildAdData, the AdData2 ad unit id; the result is null-checked before the display
            // event is sent.
            adSession = AdSdkFactory.createInterstitialAdapter(
                    AdSdk.IRONSOURCE,
                    adRef.get().getPlacementId(),
                    false,
                    networkName,
                    new AdSession2(eventReporter,
                            buildAdData(adRef.get(), null, null),
                            adRef.get(),
                            eventBus,
                            ahListener,null,null,null));

            if(adSession != null) {
                adSession.onAdDisplayed(adRef.get());
            }
            if(listener != null) {
                listener.onInterstitialAdOpened();
            }
        }

        @Override
        public void onInterstitialAdClicked() {
            if(adSession != null) {
                adSession.onAdClicked();
            }
            if(listener != null) {
                listener.onInterstitialAdClicked();
            }
        }

        @Override
        public void onInterstitialAdReady() {

            if(listener != null) {
                listener.onInterstitialAdReady();
            }
        }

        @Override
        public void onInterstitialAdShowSucceeded() {
            if(listener != null) {
                listener.onInterstitialAdShowSucceeded();
            }
        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
            if(listener != null) {
                listener.onInterstitialAdShowFailed(ironSourceError);
            }
        }
    };
    public final ImpressionDataListener impressionListener = new ImpressionDataListener() {
        @Override
        public void onImpressionSuccess(ImpressionData impressionData) {
            // Overwritten on every impression callback, so the most recent impression decides the
            // network name at the next open.
            IronSourceInterstitialAdapter.this.impressionData = impressionData;
        }
    };

    public IronSourceInterstitialAdapter(@NonNull AdEventReporter eventReporter, @Nullable AHListener ahListener, @Nullable InterstitialListener listener, @NonNull IronsourceInterstitialAd ad) {
        super(eventReporter, ahListener, ad, AdFormat.INTERSTITIAL);
        this.listener = listener;
        attachListener();
        // Seeds an ImpressionData from empty JSON, so onInterstitialAdOpened has an object to read
        // before any impression callback arrives.
        impressionData = new ImpressionData(new JSONObject());
    }

    @Override
    public void attachListener() {
        super.attachListener();
        // The global IronSource listener is added after the base registration.
        // detachListener mirrors this order.
        IronSource.addImpressionDataListener(impressionListener);
    }

    @Override
    public void detachListener() {
        super.detachListener();
        IronSource.removeImpressionDataListener(impressionListener);
    }

    @Override
    public void onActivate() {

    }

    @Override
    public void onDeactivate() {

    }

    @NonNull
    @Override
    public Object getAdObject() {
        // Returns the internal forwarding listener, not the wrapped ad or the outer listener.
        return interstitialListener;
    }

    @NonNull
    public AdData2 buildAdData(IronsourceInterstitialAd ad, String sdkOverride,Object adObject) {
        // The AdData2 gets AdSdk.IRONSOURCE, the ad and its placement id as the ad unit id;
        // placement id and price stay null.
        return new AdData2(AdSdk.IRONSOURCE,ad,ad.getPlacementId());
    }

}
