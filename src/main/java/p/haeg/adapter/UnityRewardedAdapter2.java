/*
 * Tracks Unity rewarded ads by registering a listener with the global UnityAds listener list in
 * attachListener and removing it in release. Since that listener hears every placement, each
 * callback first compares the placement id with the mediator object's, ignoring case. Ready builds
 * a fresh session and reports a load, start reports a display, and finish reports close and stop.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.mibefen.sdk.engine.mediators.unity.rewarded.UnityRewardedAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityRewardedAdapter2 extends BaseAdWrapper<UnityRewardedAd> {

    public final UnityAdsListener unityListener = new UnityAdsListener();

    @Nullable
    @Override
    public Object getAdObject() {
        // No ad object is exposed; the session uses the mediator object directly.
        return null;
    }

    @Override
    public void attachFullScreenCallback() {
    }

    @Override
    public void attachListener() {
        UnityAds.addListener(unityListener);
    }

    @NonNull
    public AdData2 createAdInfo(UnityRewardedAd rewardedAd, String adapterVersion, Object metaData) {
        AdData2 networkInfo = new AdData2(AdSdk.UNITY, rewardedAd, rewardedAd.getPlacementId());
        // adapterVersion is passed to setWidth as given; the listener always passes null here.
        networkInfo.setWidth(adapterVersion);
        return networkInfo;
    }

    @Override
    public void release() {
        UnityAds.removeListener(unityListener);
        super.release();
    }

    public UnityRewardedAdapter2(@NonNull AdEventReporter adContext,
                                 @Nullable AHListener ahListener,
                                 @NonNull UnityRewardedAd mediatorObj) {
        super(adContext, ahListener, mediatorObj, AdFormat.REWARDED);
        initialize();
    }

    public class UnityAdsListener implements IUnityAdsListener {


        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }

        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Events for other placements are ignored; this assumes adRef still holds the mediator
            // object, as it is read without a null check.
            if (!placementId.equalsIgnoreCase(UnityRewardedAdapter2.this.adRef.get().getPlacementId())) {
                return;
            }
            if (adSession != null) {
                adSession.onAdClosed();
                adSession.onStop();
            }
        }

        @Override
        public void onUnityAdsReady(String s) {
            if (!s.equalsIgnoreCase(UnityRewardedAdapter2.this.adRef.get().getPlacementId())) {
                return;
            }
            // Each ready event replaces the previous session, so a placement that becomes ready
            // twice gets two separate load reports.
            resetSession();
            adSession = new UnityRewardedAdapter(new AdSession2(eventReporter,
                    createAdInfo(UnityRewardedAdapter2.this.adRef.get(), null, null),
                    UnityRewardedAdapter2.this.adRef.get(),
                    eventBus,
                    ahListener,
                    null,
                    null,
                    null));
            adSession.onAdLoaded(UnityRewardedAdapter2.this.adRef.get());
        }

        public void onUnityAdsStart(String placementId) {
            if (!placementId.equalsIgnoreCase(UnityRewardedAdapter2.this.adRef.get().getPlacementId())) {
                return;
            }
            if (adSession != null) {
                adSession.onAdDisplayed(adRef.get());
            }
        }

    }

}
