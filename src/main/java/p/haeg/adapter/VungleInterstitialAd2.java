/*
 * Adapts a Vungle interstitial to AdViewReference and BannerDataSource, with VungleAdInfo
 * supplying ids and the ad type. Loading and the placement and creative ids are looked up through
 * the current activity rather than the ad object. The format reported is always
 * INTERSTITIAL_AD_JSON.
 */
package p.haeg.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class VungleInterstitialAd2 extends AdViewReference implements BannerDataSource {

    public final AdData2 adInfo;
    public final VungleAdInfo adEvents;

    @Override
    public void setAd(@Nullable Object ad) {
        // Loading keys off the current activity; when there is none, setAd does nothing.
        if (getActivity() == null) {
            return;
        }
        adEvents.loadAd(new WeakReference<Object>(getActivity()));

    }

    @Override
    @Nullable
    public AdPayload getEventHandler() {
        return adEvents;
    }

    @NonNull
    @Override
    public String getAdId(@Nullable Object ad) {
        // A placement id matched in adInfo takes priority; otherwise the creative id found through
        // the current activity serves as the ad id.
        if (!TextUtils.isEmpty(adInfo.matchPlacementId(getFallbackAdSdk(), getAdSdk()))) {
            return adInfo.matchPlacementId(getFallbackAdSdk(), getAdSdk());
        }
        return adEvents.getCreativeId(getActivity());
    }

    @Override
    public void release() {
        // The base release runs first, then the Vungle ad and adInfo are cleared.
        super.release();
        adEvents.clearAd();
        adInfo.clear();
    }

    public VungleInterstitialAd2(Object adReference, AdData2 adInfo, VungleAdInfo adEvents) {
        setAdViewRef(new WeakReference<>(adReference));
        this.adInfo = adInfo;
        this.adEvents = adEvents;
    }

    @Override
    public void pause() {
        // Pausing releases VungleAdInfo's state, while release clears its ad.
        adEvents.release();
    }

    @Nullable
    @Override
    public AdFormatType getBannerData() {
        return AdFormatType.INTERSTITIAL_AD_JSON;
    }

    @NonNull
    @Override
    public AdSdk getAdSdk() {
        return AdSdk.VUNGLE;
    }

    @Nullable
    @Override
    public String getAdNetworkName() {
        return null;
    }

    @NonNull
    @Override
    public AdCreativeType getWrapperInfo() {
        return adEvents.getAdType();
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adInfo.getAdUnitId();
    }

    @Nullable
    @Override
    public String getPlacementId() {
        return adEvents.getAdId(getActivity());
    }

    @Nullable
    @Override
    public String getAdType() {
        return adInfo.getHeight();
    }

    @Nullable
    @Override
    public String getCreativeId() {
        return null;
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
