/*
 * Wraps an MBInterstitialHandler so its interstitial callbacks pass through this adapter before
 * reaching the listener that was set on the handler. captureListener pulls that existing listener
 * out of the handler by reflection, attachListener installs interstitialCallback in its place, and
 * detachListener puts the captured listener back. Each callback first updates the ad session, then
 * forwards to the captured listener if one was found. A load success replaces the session with a
 * new one built around the handler.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.mbridge.msdk.out.InterstitialListener;
import com.mbridge.msdk.out.MBInterstitialHandler;
import com.mbridge.msdk.out.MBridgeIds;

public class MintegralInterstitialAdapter extends BaseAdWrapper<MBInterstitialHandler> {

    /**
     * The listener found on the handler; it is null when none was found and after detachListener.
     */
    public InterstitialListener mintegralListener = null;

    public final InterstitialListener interstitialCallback = new InterstitialListener() {
        @Override
        public void onInterstitialLoadSuccess(MBridgeIds mBridgeIds) {
            // The previous session is reset before a new one is built, so each successful load
            // gets its own session.
            resetSession();
            
            // The new session shares this adapter's event reporter, event bus and listener; its
            // last three arguments are null.
            adSession = new MintegralInterstitialAd(new AdSession2(eventReporter, createAdWrapper(adRef.get(), null, null), adRef.get(), eventBus, ahListener, null, null, null));
            adSession.onAdLoaded(adRef.get());
            
            if (mintegralListener != null) {
                mintegralListener.onInterstitialLoadSuccess(mBridgeIds);
            }
        }

        @Override
        public void onInterstitialLoadFail(MBridgeIds mBridgeIds, String s) {
            // Failures are only forwarded; the session is left as it was.
            if (mintegralListener != null) {
                mintegralListener.onInterstitialLoadFail(mBridgeIds, s);
            }
        }

        @Override
        public void onInterstitialShowSuccess(MBridgeIds mBridgeIds) {
            // A display, click or close that arrives before any load success finds no session and
            // is only forwarded.
            if (adSession != null) {
                adSession.onAdDisplayed(mBridgeIds);
            }
            
            if (mintegralListener != null) {
                mintegralListener.onInterstitialShowSuccess(mBridgeIds);
            }
        }

        @Override
        public void onInterstitialShowFail(MBridgeIds mBridgeIds, String s) {
            if (mintegralListener != null) {
                mintegralListener.onInterstitialShowFail(mBridgeIds, s);
            }
        }

        @Override
        public void onInterstitialAdClick(MBridgeIds mBridgeIds) {
            if (adSession != null) {
                adSession.onAdClicked();
            }
            
            if (mintegralListener != null) {
                mintegralListener.onInterstitialAdClick(mBridgeIds);
            }
        }

        @Override
        public void onInterstitialClosed(MBridgeIds mBridgeIds) {
            if (adSession != null) {
                adSession.onAdClosed();
            }
            
            if (mintegralListener != null) {
                mintegralListener.onInterstitialClosed(mBridgeIds);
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
        mintegralListener = ReflectionUtils.findObject(AdObjectType.MINTEGRAL_INTERSTITIAL_LISTENER_OBJECT, InterstitialListener.class, adRef.get(), 3);
    }

    @Override
    public void attachListener() {
        // The handler is held weakly, so nothing is attached once it has been collected.
        if (adRef != null && adRef.get() != null) {
            adRef.get().setInterstitialListener(interstitialCallback);
        }
    }

    @Override
    public void detachListener() {
        if (adRef != null && adRef.get() != null) {
            // Restores the captured listener; null is passed when nothing was captured.
            adRef.get().setInterstitialListener(mintegralListener);
        }
        super.detachListener();
        // Cleared after the base detach, so callbacks through this adapter stop forwarding.
        mintegralListener = null;
    }

    @NonNull
    public AdData2 createAdWrapper(MBInterstitialHandler instance, @Nullable String typeOfObject, @Nullable Object param) {
        AdData2 adObjectInfo = 
                new AdData2(AdSdk.MINTEGRAL, instance);
        // typeOfObject is passed to setWidth as given; the load callback above passes null.
        adObjectInfo.setWidth(typeOfObject);
        return adObjectInfo;
    }

    public MintegralInterstitialAdapter(@NonNull MBInterstitialHandler object, 
                                      @NonNull AdEventReporter adView,
                                      @Nullable AHListener ahListener) {
        super(adView, ahListener, object, AdFormat.INTERSTITIAL);
        initialize();
    }
}
