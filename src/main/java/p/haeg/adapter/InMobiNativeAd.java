/*
 * Adapts an InMobi native ad to AbstractAd by handing response parsing to an AdResponseHolder and
 * answering queries from either that holder or the AdData2 it was built with. setAd feeds the ad
 * to the holder. The ad id, placement id and network name come from the holder, while the ad unit,
 * size, fallback SDK and the getAdType value come from adInfo.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class InMobiNativeAd extends AbstractAd {
    public final AdResponseHolder nativeDelegate;
    public final AdData2 adInfo;

    public InMobiNativeAd(@NonNull Object contentInfo, @NonNull AdData2 adInfo) {
        this.adInfo = adInfo;
        // The adapter registered for INMOBI and NATIVE must be a NativeJsonAd, or this cast throws
        // ClassCastException.
        final NativeJsonAd adapter = (NativeJsonAd) AdapterConfigManager.getInstance().getAdapter(AdSdk.INMOBI, AdFormat.NATIVE);
        nativeDelegate = new AdResponseHolder(adapter, adInfo.getSdk(), AdFormat.NATIVE, AdObjectType.INMOBI_NATIVE_JSON);
    }

    @Override
    public void attachActivity(Activity activity) {
        // no-op
    }

    @Override
    public void setAd(@Nullable Object ad) {
        nativeDelegate.parseResponse(new WeakReference<>(ad));
    }

    @NonNull
    @Override
    public String getAdId(@Nullable Object ad) {
        // Ignores its argument and reads the creative id from the holder.
        return nativeDelegate.getCreativeId();
    }

    @Nullable
    @Override
    public AdPayload getEventHandler() {
        return nativeDelegate;
    }

    @Override
    public void destroy() {
        // no-op
    }

    @Override
    public void pause() {
        // Pausing releases the holder, while release resets it and also clears adInfo.
        nativeDelegate.release();
    }

    @Override
    public void release() {
        nativeDelegate.reset();
        adInfo.clear();
    }

    @NonNull
    @Override
    public AdSdk getAdSdk() {
        return AdSdk.INMOBI;
    }

    @Nullable
    @Override
    public String getCreativeId() {
        // The creative id is reported through getAdId instead; this accessor always returns null.
        return null;
    }

    @Nullable
    @Override
    public AdSdk getFallbackAdSdk() {
        return adInfo.getSdk();
    }

    @Nullable
    @Override
    public Object getAd() {
        return null;
    }

    @Nullable
    @Override
    public ViewGroup getAdContainer() {
        return null;
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adInfo.getAdUnitId();
    }

    @Nullable
    @Override
    public String getPlacementId() {
        return nativeDelegate.getImpressionId();
    }

    @NonNull
    @Override
    public AdSize2 getViewState() {
        return adInfo.getSizeOrDefault(AdFormat.NATIVE);
    }

    @Override
    public AdFormatType getBannerData() {
        return AdFormatType.NATIVE_AD;
    }

    @Nullable
    @Override
    public String getAdType() {
        return adInfo.getHeight();
    }

    @Nullable
    @Override
    public String getAdNetworkName() {
        return nativeDelegate.getPubContent();
    }
}
