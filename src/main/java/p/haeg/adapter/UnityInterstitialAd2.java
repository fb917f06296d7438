/*
 * Adapts a Unity interstitial to AdViewReference by holding the ad weakly and delegating to a
 * UnityInterstitialAd3 tracker created for adInfo's network. setAd and getAdId pass the ad to the
 * tracker as a weak reference, pause refreshes the tracker, and release resets it and clears
 * adInfo after the base release.
 */
package p.haeg.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

/**
 * Interstitial wrapper for Unity. Ad ids and network names come from the tracker built from the
 * same AdData2.
 */
public class UnityInterstitialAd2 extends AdViewReference{

    public final AdData2 adInfo;
    public final UnityInterstitialAd3 tracker;
    @Override
    public void setAd(@Nullable Object ad) {
        tracker.requestInterstitial(new WeakReference<>(ad));
    }

    @Override
    @Nullable
    public AdPayload getEventHandler() {
        return tracker;
    }

    @Override
    public void release() {
        super.release();
        tracker.reset();
        adInfo.clear();
    }

    @Override
    @NonNull
    public String getAdId(@Nullable Object ad) {
        // A placement id already matched in adInfo for the fallback and Unity networks wins; the
        // tracker is asked only when that is empty, and the id is then read back from it.
        if (!TextUtils.isEmpty(adInfo.matchPlacementId(getFallbackAdSdk(), getAdSdk()))) {
            return adInfo.matchPlacementId(getFallbackAdSdk(), getAdSdk());
        }
        tracker.requestInterstitial(new WeakReference<>(ad));
        return tracker.getParsedId();
    }

    public UnityInterstitialAd2(Object adReference, AdData2 adInfo) {
        setAdViewRef(new WeakReference<>(adReference));
        this.adInfo = adInfo;
        this.tracker = new UnityInterstitialAd3(adInfo.getSdk());
    }

    @Override
    public void pause() {
        tracker.refresh();
    }

    @NonNull
    @Override
    public AdSdk getAdSdk() {
        return AdSdk.UNITY;
    }

    @Nullable
    @Override
    public String getAdNetworkName() {
        // The network name comes from the tracker, given the ad held by the base reference.
        return tracker.requestTag(getAd());
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adInfo.getAdUnitId();
    }

    @Nullable
    @Override
    public String getPlacementId() {
        return null;
    }

    @Nullable
    @Override
    public String getAdType() {
        return adInfo.getHeight();
    }

    @NonNull
    @Override
    public AdSize2 getViewState() {
        return adInfo.getSizeOrDefault(AdFormat.INTERSTITIAL);
    }

    @Nullable
    @Override
    public AdSdk getFallbackAdSdk() {
        return adInfo.getSdk();
    }
}
