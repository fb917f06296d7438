/*
 * Wraps a Unity BannerView by swapping its listener for bannerListener, which records ad events
 * into a session and then forwards each callback to the listener the app had set. captureListener
 * saves the app's listener and attachListener installs bannerListener. release puts the saved
 * listener back before the base cleanup. Each load starts a fresh session, and clicks reach the
 * session only once one exists.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public class UnityBannerAdapter extends BaseAdWrapper<BannerView> {

    /**
     * The app's own listener, saved by captureListener and restored by release; when it is null,
     * callbacks stop at the session.
     */
    public BannerView.IListener delegateListener = null;

    public final BannerView.IListener bannerListener = new BannerView.IListener() {
        @Override
        public void onBannerLoaded(BannerView bannerView) {
            // Drops any previous session so each load is tracked on its own, then builds a new one
            // around this view and its placement id.
            resetSession();
            adSession = new UnityBannerAdSession(new AdSession2(eventReporter,
                    new AdData2(AdSdk.UNITY, bannerView, bannerView.getPlacementId()),
                    bannerView, eventBus, ahListener, null, null, null));
            adSession.onAdLoaded(bannerView);
            if (delegateListener != null) {
                delegateListener.onBannerLoaded(bannerView);
            }
        }

        @Override
        public void onBannerClick(BannerView bannerView) {
            if (adSession != null) {
                adSession.onAdClicked();
            }
            if (delegateListener != null) {
                delegateListener.onBannerClick(bannerView);
            }
        }

        @Override
        public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
            if (delegateListener != null) {
                delegateListener.onBannerFailedToLoad(bannerView, errorInfo);
            }
        }

        @Override
        public void onBannerLeftApplication(BannerView bannerView) {
            if (delegateListener != null) {
                delegateListener.onBannerLeftApplication(bannerView);
            }
        }
    };

    @Override
    public void captureListener() {
        if (adRef != null && adRef.get() != null) {
            delegateListener = adRef.get().getListener();
        }
    }

    @Override
    public void attachListener() {
        if (adRef != null && adRef.get() != null) {
            adRef.get().setListener(bannerListener);
        }
    }

    @Override
    public void release() {
        if (adRef != null && adRef.get() != null) {
            // Hands the view back to the app's listener so its callbacks no longer pass through
            // this wrapper.
            adRef.get().setListener(delegateListener);
        }
        super.release();
        delegateListener = null;
    }

    @Nullable
    @Override
    public Object getAdObject() {
        return null;
    }

    public UnityBannerAdapter(@NonNull AdEventReporter context, @Nullable AHListener listener, @NonNull BannerView bannerView) {
        super(context, listener, bannerView, AdFormat.BANNER);
        this.initialize();
    }
}
