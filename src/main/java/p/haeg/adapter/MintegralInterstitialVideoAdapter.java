/*
 * Sits between an MBInterstitialVideoHandler and the listener the app registered on it.
 * captureListener finds the app's InterstitialVideoListener by a reflective search. attachListener
 * then installs interstitialVideoCallback on the handler in its place. Each callback forwards to
 * the captured listener, and load, show, click and close also feed a MintegralInterstitialAd
 * session. detachListener puts the captured listener back. captureListener must run before
 * attachListener, because attaching replaces the handler's listener with
 * interstitialVideoCallback.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public class MintegralInterstitialVideoAdapter extends BaseAdWrapper<MBInterstitialVideoHandler> {

    /**
     * The app's own listener, found by captureListener. It is null before capture and after
     * detachListener, and then callbacks reach only the session.
     */
    public InterstitialVideoListener mintegralListener = null;

    public final InterstitialVideoListener interstitialVideoCallback = new InterstitialVideoListener() {
        @Override
        public void onLoadSuccess(MBridgeIds mBridgeIds) {
            if (mintegralListener != null) {
                mintegralListener.onLoadSuccess(mBridgeIds);
            }
        }

        @Override
        public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
            // Every successful video load runs resetSession and builds a new session around the
            // current handler. That session hears onAdLoaded before the app's listener hears of
            // the load.
            resetSession();
            adSession = new MintegralInterstitialAd(new AdSession2(eventReporter, createAdWrapper(adRef.get(), null, null), adRef.get(), eventBus, ahListener, null, null, null));
            adSession.onAdLoaded(adRef.get());
            if (mintegralListener != null) {
                mintegralListener.onVideoLoadSuccess(mBridgeIds);
            }
        }

        @Override
        public void onVideoLoadFail(MBridgeIds mBridgeIds, String s) {
            if (mintegralListener != null) {
                mintegralListener.onVideoLoadFail(mBridgeIds, s);
            }
        }

        @Override
        public void onAdShow(MBridgeIds mBridgeIds) {
            // Show, click and close reach the session only once a video load has created one;
            // earlier events go to the app's listener alone.
            if (adSession != null) {
                adSession.onAdDisplayed(mBridgeIds);
            }
            if (mintegralListener != null) {
                mintegralListener.onAdShow(mBridgeIds);
            }
        }

        @Override
        public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
            if (adSession != null) {
                adSession.onAdClosed();
            }
            if (mintegralListener != null) {
                mintegralListener.onAdClose(mBridgeIds, rewardInfo);
            }
        }

        @Override
        public void onShowFail(MBridgeIds mBridgeIds, String s) {
            if (mintegralListener != null) {
                mintegralListener.onShowFail(mBridgeIds, s);
            }
        }

        @Override
        public void onVideoAdClicked(MBridgeIds mBridgeIds) {
            if (adSession != null) {
                adSession.onAdClicked();
            }
            if (mintegralListener != null) {
                mintegralListener.onVideoAdClicked(mBridgeIds);
            }
        }

        @Override
        public void onVideoComplete(MBridgeIds mBridgeIds) {
            if (mintegralListener != null) {
                mintegralListener.onVideoComplete(mBridgeIds);
            }
        }

        @Override
        public void onAdCloseWithIVReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
            if (mintegralListener != null) {
                mintegralListener.onAdCloseWithIVReward(mBridgeIds, rewardInfo);
            }
        }

        @Override
        public void onEndcardShow(MBridgeIds mBridgeIds) {
            if (mintegralListener != null) {
                mintegralListener.onEndcardShow(mBridgeIds);
            }
        }
    };

    @Nullable
    @Override
    public Object getAdObject() {
        return null;
    }

    @Override
    public void captureListener() {
        // Searches the handler's object graph up to depth 3 for the first
        // InterstitialVideoListener; the result is null if none is found.
        mintegralListener = ReflectionUtils.findObject(AdObjectType.MINTEGRAL_INTERSTITIAL_LISTENER_OBJECT, InterstitialVideoListener.class, adRef.get(), 3);
    }

    @Override
    public void attachListener() {
        if (adRef != null && adRef.get() != null) {
            adRef.get().setInterstitialVideoListener(interstitialVideoCallback);
        }
    }

    @Override
    public void detachListener() {
        if (adRef != null && adRef.get() != null) {
            // Restores the captured listener on the handler, even if it is null, before the
            // superclass cleanup runs. Only after that is the captured reference dropped.
            adRef.get().setInterstitialVideoListener(mintegralListener);
        }
        super.detachListener();
        mintegralListener = null;
    }

    @NonNull
    public AdData2 createAdWrapper(MBInterstitialVideoHandler instance, @Nullable String typeOfObject, @Nullable Object param) {
        AdData2 adObjectInfo = new AdData2(AdSdk.MINTEGRAL, instance);
        adObjectInfo.setWidth(typeOfObject);
        return adObjectInfo;
    }

    public MintegralInterstitialVideoAdapter(@NonNull MBInterstitialVideoHandler object,
                                             @NonNull AdEventReporter adView,
                                             @Nullable AHListener ahListener) {
        super(adView, ahListener, object, AdFormat.INTERSTITIAL);
        initialize();
    }
}
