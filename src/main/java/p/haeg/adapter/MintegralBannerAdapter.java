/*
 * Monitors a Mintegral MBBannerView by placing itself between the view and the publisher's
 * listener. captureListener finds the publisher's BannerAdListener through ReflectionUtils, and
 * attachListener installs internalListener on the view. release puts the captured listener back.
 * internalListener forwards every callback unchanged, and on a successful load it also starts a
 * new banner session.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

public class MintegralBannerAdapter extends BaseAdWrapper<MBBannerView> {

    public BannerAdListener bannerListener = null;

    public final BannerAdListener internalListener = new BannerAdListener() {
        @Override
        public void onLoadSuccessed(MBridgeIds mBridgeIds) {
            // Each successful load drops the previous session and builds a fresh one from the
            // factory. The factory's MINTEGRAL banner case always returns an object, so onAdLoaded
            // is never called on null. Monitoring runs before the publisher is notified.
            resetSession();
            adSession = AdSdkFactory.createBannerAdapter(AdSdk.MINTEGRAL, new AdSession2(eventReporter, createAdInfo(adRef.get(), null, null), adRef.get(), eventBus, ahListener, null, null, null));
            adSession.onAdLoaded(adRef.get());
            if (bannerListener != null) {
                bannerListener.onLoadSuccessed(mBridgeIds);
            }
        }

        @Override
        public void onLoadFailed(MBridgeIds mBridgeIds, String s) {
            // Each forwarder skips the call when no publisher listener was captured.
            if (bannerListener != null) {
                bannerListener.onLoadFailed(mBridgeIds, s);
            }
        }

        @Override
        public void onLogImpression(MBridgeIds mBridgeIds) {
            if (bannerListener != null) {
                bannerListener.onLogImpression(mBridgeIds);
            }
        }

        @Override
        public void onClick(MBridgeIds mBridgeIds) {
            if (bannerListener != null) {
                bannerListener.onClick(mBridgeIds);
            }
        }

        @Override
        public void onLeaveApp(MBridgeIds mBridgeIds) {
            if (bannerListener != null) {
                bannerListener.onLeaveApp(mBridgeIds);
            }
        }

        @Override
        public void showFullScreen(MBridgeIds mBridgeIds) {
            if (bannerListener != null) {
                bannerListener.showFullScreen(mBridgeIds);
            }
        }

        @Override
        public void closeFullScreen(MBridgeIds mBridgeIds) {
            if (bannerListener != null) {
                bannerListener.closeFullScreen(mBridgeIds);
            }
        }

        @Override
        public void onCloseBanner(MBridgeIds mBridgeIds) {
            if (bannerListener != null) {
                bannerListener.onCloseBanner(mBridgeIds);
            }
        }
    };

    @Override
    public void attachListener() {
        // Does nothing when the view reference is unset or already collected.
        if (adRef != null && adRef.get() != null)
            adRef.get().setBannerAdListener(internalListener);
    }

    @Nullable
    @Override
    public Object getAdObject() {
        // Returns null in every case.
        return null;
    }

    @Override
    public void captureListener() {
        bannerListener = ReflectionUtils.findObject(AdObjectType.MINTEGRAL_BANNER_LISTENER_OBJECT, BannerAdListener.class,
                adRef.get(), 3);
    }

    @Override
    public void release() {
        if (adRef != null && adRef.get() != null) {
            // Once the captured listener is restored, later callbacks bypass this wrapper.
            // bannerListener is cleared only after super.release has run.
            adRef.get().setBannerAdListener(bannerListener);
        }
        super.release();
        bannerListener = null;
    }

    @NonNull
    public AdData2 createAdInfo(MBBannerView adView, String placementId, Object mBBannerView) {
        AdData2 adInfo = new AdData2(AdSdk.MINTEGRAL, adView);
        // The placementId argument is stored through setWidth, and the third argument is unused.
        // onLoadSuccessed passes null for both.
        adInfo.setWidth(placementId);
        return adInfo;
    }

    public MintegralBannerAdapter(@NonNull MBBannerView banner, @NonNull AdEventReporter config, @Nullable AHListener eventListener) {
        super(config, eventListener, banner, AdFormat.BANNER);
        initialize();
    }

}
