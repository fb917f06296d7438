/*
 * Wraps a Mintegral rewarded ad. The ad sits behind a weak view reference, the request data sits
 * in adInfo, and an MbridgeCampaignHolder extracts the campaign. setAd feeds the holder, whose
 * results answer the HTML, creative type, request id and ad id getters. adInfo answers the unit
 * id, size and container getters.
 */
package p.haeg.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class MintegralRewardedAd2 extends AdViewReference implements BannerDataSource {

    public final AdData2 adInfo;
    public final MbridgeCampaignHolder adapter;


    public MintegralRewardedAd2(Object object, AdData2 info, MintegralRewardedRequest request) {
        setAdViewRef(new WeakReference<Object>(object));
        this.adInfo = info;
        this.adapter = new MbridgeCampaignHolder(request, adInfo.getSdk(), AdFormat.REWARDED, AdObjectType.MINTEGRAL_REWARDED_OBJECT);
    }

    @Nullable
    @Override
    public AdPayload getEventHandler() {
        return adapter;
    }

    @Override
    public void setAd(@Nullable Object ad) {
        // Unlike AdColony's wrapper, this loads from the object passed in, wrapped weakly so the
        // holder does not keep it alive.
        adapter.loadCampaign(new WeakReference<>(ad));
    }

    @Override
    public void release() {
        // Clears the base reference first, then the holder's data and the request data.
        super.release();
        adapter.clear();
        adInfo.clear();
    }

    @Override
    public void pause() {
        // Pausing releases the holder, a different call from the clear used on release.
        adapter.release();
    }

    @Nullable
    @Override
    public AdFormatType getBannerData() {
        // Always the same constant, whatever ad is held.
        return AdFormatType.REWARDED_AD_JSON;
    }

    @NonNull
    @Override
    public AdSdk getAdSdk() {
        return AdSdk.MINTEGRAL;
    }

    @Nullable
    @Override
    public String getAdNetworkName() {
        return adapter.getAdHtml();
    }

    @Override
    public AdCreativeType getWrapperInfo() {
        return adapter.getAdType();
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adInfo.getAdUnitId();
    }

    @Nullable
    @Override
    public String getPlacementId() {
        return adapter.getRequestId();
    }

    @Nullable
    @Override
    public String getAdType() {
        return adInfo.getHeight();
    }

    @Nullable
    @Override
    public ViewGroup getAdContainer() {
        return adInfo.getAd() instanceof ViewGroup ? (ViewGroup) adInfo.getAd() : null;
    }

    @NonNull
    @Override
    public AdSize2 getViewState() {
        return adInfo.getSizeOrDefault(AdFormat.REWARDED);
    }

    @Nullable
    @Override
    public AdSdk getFallbackAdSdk() {
        return adInfo.getSdk();
    }

    @Nullable
    @Override
    public String getCreativeId() {
        // Always null; the id comes from getAdId instead.
        return null;
    }

    @Nullable
    @Override
    public String getAdId(@Nullable Object o) {
        // A non-empty placement id matched for the fallback SDK and MINTEGRAL wins; otherwise the
        // holder's ad id is used, which may be null.
        return !TextUtils.isEmpty(adInfo.matchPlacementId(getFallbackAdSdk(), getAdSdk())) ?
                adInfo.matchPlacementId(getFallbackAdSdk(), getAdSdk()) : adapter.getAdId();
    }
}
