/*
 * Exposes a VAST interstitial's data through the BannerDataSource methods, reporting FYBER as its
 * SDK. Ad identity values come from the FyberBannerAd2 helper passed in, while size, unit id and
 * fallback SDK come from the AdData2 record. The ad is held through a weak reference, and setAd
 * gives the helper a fresh weak reference to parse.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class VastInterstitialWrapper extends AdViewReference implements BannerDataSource {

    public final AdData2 adInfo;

    public final FyberBannerAd2 adStateHolder;

    public VastInterstitialWrapper(Object adObj, AdData2 info, FyberBannerAd2 helper) {
        // The weak reference keeps this wrapper from holding the ad object alive.
        setAdViewRef(new WeakReference<>(adObj));
        adInfo = info;
        adStateHolder = helper;
    }

    @Override
    public void setAd(@Nullable Object adObj) {
        adStateHolder.parseResponse(new WeakReference<>(adObj));
    }

    @Nullable
    @Override
    public String getAdId(@Nullable Object adObj) {
        return adStateHolder.getAdId();
    }

    @Nullable
    @Override
    public String getAdNetworkName() {
        return adStateHolder.getAdNetworkName();
    }

    @Nullable
    @Override
    public String getPlacementId() {
        return adStateHolder.getPlacementId();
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
    public String getCreativeId() {
        return adStateHolder.getCreativeId();
    }

    @Nullable
    @Override
    public AdSdk getFallbackAdSdk() {
        return adInfo.getSdk();
    }

    @Override
    public AdFormatType getBannerData() {
        return AdFormatType.INTERSTITIAL_VAST;
    }

    @Nullable
    @Override
    public AdPayload getEventHandler() {
        return adStateHolder;
    }

    @Override
    public void release() {
        // Teardown order: the parent is released first, then the helper is reset and the ad info
        // cleared.
        super.release();
        adStateHolder.reset();
        adInfo.clear();
    }

    @Override
    public void pause() {
        // Pausing calls the helper's release, while full teardown in release uses reset instead.
        adStateHolder.release();
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adInfo.getAdUnitId();
    }

    @NonNull
    @Override
    public AdSdk getAdSdk() {
        return AdSdk.FYBER;
    }


}
