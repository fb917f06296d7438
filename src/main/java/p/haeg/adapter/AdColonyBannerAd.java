/*
 * Connects an AdColonyBannerWrapper's banner view to a session and to an optional publisher
 * listener. getAdObject returns adColonyListener. Each of its callbacks first does its own session
 * work and then forwards the same call to customListener when that is non-null. A filled request
 * stores the new view on the wrapper, replaces the previous session with one built by AdSdkFactory
 * and marks it loaded. A close stops that session. captureListener and attachListener do nothing
 * here, because the publisher's listener arrives through the constructor instead of being read
 * from the ad.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyZone;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.rentatia.sdk.engine.mediators.adcolony.banner.AdColonyBannerWrapper;

public class AdColonyBannerAd extends BaseAdWrapper<AdColonyBannerWrapper> {

    /**
     * Reads customListener and adSession when each callback runs, not when the object is built, so
     * the constructor setting customListener after this initializer still takes effect.
     */
    public final AdColonyAdViewListener adColonyListener = new AdColonyAdViewListener() {

        @Override
        public void onClosed(AdColonyAdView ad) {
            super.onClosed(ad);
            // adSession is only set by onRequestFilled, so a close before any filled request
            // reaches only the publisher's listener.
            if (adSession != null) {
                adSession.onStop();
            }
            if (customListener != null) {
                customListener.onClosed(ad);
            }
        }

        @Override
        public void onLeftApplication(AdColonyAdView ad) {
            super.onLeftApplication(ad);
            if (customListener != null) {
                customListener.onLeftApplication(ad);
            }
        }

        @Override
        public void onOpened(AdColonyAdView ad) {
            super.onOpened(ad);
            if (customListener != null) {
                customListener.onOpened(ad);
            }
        }

        @Override
        public void onClicked(AdColonyAdView ad) {
            super.onClicked(ad);
            if (customListener != null) {
                customListener.onClicked(ad);
            }
        }

        @Override
        public void onRequestFilled(AdColonyAdView ad) {
            // Stored first because createAdHolder on the next statement reads the zone id through
            // the wrapper's getAdColonyAdView().
            adRef.get().setAdColonyAdView(ad);
            resetSession();
            adSession = AdSdkFactory.createBannerAdapter(AdSdk.ADCOLONY, new AdSession2(eventReporter, createAdHolder(adRef.get(), null, null), ad, eventBus, ahListener,
                    null, adRef.get().getContainer(), null));
            // Checked because the factory's result is assigned directly; when it is null,
            // onAdLoaded and the later onStop are both skipped.
            if (adSession != null) {
                adSession.onAdLoaded(ad);
            }
            if (customListener != null) {
                customListener.onRequestFilled(ad);
            }
        }

        @Override
        public void onRequestNotFilled(AdColonyZone zone) {
            super.onRequestNotFilled(zone);
            if (customListener != null) {
                customListener.onRequestNotFilled(zone);
            }
        }
    };

    public final AdColonyAdViewListener customListener;

    public AdColonyBannerAd(@NonNull AdEventReporter context, @Nullable AHListener listener, @Nullable AdColonyAdViewListener _customListener, @NonNull AdColonyBannerWrapper ad) {
        super(context, listener, ad, AdFormat.BANNER);
        this.customListener = _customListener;
        initialize();
    }

    @Nullable
    @Override
    public Object getAdObject() {
        return adColonyListener;
    }

    @Override
    public void captureListener() {

    }

    @Override
    public void attachListener() {

    }

    @NonNull
    public AdData2 createAdHolder(AdColonyBannerWrapper nativeAd, String networkName, Object customNetworkKey) {
        // The holder is built from the wrapper's container and the zone id of the view stored in
        // onRequestFilled.
        return new AdData2(AdSdk.ADCOLONY, nativeAd.getContainer(), nativeAd.getAdColonyAdView().getZoneId());
    }

}
