/*
 * Native custom-template adapter that reports the GAM sdk. It delegates parsing, id lookup and
 * video detection to a GamNativeAdAdapter built from the provider's sdk, the NATIVE format and the
 * reflection ids. setAd parses the new ad through that controller, and the controller is also
 * returned as the event handler, so its parsed response is what callers read. The adapter keeps no
 * ad of its own: getAd, getAdContainer and getCreativeId return null.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class NativeTemplateAdapter extends AbstractAd {

    public final AdData2 adProvider;
    public final AdSdk sdk;
    public final GamNativeAdAdapter templateController;

    public NativeTemplateAdapter(AdSdk sdk, AdData2 adProvider, AdmobGamNativeAdReflectionIds reflectionIds) {
        this.sdk = sdk;
        this.adProvider = adProvider;
        this.templateController = new GamNativeAdAdapter(adProvider.getSdk(), AdFormat.NATIVE, reflectionIds);
    }

    @Override
    public void pause() {
        // pause releases the controller just as release does, but leaves the provider's data in
        // place.
        templateController.release();
    }

    @Override
    public AdFormatType getBannerData() {
        // The reported format depends on whether the controller finds video in the parsed ad.
        return templateController.hasVideo() ? AdFormatType.NATIVE_CUSTOM_TEMPLATE_AD_WITH_VIDEO : AdFormatType.NATIVE_CUSTOM_TEMPLATE_AD;
    }

    @Override
    public @NonNull AdSdk getAdSdk() {
        return AdSdk.GAM;
    }

    @Override
    public @Nullable String getAdNetworkName() {
        return null;
    }

    @Override
    public @NonNull String getAdUnitId() {
        return adProvider.getAdUnitId();
    }

    @Override
    public @Nullable String getPlacementId() {
        return null;
    }

    @Override
    public @Nullable Object getAd() {
        return null;
    }

    @Override
    public @Nullable String getAdType() {
        return adProvider.getHeight();
    }

    @Override
    public @Nullable ViewGroup getAdContainer() {
        return null;
    }

    @Override
    public @Nullable String getCreativeId() {
        return null;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void attachActivity(Activity activity) {
    }

    @Override
    public @NonNull AdSize2 getViewState() {
        return adProvider.getSizeOrDefault(AdFormat.NATIVE);
    }

    @Override
    public @Nullable AdSdk getFallbackAdSdk() {
        return adProvider.getSdk();
    }

    @Override
    public @Nullable AdPayload getEventHandler() {
        return templateController;
    }

    @Override
    public void setAd(@Nullable Object ad) {
        // Each new ad is wrapped in a fresh weak reference, so the controller doesn't keep it
        // alive through this call.
        templateController.parseResponse(new WeakReference<>(ad));
    }

    @Override
    public @NonNull String getAdId(@Nullable Object ad) {
        // The id comes from the controller for the ad passed in, not from a stored one.
        return templateController.getCid(ad);
    }

    @Override
    public void release() {
        templateController.release();
        adProvider.clear();
    }
}
