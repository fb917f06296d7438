/*
 * Presents a native banner as an AbstractAd whose details come from two sources. The ad unit id,
 * fallback SDK, size and ad type come from the parent AdData2. The placement id, creative type and
 * event handler come from a FacebookNativeAd controller. getAdSdk always reports FACEBOOK. setAd
 * feeds objects to the controller, and release clears both the controller and the parent.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class NativeBannerAd2 extends AbstractAd {

    public final AdData2 parentAd;
    public final FacebookNativeAd adController;

    public NativeBannerAd2(AdData2 adData) {
        this.parentAd = adData;
        this.adController = new FacebookNativeAd(adData.getSdk(), AdFormat.NATIVE, AdObjectType.FACEBOOK_NATIVE_BANNER_JSON);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void pause() {
        adController.refresh();
    }

    @Override
    public AdFormatType getBannerData() {
        return AdFormatType.NATIVE_BANNER_AD;
    }

    @Nullable
    @Override
    public AdSdk getFallbackAdSdk() {
        return parentAd.getSdk();
    }

    @NonNull
    @Override
    public AdSdk getAdSdk() {
        return AdSdk.FACEBOOK;
    }

    @Nullable
    @Override
    public String getAdNetworkName() {
        return null;
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return parentAd.getAdUnitId();
    }

    @Nullable
    @Override
    public String getPlacementId() {
        return adController.getRequestId();
    }

    @Nullable
    @Override
    public Object getAd() {
        return null;
    }

    @Nullable
    @Override
    public String getCreativeId() {
        return null;
    }

    @Override
    public void setAd(@Nullable Object object) {
        // Wrapped in a WeakReference, which by itself does not keep the object reachable.
        adController.loadAdData(new WeakReference<>(object));
    }

    @Nullable
    @Override
    public String getAdType() {
        // Returns the parent's getHeight() value as the ad type.
        return parentAd.getHeight();
    }

    @NonNull
    @Override
    public String getAdId(@Nullable Object object) {
        // The argument is not read; the result is the controller's creative type.
        return adController.getCreativeType();
    }

    @Nullable
    @Override
    public AdPayload getEventHandler() {
        return adController;
    }

    @Nullable
    @Override
    public ViewGroup getAdContainer() {
        return null;
    }

    @NonNull
    @Override
    public AdSize2 getViewState() {
        // Falls back to the BANNER size when the parent has none set.
        return parentAd.getSizeOrDefault(AdFormat.BANNER);
    }

    @Override
    public void attachActivity(Activity onAttachedListener) {
    }

    @Override
    public void release() {
        adController.clear();
        parentAd.clear();
    }

}
