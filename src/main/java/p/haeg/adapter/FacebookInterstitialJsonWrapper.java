/*
 * Exposes a Facebook interstitial's data through the BannerDataSource methods, mostly by
 * delegating to a FacebookNativeAd helper and the AdData2 record. The ad object is held only
 * through a weak reference set in the constructor, and setAd gives the helper a fresh weak
 * reference to load data from. The SDK and banner data values are fixed, while release clears the
 * parent, then the helper, then the ad info.
 */
package p.haeg.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

/**
 * Wrapper for an interstitial ad from Facebook.
 */
public class FacebookInterstitialJsonWrapper extends AdViewReference implements BannerDataSource {

    public final AdData2 adInfo;

    public final FacebookNativeAd adHelper;

    public FacebookInterstitialJsonWrapper(Object ad, AdData2 adInfo) {
        // Holds the ad weakly so this wrapper does not keep the ad object alive.
        setAdViewRef(new WeakReference<>(ad));
        this.adInfo = adInfo;
        adHelper = new FacebookNativeAd(adInfo.getSdk(), AdFormat.INTERSTITIAL, AdObjectType.FACEBOOK_INTERSTITIAL_JSON);
    }

    @Override
    public void setAd(@Nullable Object adObj) {
        adHelper.loadAdData(new WeakReference<>(adObj));
    }

    @NonNull
    @Override
    public String getAdId(@Nullable Object adObj) {
        // Prefers the placement id matched from the fallback SDK and FACEBOOK; when that match is
        // null or empty, the helper's creative type is returned instead.
        return !TextUtils.isEmpty(adInfo.matchPlacementId(getFallbackAdSdk(), getAdSdk())) ? adInfo.matchPlacementId(getFallbackAdSdk(), getAdSdk()) : adHelper.getCreativeType();
    }

    @NonNull
    @Override
    public AdSize2 getViewState() {
        return adInfo.getSizeOrDefault(AdFormat.INTERSTITIAL);
    }

    @Nullable
    @Override
    public String getAdType() {
        return adInfo.getHeight();
    }

    @Nullable
    @Override
    public AdSdk getFallbackAdSdk() {
        return adInfo.getSdk();
    }

    @Nullable
    @Override
    public String getAdNetworkName() {
        return null;
    }

    @Nullable
    @Override
    public String getPlacementId() {
        // The placement id comes from the helper's request id, not from adInfo.
        return adHelper.getRequestId();
    }

    @Nullable
    @Override
    public AdFormatType getBannerData() {
        return AdFormatType.INTERSTITIAL_AD_JSON;
    }

    @Nullable
    @Override
    public AdPayload getEventHandler() {
        return adHelper;
    }

    @Override
    public AdCreativeType getWrapperInfo() {
        return adHelper.getAdType();
    }

    @Override
    public void release() {
        super.release();
        adHelper.clear();
        adInfo.clear();
    }

    @Override
    public void pause() {
        adHelper.refresh();
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adInfo.getAdUnitId();
    }

    @NonNull
    @Override
    public AdSdk getAdSdk() {
        return AdSdk.FACEBOOK;
    }

    @Nullable
    @Override
    public String getCreativeId() {
        return null;
    }
}
