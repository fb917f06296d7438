/*
 * Routes rewarded-video callbacks from an MBRewardVideoHandler. captureListener takes the
 * publisher's listener out of the handler by reflection. attachListener puts internalListener on
 * the handler in its place, and release puts the publisher's listener back. Only onLoadSuccess
 * creates a session; show, click and close report to it when it exists, and the other callbacks
 * only forward.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

/**
 * Wraps a Mintegral rewarded handler. The internal listener is installed on the handler, reports
 * to the session, and then forwards to the publisher's listener found in captureListener.
 */
public class MintegralRewardedAd extends BaseAdWrapper<MBRewardVideoHandler> {

    public RewardVideoListener customListener = null;
    public final RewardVideoListener internalListener = new RewardVideoListener() {
        @Override
        public void onLoadSuccess(MBridgeIds mBridgeIds) {
            // Each successful load replaces the previous session, so later show, click and close
            // events count against the newest ad; the publisher hears of success only after the
            // session has seen onAdLoaded.
            resetSession();
            adSession = new MintegralRewardedAdapter(new AdSession2(eventReporter, createAdHolder(adRef.get(), null, null), adRef.get(), eventBus, ahListener, null, null, null));
            adSession.onAdLoaded(adRef.get());
            if (customListener != null) {
                customListener.onLoadSuccess(mBridgeIds);
            }
        }

        @Override
        public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
            if (customListener != null) {
                customListener.onVideoLoadSuccess(mBridgeIds);
            }
        }

        @Override
        public void onVideoLoadFail(MBridgeIds mBridgeIds, String s) {
            if (customListener != null) {
                customListener.onVideoLoadFail(mBridgeIds, s);
            }
        }

        @Override
        public void onAdShow(MBridgeIds mBridgeIds) {
            // adSession stays null until onLoadSuccess, so a show before any successful load
            // reaches only the publisher.
            if (adSession != null) {
                adSession.onAdDisplayed(adRef.get());
            }
            if (customListener != null) {
                customListener.onAdShow(mBridgeIds);
            }
        }

        @Override
        public void onShowFail(MBridgeIds mBridgeIds, String s) {
            if (customListener != null) {
                customListener.onShowFail(mBridgeIds, s);
            }
        }

        @Override
        public void onVideoAdClicked(MBridgeIds mBridgeIds) {
            if (adSession != null) {
                adSession.onAdClicked();
            }
            if (customListener != null) {
                customListener.onVideoAdClicked(mBridgeIds);
            }
        }

        @Override
        public void onVideoComplete(MBridgeIds mBridgeIds) {
            if (customListener != null) {
                customListener.onVideoComplete(mBridgeIds);
            }
        }

        @Override
        public void onEndcardShow(MBridgeIds mBridgeIds) {
            if (customListener != null) {
                customListener.onEndcardShow(mBridgeIds);
            }
        }

        @Override
        public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
            if (adSession != null) {
                adSession.onAdClosed();
            }
            if (customListener != null) {
                customListener.onAdClose(mBridgeIds, rewardInfo);
            }
        }

    };

    public MintegralRewardedAd(@NonNull MBRewardVideoHandler handler, @NonNull AdEventReporter context, @Nullable AHListener listener) {
        super(context, listener, handler, AdFormat.REWARDED);
        initialize();
    }

    @Nullable
    @Override
    public Object getAdObject() {
        // Returns null; the wrapper hooks in by setting internalListener on the handler in
        // attachListener.
        return null;
    }

    // Reads the publisher's own listener from the handler so that callbacks can be forwarded to it.
    @Override
    public void captureListener() {
        customListener = ReflectionUtils.findObject(AdObjectType.MINTEGRAL_REWARDED_LISTENER_OBJECT, RewardVideoListener.class, adRef.get(), 3);
    }

    @Override
    public void attachListener() {
        // captureListener should run first, while the handler still holds the publisher's listener
        // rather than internalListener; nothing is attached once adRef no longer yields the
        // handler.
        if (adRef != null && adRef.get() != null) {
            adRef.get().setRewardVideoListener(internalListener);
        }
    }

    @Override
    public void release() {
        // The handler gets back the publisher's listener, or null if none was captured, before the
        // base release runs; customListener is cleared only afterwards because it is the value
        // being restored.
        if (adRef != null && adRef.get() != null) {
            adRef.get().setRewardVideoListener(customListener);
        }
        super.release();
        customListener = null;
    }

    @NonNull
    public AdData2 createAdHolder(MBRewardVideoHandler nativeAd, String networkName, Object customNetworkKey) {
        // Builds the session holder from the handler; networkName, which is null in the call from
        // onLoadSuccess, is passed to setWidth.
        var adData = new AdData2(AdSdk.MINTEGRAL, nativeAd);
        adData.setWidth(networkName);
        return adData;
    }

}
