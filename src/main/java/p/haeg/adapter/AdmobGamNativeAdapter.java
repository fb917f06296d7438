package p.haeg.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class AdmobGamNativeAdapter extends AbstractAd {

    public final AdData2 adProvider;
    public final AdSdk sdk;
    public final GamNativeAdAdapter templateController;

    public AdmobGamNativeAdapter(AdSdk sdk, AdData2 adProvider, AdmobGamNativeAdReflectionIds reflectionIds) {
        this.sdk = sdk;
        this.adProvider = adProvider;
        this.templateController = new GamNativeAdAdapter(adProvider.getSdk(), AdFormat.NATIVE, reflectionIds);
    }

    @Override
    public void pause() {
        templateController.release();
    }

    @Override
    public AdFormatType getBannerData() {
        return templateController.hasVideo() ? AdFormatType.UNIFIED_NATIVE_AD_WITH_VIDEO : AdFormatType.UNIFIED_NATIVE_AD;
    }

    @Override
    public @NonNull AdSdk getAdSdk() {
        return sdk;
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
        templateController.parseResponse(new WeakReference<>(ad));
    }

    @Override
    public @NonNull String getAdId(@Nullable Object ad) {
        return templateController.getCid(ad);
    }

    @Override
    public void release() {
        templateController.release();
        adProvider.clear();
    }
}
