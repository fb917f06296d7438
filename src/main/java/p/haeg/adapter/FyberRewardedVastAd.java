/*
 * Wraps a Fyber rewarded VAST ad as a BannerDataSource. It keeps a weak reference to the ad view
 * and answers most queries from either the banner metadata or the FyberBannerAd2 that parses the
 * VAST response. Release clears both, and pause releases the parsed ad.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class FyberRewardedVastAd extends AdViewReference implements BannerDataSource {

    @NonNull
    public final AdData2 adInfo;

    @NonNull
    public final FyberBannerAd2 vastAd;

    public FyberRewardedVastAd(Object adViewObject, @NonNull AdData2 metaDataForBannerView, @NonNull FyberBannerAd2 fyberBannerAd) {
        setAdViewRef(new WeakReference<>(adViewObject));
        this.adInfo = metaDataForBannerView;
        this.vastAd = fyberBannerAd;
    }

    @Override
    public AdFormatType getBannerData() {
        return AdFormatType.REWARDED_AD_VAST;
    }

    @Override
    @NonNull
    public AdSdk getAdSdk() {
        return AdSdk.FYBER;
    }

    @Override
    public void setAd(@Nullable Object adViewObject) {
        // A new ad goes only to vastAd for parsing; the weak view reference set in the constructor
        // stays as it was.
        vastAd.parseResponse(new WeakReference<>(adViewObject));
    }

    @Override
    @Nullable
    public String getAdNetworkName() {
        // The metadata's ad object wins when it is set and must be a String, or the cast throws
        // ClassCastException; otherwise the parsed ad's name is used.
        return adInfo.getAdObject() != null ? (String) adInfo.getAdObject() : vastAd.getAdNetworkName();
    }

    @Override
    @NonNull
    public String getAdUnitId() {
        return adInfo.getAdUnitId();
    }

    @Override
    @Nullable
    public String getPlacementId() {
        return vastAd.getPlacementId();
    }

    @Override
    @Nullable
    public String getAdType() {
        // The type is taken from the metadata's height value.
        return adInfo.getHeight();
    }

    @Nullable
    @Override
    public String getCreativeId() {
        return vastAd.getCreativeId();
    }

    @Override
    @NonNull
    public AdSize2 getViewState() {
        return adInfo.getSizeOrDefault(AdFormat.REWARDED);
    }

    @Override
    public void release() {
        super.release();
        vastAd.reset();
        adInfo.clear();
    }

    @Override
    @Nullable
    public AdPayload getEventHandler() {
        return vastAd;
    }

    @Override
    @Nullable
    public AdSdk getFallbackAdSdk() {
        return adInfo.getSdk();
    }

    @Override
    public void pause() {
        vastAd.release();
    }

    @Override
    @Nullable
    public String getAdId(@Nullable final Object banner) {
        // The id comes from the parsed ad, and banner is not consulted.
        return vastAd.getAdId();
    }

}
