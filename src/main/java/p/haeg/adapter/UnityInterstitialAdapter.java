/*
 * Tracks a Unity interstitial through a global UnityAds listener rather than a per-ad one. Each
 * callback first compares its placement id, ignoring case, with the wrapped ad's surfacing id and
 * drops events for other placements. A ready event resets and rebuilds the session and reports it
 * loaded. Start reports display, and finish reports close and stop on the current session. The
 * listener is added in attachListener and removed in release.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.rentatia.sdk.engine.mediators.unity.interstitial.UnityInterstitialAd;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityInterstitialAdapter extends BaseAdWrapper<UnityInterstitialAd> {

    /**
     * A single final instance is both added and removed, so removeListener in release matches the
     * object that attachListener registered.
     */
    public final UnityAdsListener unityListener = new UnityAdsListener();

    @Nullable
    @Override
    public Object getAdObject() {
        return null;
    }

    @Override
    public void attachFullScreenCallback() {
    }

    @Override
    public void attachListener() {
        UnityAds.addListener(unityListener);
    }

    /**
     * Builds the ad info keyed by the ad's surfacing id; the one caller in this class passes null
     * for both other arguments.
     */
    @NonNull
    public AdData2 createAdInfo(UnityInterstitialAd interstitialAd, String adapterVersion, Object metaData) {
        AdData2 networkInfo = new AdData2(AdSdk.UNITY, interstitialAd, interstitialAd.getSurfacingId());
        networkInfo.setWidth(adapterVersion);
        return networkInfo;
    }

    @Override
    public void release() {
        UnityAds.removeListener(unityListener);
        super.release();
    }

    public UnityInterstitialAdapter(@NonNull AdEventReporter adContext,
                                    @Nullable AHListener ahListener,
                                    @NonNull UnityInterstitialAd mediatorObj) {
        super(adContext, ahListener, mediatorObj, AdFormat.INTERSTITIAL);
        initialize();
    }

    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }

        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Finish events for other placements return early, so only this ad's finish closes and
            // stops the session.
            if (!placementId.equalsIgnoreCase(UnityInterstitialAdapter.this.adRef.get().getSurfacingId())) {
                return;
            }
            if (adSession != null) {
                adSession.onAdClosed();
                adSession.onStop();
            }
        }

        @Override
        public void onUnityAdsReady(String s) {
            if (!s.equalsIgnoreCase(UnityInterstitialAdapter.this.adRef.get().getSurfacingId())) {
                return;
            }
            // A ready event for this placement always replaces any earlier session before
            // onAdLoaded is reported on the new one.
            resetSession();
            adSession = new UnityInterstitialAdSession(new AdSession2(eventReporter,
                    createAdInfo(UnityInterstitialAdapter.this.adRef.get(), null, null),
                    UnityInterstitialAdapter.this.adRef.get(),
                    eventBus,
                    ahListener,
                    null,
                    null,
                    null));
            adSession.onAdLoaded(UnityInterstitialAdapter.this.adRef.get());
        }

        public void onUnityAdsStart(String placementId) {
            if (!placementId.equalsIgnoreCase(UnityInterstitialAdapter.this.adRef.get().getSurfacingId())) {
                return;
            }
            if (adSession != null) {
                adSession.onAdDisplayed(adRef.get());
            }
        }
    }
}
