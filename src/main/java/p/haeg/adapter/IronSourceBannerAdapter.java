/*
 * Wraps an IronSourceBannerLayout by replacing the layout's banner listener with a proxy and by
 * listening to IronSource's global impression data to start monitoring sessions. captureListener
 * saves the layout's current listener, and attachListener installs the proxy. The proxy forwards
 * every callback to the saved listener and also stops the session when the user leaves the app.
 * Sessions start on banner impressions rather than on load. initialize() registers the impression
 * listener with IronSource. release() restores the saved banner listener, removes the impression
 * registration and then runs the base release.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import org.json.JSONObject;

public class IronSourceBannerAdapter extends BaseAdWrapper<IronSourceBannerLayout> {

    /**
     * Null until captureListener runs, and set back to null at the end of release.
     */
    public BannerListener originalListener = null;

    /**
     * Starts as an ImpressionData built from an empty JSON object, then is replaced by each banner
     * impression.
     */
    public ImpressionData impressionData;

    public final BannerListener bannerListenerProxy = new BannerListener() {
        @Override
        public void onBannerAdLoaded() {
            if (originalListener != null) {
                originalListener.onBannerAdLoaded();
            }
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError error) {
            if (originalListener != null) {
                originalListener.onBannerAdLoadFailed(error);
            }
        }

        @Override
        public void onBannerAdClicked() {
            if (originalListener != null) {
                originalListener.onBannerAdClicked();
            }
        }

        @Override
        public void onBannerAdScreenPresented() {
            if (originalListener != null) {
                originalListener.onBannerAdScreenPresented();
            }
        }

        @Override
        public void onBannerAdScreenDismissed() {
            if (originalListener != null) {
                originalListener.onBannerAdScreenDismissed();
            }
        }

        @Override
        public void onBannerAdLeftApplication() {
            // The session is stopped before the app's listener hears of it.
            if (adSession != null) {
                adSession.onStop();
            }
            if (originalListener != null) {
                originalListener.onBannerAdLeftApplication();
            }
        }
    };

    public final ImpressionDataListener impressionListener =  new ImpressionDataListener() {
        @Override
        public void onImpressionSuccess(ImpressionData impressionData) {
            // The listener is global, so impressions for other ad units are dropped by a
            // case-insensitive comparison with the BANNER unit name. Only the ad unit is checked,
            // so any banner impression restarts this adapter's session while its layout is alive.
            if (impressionData == null
                    || !IronSource.AD_UNIT.BANNER.toString().equalsIgnoreCase(impressionData.getAdUnit())) {
                return;
            }
            // Without a live layout, no session is created and impressionData stays unchanged.
            IronSourceBannerLayout view = adRef != null ? adRef.get() : null;
            if (view == null) {
                return;
            }
            IronSourceBannerAdapter.this.impressionData = impressionData;
            resetSession();
            // The network name comes from the impression. For example, when getAdNetwork() returns
            // null, AdSdk.IRONSOURCE.getName() is used instead.
            adSession = AdSdkFactory.createBannerAdapter(
                    AdSdk.IRONSOURCE,
                    view.getPlacementName(),
                    false,
                    impressionData.getAdNetwork() != null ? impressionData.getAdNetwork() : AdSdk.IRONSOURCE.getName(),
                    new AdSession2(
                            eventReporter,
                            createAdInfo(view, null, null),
                            view,
                            eventBus,
                            ahListener,
                            null,
                            null,
                            null
                    )
            );
            // The factory result is checked for null before the load is reported.
            if (adSession != null) {
                adSession.onAdLoaded(view);
            }
        }
    };

    public IronSourceBannerAdapter(@NonNull AdEventReporter reporter,
                                   @Nullable AHListener listener,
                                   @NonNull IronSourceBannerLayout view) {
        super(reporter, listener, view, AdFormat.BANNER);
        initialize();
        // A placeholder, so impressionData is non-null before the first banner impression arrives.
        impressionData = new ImpressionData(new JSONObject());
    }

    @Nullable
    @Override
    public Object getAdObject() {
        return bannerListenerProxy;
    }

    @Override
    public void captureListener() {
        // Requires adRef to hold a live layout, because the result of get() is dereferenced
        // without a check.
        originalListener = adRef.get().getBannerListener();
    }

    @Override
    public void attachListener() {
        if (adRef != null && adRef.get() != null) {
            adRef.get().setBannerListener(bannerListenerProxy);
        }
    }

    @Override
    public void initialize() {
        super.initialize();
        IronSource.addImpressionDataListener(impressionListener);
    }

    @Override
    public void release() {
        if (adRef != null && adRef.get() != null) {
            // Removing the proxy and then setting the captured listener returns the layout to the
            // listener it had before attachListener.
            adRef.get().removeBannerListener();
            adRef.get().setBannerListener(originalListener);
        }

        // Unregistering stops IronSource's global listener list from keeping this adapter and
        // reacting to its impressions after release.
        IronSource.removeImpressionDataListener(impressionListener);

        super.release();
        originalListener = null;
    }

    /**
     * The placement and admob arguments are unused. The placement comes from the layout's
     * placement name.
     */
    @NonNull
    public AdData2 createAdInfo(IronSourceBannerLayout view, String placement, Object admob) {
        return new AdData2(AdSdk.IRONSOURCE, view, view.getPlacementName());
    }
}
