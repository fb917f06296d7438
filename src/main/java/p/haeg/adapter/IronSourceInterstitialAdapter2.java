/*
 * Interstitial view reference for ironSource that delegates its ad ID, event handler and pause to
 * an IronSourceAdWrapper. That wrapper is built from the config, the AdData2's SDK and its
 * "placement_id" extra. setAd ignores its argument and, when an activity is available, points the
 * inner wrapper at that activity. release clears the base reference, the inner wrapper and
 * adWrapper.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class IronSourceInterstitialAdapter2 extends AdViewReference {

    public final AdData2 adWrapper;
    public final IronSourceAdWrapper ironSourceAd;

    public IronSourceInterstitialAdapter2(Object ad, AdData2 adWrapper, IronSourceInterstitialConfig config) {
        setAdViewRef(new WeakReference<Object>(ad));
        this.adWrapper = adWrapper;
        // The placement is read once here, so a later change to the AdData2 extras does not reach
        // the inner wrapper.
        this.ironSourceAd = new IronSourceAdWrapper(config, adWrapper.getSdk(),
            AdFormat.INTERSTITIAL, adWrapper.getExtraValue("placement_id")
        );
    }

    @Override
    public void setAd(@Nullable Object ad) {
        // With no activity nothing changes; the passed ad is never stored.
        if (getActivity() == null) return;
        ironSourceAd.setAdViewRef(new WeakReference<Object>(getActivity()));
    }

    @Override
    @NonNull
    public AdSdk getAdSdk() {
        return AdSdk.IRONSOURCE;
    }

    @Override
    @Nullable
    public String getAdNetworkName() {
        return null;
    }

    @Override
    @Nullable
    public String getPlacementId() {
        return null;
    }

    @Override
    @Nullable
    public AdPayload getEventHandler() {
        return ironSourceAd;
    }

    @Override
    @NonNull
    public String getAdId(@Nullable Object activity) {
        // The activity argument is ignored; the ID always comes from the inner wrapper.
        return ironSourceAd.getAdId();
    }

    @Override
    @NonNull
    public String getAdUnitId() {
        return adWrapper.getAdUnitId();
    }

    @Override
    @Nullable
    public String getAdType() {
        return adWrapper.getHeight();
    }

    @NonNull
    @Override
    public AdSize2 getViewState() {
        return adWrapper.getSizeOrDefault(AdFormat.INTERSTITIAL);
    }

    @Override
    @Nullable
    public AdSdk getFallbackAdSdk() {
        return adWrapper.getSdk();
    }

    @Override
    public void pause() {
        ironSourceAd.pause();
    }

    @Override
    public void release() {
        // The base reference is cleared first, then the inner wrapper, then the shared AdData2.
        super.release();
        ironSourceAd.clear();
        adWrapper.clear();
    }

}
