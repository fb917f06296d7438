/*
 * Exposes an AppLovin rewarded ad through the view-reference and banner-data interfaces, and hands
 * ad state to a given AdResponseHandler. The constructor stores the ad info, format type and
 * handler, then passes the view to the handler through setAd. release runs the base release,
 * resets the handler and clears the ad info, while pause only releases the handler. Most getters
 * read the handler or adInfo, and the SDK is always APPLOVIN.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class RewardedAppLovinAdapter extends AdViewReference implements BannerDataSource {

    public final AdData2 adInfo;
    public final AdFormatType adType;

    public final AdResponseHandler adHolder;

    @Override
    public void setAd(@Nullable Object view) {
        // Whatever view is given, including null, is wrapped in a fresh weak reference for the
        // handler.
        adHolder.loadAd(new WeakReference<>(view));
    }

    @Nullable
    @Override
    public AdPayload getEventHandler() {
        return adHolder;
    }

    @Override
    public void release() {
        super.release();
        adHolder.reset();
        adInfo.clear();
    }

    @Nullable
    @Override
    public String getAdId(@Nullable Object ad) {
        // The argument is ignored, and the id always comes from the handler.
        return adHolder.getAdId();
    }

    public RewardedAppLovinAdapter(@Nullable Object view, @NonNull AdData2 adInfo, @Nullable AdFormatType adType,
                                   @NonNull AdResponseHandler adObjectHandler) {
        this.adInfo = adInfo;
        this.adType = adType;
        this.adHolder = adObjectHandler;
        // setAd reads adHolder, so it has to run after the fields are assigned.
        setAd(view);
    }

    @Override
    public void pause() {
        adHolder.release();
    }


    @Nullable
    @Override
    public AdFormatType getBannerData() {
        return adType;
    }

    @NonNull
    @Override
    public AdSdk getAdSdk() {
        return AdSdk.APPLOVIN;
    }

    @Nullable
    @Override
    public String getAdNetworkName() {
        return adHolder.getHtml();
    }

    @Override
    public AdCreativeType getWrapperInfo() {
        return adHolder.getAdType();
    }


    @NonNull
    @Override
    public String getAdUnitId() {
        return adInfo.getAdUnitId();
    }

    @Nullable
    @Override
    public String getPlacementId() {
        // This adapter never reports a placement id.
        return null;
    }

    @Nullable
    @Override
    public String getAdType() {
        return adInfo.getHeight();
    }


    @Nullable
    @Override
    public String getCreativeId() {
        return adHolder.getXml();
    }


    @NonNull
    @Override
    public AdSize2 getViewState() {
        // Falls back to the default rewarded size when adInfo holds no size.
        return adInfo.getSizeOrDefault(AdFormat.REWARDED);
    }

    @Nullable
    @Override
    public AdSdk getFallbackAdSdk() {
        // This is the SDK recorded in adInfo, while getAdSdk always reports APPLOVIN.
        return adInfo.getSdk();
    }
}
