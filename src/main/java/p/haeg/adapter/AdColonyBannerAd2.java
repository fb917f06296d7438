/*
 * Wraps an AdColony banner for the adapter layer. The ad object and its container sit behind weak
 * references, the request data sits in adInfo, and an AdColonyBannerPayload parses the banner.
 * setAd fills that payload from the stored ad reference. After that the payload answers the URL,
 * session id and creative id getters, while adInfo answers the unit id, size and container
 * getters.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class AdColonyBannerAd2 extends DefaultStatusProvider {

    /**
     * Weak, so holding this wrapper does not keep the ad alive; getAd returns null once the ad is
     * collected or release has run.
     */
    public WeakReference<Object> adRef = null;
    public WeakReference<ViewGroup> containerRef = null;
    public final AdData2 adInfo;
    public final AdColonyBannerPayload bannerState;

    public AdColonyBannerAd2(Object adObject, ViewGroup container, AdData2 adInfo) {
        adRef = new WeakReference<>(adObject);
        containerRef = new WeakReference<>(container);
        this.adInfo = adInfo;
        this.bannerState = new AdColonyBannerPayload(adInfo.getSdk());
    }

    @Override
    public void attachActivity(Activity activity) {
        //nothing to do here
    }

    @Nullable
    @Override
    public AdPayload getEventHandler() {
        return bannerState;
    }

    @Override
    public void setAd(@Nullable Object ad) {
        // The argument is ignored: parsing reads the ad captured in the constructor, so passing a
        // different object here has no effect.
        bannerState.parseBannerInfo(adRef);
    }

    @NonNull
    @Override
    public String getAdId(@Nullable Object o) {
        // A non-empty placement id matched from adInfo wins; only when that is null or empty does
        // the creative id parsed by setAd serve as the id.
        return !TextUtils.isEmpty(adInfo.matchPlacementId(getFallbackAdSdk(), getAdSdk())) ?
                adInfo.matchPlacementId(getFallbackAdSdk(), getAdSdk()) : bannerState.getCreativeId();
    }

    @Override
    public void release() {
        // containerRef is left as is; only the ad reference and adInfo are cleared.
        adRef.clear();
        adInfo.clear();
    }

    @Override
    public void pause() {
        bannerState.refreshConfig();
    }

    @NonNull
    @Override
    public AdSdk getAdSdk() {
        return AdSdk.ADCOLONY;
    }

    @Nullable
    @Override
    public String getAdNetworkName() {
        return bannerState.getAdUrl();
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adInfo.getAdUnitId();
    }

    @Nullable
    @Override
    public String getPlacementId() {
        return bannerState.getAdSessionId();
    }

    @Nullable
    @Override
    public Object getAd() {
        return adRef.get();
    }

    @Nullable
    @Override
    public String getAdType() {
        return adInfo.getHeight();
    }

    @Nullable
    @Override
    public ViewGroup getAdContainer() {
        // Reads the container from adInfo's ad rather than containerRef, and returns null when
        // that ad is not a ViewGroup.
        return adInfo.getAd() instanceof ViewGroup ? (ViewGroup) adInfo.getAd() : null;
    }

    @Override
    public void destroy() {
        // nothing to do here.
    }

    @NonNull
    @Override
    public AdSize2 getViewState() {
        return adInfo.getSizeOrDefault(AdFormat.BANNER);
    }

    @Nullable
    @Override
    public AdSdk getFallbackAdSdk() {
        return adInfo.getSdk();
    }
}
