/*
 * Wraps an InMobiBanner so that its load, display, dismiss and click callbacks reach this code's
 * ad session before the app's own listener. captureListener finds the app's BannerAdEventListener
 * inside the banner by reflection. attachListener installs internalListener in its place, and
 * release puts the captured listener back. Each successful load replaces the session with a new
 * banner session from AdSdkFactory, named after the buyer in the bid info when there is one. Every
 * callback is passed on to the captured listener when one was found.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;

import java.util.Map;

public class InMobiBannerAdapter extends BaseAdWrapper<InMobiBanner> {

    /**
     * The app's own listener taken from the banner. It is null when none was found and after
     * release.
     */
    public BannerAdEventListener delegateListener = null;

    /**
     * Set on the banner in place of the app's listener. Each method first updates adSession where
     * it applies, then forwards to delegateListener, so the session sees each event before the app
     * does.
     */
    public final BannerAdEventListener internalListener = new BannerAdEventListener() {
        @Override
        public void onAdLoadSucceeded(@NonNull InMobiBanner ad, @NonNull AdMetaInfo metaInfo) {
            // Any earlier session is dropped before a new one is built, so each load gets its own
            // session.
            resetSession();
            String buyerName = AdSdk.INMOBI.getName();
            if (metaInfo.getBidInfo() != null) {
                // Takes the "buyerName" key from the bid info and falls back to the InMobi SDK
                // name when the key is absent.
                buyerName = metaInfo.getBidInfo().optString("buyerName", AdSdk.INMOBI.getName());
            }
            AdData2 adData = new AdData2(AdSdk.INMOBI, ad, String.valueOf(ad.getPlacementId()));
            adData.setWidth(metaInfo.getCreativeID());
            // The factory may return null, and the checks below cover that.
            adSession = AdSdkFactory.createBannerAdapter(AdSdk.INMOBI, adData.getAdUnitId(), false, buyerName,
                    new AdSession2(eventReporter, adData, ad, eventBus, ahListener, null, null, null));
            if (adSession != null) {
                adSession.onAdLoaded(ad);
            }
            if (delegateListener != null) {
                delegateListener.onAdLoadSucceeded(ad, metaInfo);
            }
        }

        @Override
        public void onAdLoadFailed(@NonNull InMobiBanner ad, @NonNull InMobiAdRequestStatus status) {
            if (delegateListener != null) {
                delegateListener.onAdLoadFailed(ad, status);
            }
        }

        @Override
        public void onAdDisplayed(@NonNull InMobiBanner ad) {
            if (adSession != null) {
                adSession.onAdDisplayed(ad);
            }
            if (delegateListener != null) {
                delegateListener.onAdDisplayed(ad);
            }
        }

        @Override
        public void onAdDismissed(@NonNull InMobiBanner ad) {
            // A dismissal only closes the banner session; unlike the interstitial adapter, it does
            // not stop it.
            if (adSession != null) {
                adSession.onAdClosed();
            }
            if (delegateListener != null) {
                delegateListener.onAdDismissed(ad);
            }
        }

        @Override
        public void onAdClicked(@NonNull InMobiBanner ad, Map<Object, Object> map) {
            if (adSession != null) {
                adSession.onAdClicked();
            }
            if (delegateListener != null) {
                delegateListener.onAdClicked(ad, map);
            }
        }

        @Override
        public void onUserLeftApplication(@NonNull InMobiBanner ad) {
            if (delegateListener != null) {
                delegateListener.onUserLeftApplication(ad);
            }
        }

        @Override
        public void onRewardsUnlocked(@NonNull InMobiBanner ad, Map<Object, Object> rewards) {
            if (delegateListener != null) {
                delegateListener.onRewardsUnlocked(ad, rewards);
            }
        }
    };

    @Override
    public void captureListener() {
        // Reflective search inside the banner for the first BannerAdEventListener. The result is
        // null when the banner was collected or nothing matches.
        delegateListener = ReflectionUtils.findObject(BannerAdEventListener.class, adRef.get(), 3);
    }

    @Override
    public void attachListener() {
        if (adRef != null && adRef.get() != null) {
            adRef.get().setListener(internalListener);
        }
    }

    @Override
    public void release() {
        // Puts the app's listener back on the banner, so its callbacks go straight to the app
        // after release.
        if (adRef != null && adRef.get() != null) {
            adRef.get().setListener(delegateListener);
        }
        super.release();
        delegateListener = null;
    }

    @Override
    public @Nullable Object getAdObject() {
        return null;
    }

    /**
     * Calls initialize only after the base wrapper has been given the banner and the banner
     * format.
     */
    public InMobiBannerAdapter(@NonNull AdEventReporter context, @Nullable AHListener listener, @NonNull InMobiBanner ad) {
        super(context, listener, ad, AdFormat.BANNER);
        this.initialize();
    }
}
