/*
 * Wraps a FyberBannerWrapper so Fyber banner callbacks pass through bannerListener, which
 * getAdObject hands out, before reaching the publisher's BannerListener given to the constructor.
 * Each callback is forwarded when that listener is set; onShow first starts a fresh adapter
 * session for the shown placement and reports it loaded.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.mibefen.sdk.engine.mediators.fyber.banner.FyberBannerWrapper;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.banner.BannerError;
import com.fyber.fairbid.ads.banner.BannerListener;

public class FyberBannerAd extends BaseAdWrapper<FyberBannerWrapper> {

    @Override
    @Nullable
    public Object getAdObject() {
        // Returns the interposing listener rather than the banner itself.
        return bannerListener;
    }

    /**
     * Nothing is captured or attached here: the publisher's listener arrives through the
     * constructor and bannerListener is exposed through getAdObject.
     */
    @Override
    public void captureListener() {

    }

    @Override
    public void attachListener() {

    }

    @NonNull
    public AdData2 createAdInfo(FyberBannerWrapper fyberBannerWrapper, String instanceId, Object extraData) {
        return new AdData2(AdSdk.FYBER, fyberBannerWrapper, fyberBannerWrapper.getPlacementId());
    }

    public final BannerListener bannerListener = new BannerListener() {
        @Override
        public void onClick(@NonNull String placement) {
            if (listener != null) {
                listener.onClick(placement);
            }
        }

        @Override
        public void onError(@NonNull String placement, BannerError bannerError) {
            if (listener != null) {
                listener.onError(placement, bannerError);
            }
        }

        @Override
        public void onLoad(@NonNull String placement) {
            if (listener != null) {
                listener.onLoad(placement);
            }
        }

        @Override
        public void onRequestStart(@NonNull String placement, @NonNull String requestId) {
            if (listener != null) {
                listener.onRequestStart(placement, requestId);
            }
        }

        @Override
        public void onShow(@NonNull String placement, @NonNull ImpressionData impressionData) {
            // The session is built on show rather than on load, so each shown banner gets a new
            // one; the placement from the callback is also set on adInfo.
            resetSession();
            AdData2 adInfo = createAdInfo(adRef.get(), null, null);
            adInfo.setPlacementId(placement);
            adSession = AdSdkFactory.createBannerAdapter(AdSdk.FYBER, new AdSession2(eventReporter, adInfo, adRef.get(), eventBus, ahListener, null, null, null));
            if (adSession != null) {
                // adSession is null when the factory has no Fyber banner adapter, and then only
                // the publisher is told.
                adSession.onAdLoaded(adRef.get());
            }
            if (listener != null) {
                listener.onShow(placement, impressionData);
            }
        }
    };
    /**
     * May be null, so every forward checks it.
     */
    public final BannerListener listener;

    public FyberBannerAd(@NonNull AdEventReporter context, @Nullable AHListener ahListener, @NonNull FyberBannerWrapper fyberBannerWrapper, @Nullable BannerListener listener) {
        super(context, ahListener, fyberBannerWrapper, AdFormat.BANNER);
        this.listener = listener;
        initialize();
    }

}
