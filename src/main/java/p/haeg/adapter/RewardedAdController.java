/*
 * Exposes a rewarded ad's request data and AdResponseHandler through the BannerDataSource
 * interface, holding the ad itself only weakly. Most getters read straight from adRequest or pass
 * through to the handler, and getAdSdk returns a fixed constant. release runs the base release
 * first, then resets the handler and clears adRequest.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class RewardedAdController extends AdViewReference implements BannerDataSource {

    public final AdFormatType adListener;
    public final AdResponseHandler adapter;
    public final AdData2 adRequest;

    public RewardedAdController(@Nullable Object ad, @NonNull AdData2 adRequest, @NonNull AdFormatType adListener, @NonNull AdResponseHandler adapter) {
        // A weak reference, so the controller alone does not keep the ad object alive.
        setAdViewRef(new WeakReference<>(ad));
        this.adRequest = adRequest;
        this.adListener = adListener;
        this.adapter = adapter;
    }

    @Override
    public void setAd(@Nullable Object ad) {
        // A new ad goes to the handler to load, in a fresh weak reference, and the base reference
        // set in the constructor is left as it was.
        adapter.loadAd(new WeakReference<>(ad));
    }

    @Override
    public AdFormatType getBannerData() {
        return adListener;
    }

    @NonNull
    @Override
    public AdSdk getAdSdk() {
        return AdSdk.APPLOVIN;
    }

    @Nullable
    @Override
    public String getAdNetworkName() {
        return adapter.getHtml();
    }

    @Override
    public AdCreativeType getWrapperInfo() {
        return adapter.getAdType();
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adRequest.getAdUnitId();
    }

    @Nullable
    @Override
    public String getPlacementId() {
        return null;
    }

    @Nullable
    @Override
    public String getAdType() {
        // The ad type reported here is whatever the request holds as its height.
        return adRequest.getHeight();
    }

    @Nullable
    @Override
    public String getCreativeId() {
        return adapter.getXml();
    }

    @NonNull
    @Override
    public AdSize2 getViewState() {
        // Asks the request for its size, naming INTERSTITIAL as the format to take the default
        // from.
        return adRequest.getSizeOrDefault(AdFormat.INTERSTITIAL);
    }

    @Nullable
    @Override
    public AdSdk getFallbackAdSdk() {
        return adRequest.getSdk();
    }

    @Nullable
    @Override
    public String getAdId(@Nullable Object adObj) {
        // The adObj argument is ignored, and the id always comes from the handler.
        return adapter.getAdId();
    }

    @Override
    public void pause() {
        adapter.release();
    }

    @Nullable
    @Override
    public AdPayload getEventHandler() {
        return adapter;
    }

    @Override
    public void release() {
        super.release();
        adapter.reset();
        adRequest.clear();
    }
}
