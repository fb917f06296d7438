/*
 * Native ad adapter for AdMob and GAM whose format is chosen on each call. It returns
 * UNIFIED_NATIVE_AD_WITH_VIDEO when the template controller reports video and UNIFIED_NATIVE_AD
 * otherwise. The SDK reported is the one passed in.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;

public class AdmobGamNativeAdapter extends NativeTemplateAdapter {

    public AdmobGamNativeAdapter(AdSdk sdk, AdData2 adProvider, AdmobGamNativeAdReflectionIds reflectionIds) {
        super(sdk, adProvider, reflectionIds);
    }

    @Override
    public AdFormatType getBannerData() {
        return templateController.hasVideo() ? AdFormatType.UNIFIED_NATIVE_AD_WITH_VIDEO : AdFormatType.UNIFIED_NATIVE_AD;
    }

    @Override
    public @NonNull AdSdk getAdSdk() {
        return sdk;
    }
}
