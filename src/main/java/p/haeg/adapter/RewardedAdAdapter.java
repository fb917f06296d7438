/*
 * Adapts a rewarded ad by delegating the creative id and media type to a RewardedVideoData, which
 * is built from the unit's SDK and its "placement_id" extra. The unit id, size and fallback SDK
 * are delegated to the AdData2 unit. The constructor ends by calling setAd, so the given ad is
 * loaded at once, and each later setAd loads a fresh weak reference. release runs the base release
 * first and then clears the data holder and the unit. getAdSdk returns IRONSOURCE whatever SDK the
 * unit reports.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class RewardedAdAdapter extends AdViewReference implements BannerDataSource {
    public final AdData2 adUnit;
    public final RewardedVideoData adManager;

    public RewardedAdAdapter(Object adViewObj, @NonNull AdData2 unitHandler, IronSourceRewardedModule paramsExtractor) {
        this.adUnit = unitHandler;
        // The placement id is read once at construction; later changes to the unit's extras are
        // not seen by the data holder.
        adManager = new RewardedVideoData(
                paramsExtractor,
                unitHandler.getSdk(),
                AdFormat.REWARDED,
                unitHandler.getExtraValue("placement_id")
        );
        // Called last so that adManager already exists when setAd uses it.
        setAd(adViewObj);
    }

    @Override
    public void setAd(@Nullable Object adObj) {
        // A new weak reference on each call, so the data holder never keeps the ad object alive.
        adManager.loadAd(new WeakReference<>(adObj));
    }

    @Nullable
    @Override
    public AdPayload getEventHandler() {
        return adManager;
    }

    @NonNull
    @Override
    public AdSize2 getViewState() {
        return adUnit.getSizeOrDefault(AdFormat.REWARDED);
    }

    @NonNull
    @Override
    public String getAdId(@Nullable Object adObj) {
        // The adObj argument is ignored; the id comes from the last ad loaded into adManager.
        return adManager.getCreativeId();
    }

    @Override
    public AdCreativeType getWrapperInfo() {
        return adManager.getMediaType();
    }

    @Nullable
    @Override
    public String getAdNetworkName() {
        return null;
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adUnit.getAdUnitId();
    }

    @Nullable
    @Override
    public AdSdk getFallbackAdSdk() {
        return adUnit.getSdk();
    }

    @NonNull
    @Override
    public AdSdk getAdSdk() {
        return AdSdk.IRONSOURCE;
    }

    @Override
    public void pause() {
        adManager.refresh();
    }

    @Override
    public void release() {
        // Base cleanup runs before the data holder and unit are cleared.
        super.release();
        adManager.clear();
        adUnit.clear();
    }

    @Nullable
    @Override
    public AdFormatType getBannerData() {
        return AdFormatType.REWARDED_AD_JSON;
    }

    @Nullable
    @Override
    public String getAdType() {
        return adUnit.getHeight();
    }

    @Nullable
    @Override
    public String getPlacementId() {
        return null;
    }

    @Nullable
    @Override
    public String getCreativeId() {
        return null;
    }

}
