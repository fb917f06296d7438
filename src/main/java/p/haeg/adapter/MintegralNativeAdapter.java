/*
 * Exposes a MINTEGRAL native ad to the banner reporting layer. It holds the ad view weakly and
 * keeps its AdData2. It also creates an MbridgeCampaignHolder from the MINTEGRAL native config,
 * which loads campaign data from the ad. Ad id, creative id, placement id and creative type are
 * read from that holder. Ad unit id, size and fallback SDK come from the AdData2.
 */
package p.haeg.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class MintegralNativeAdapter extends AdViewReference implements BannerDataSource {

    public final MbridgeCampaignHolder eventTracker;
    public final AdData2 adData;

    public MintegralNativeAdapter(Object ad, AdData2 adData) {
        setAdViewRef(new WeakReference<>(ad));
        this.adData = adData;
        this.eventTracker = new MbridgeCampaignHolder(
                (BaseGenericConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.MINTEGRAL, AdFormat.NATIVE),
                adData.getSdk(),
                AdFormat.NATIVE,
                AdObjectType.UNCACHEABLE);
        // The holder receives only a weak reference to the ad; setAd reloads the campaign the same
        // way for a replacement ad.
        eventTracker.loadCampaign(new WeakReference<>(ad));
    }

    @Override
    public void setAd(@Nullable Object ad) {
        eventTracker.loadCampaign(new WeakReference<>(ad));
    }

    @Override
    @Nullable
    public AdPayload getEventHandler() {
        return eventTracker;
    }

    @Override
    public void pause() {
        // pause releases only the holder and keeps the AdData2. release runs the superclass
        // release and then clears both.
        eventTracker.release();
    }

    @Override
    public void release() {
        super.release();
        eventTracker.clear();
        adData.clear();
    }

    @Override
    @Nullable
    public String getAdId(@Nullable Object adObject) {
        // Ignores adObject and returns the holder's ad id, the same value getCreativeId returns.
        return eventTracker.getAdId();
    }

    @Override
    @NonNull
    public String getAdUnitId() {
        return adData.getAdUnitId();
    }

    @Override
    @Nullable
    public String getPlacementId() {
        return eventTracker.getRequestId();
    }

    @Override
    @Nullable
    public AdFormatType getBannerData() {
        return AdFormatType.NATIVE_AD;
    }

    @Override
    @Nullable
    public String getAdType() {
        return adData.getHeight();
    }

    @Override
    @Nullable
    public ViewGroup getAdContainer() {
        return null;
    }

    @Override
    @NonNull
    public AdSize2 getViewState() {
        return adData.getSizeOrDefault(AdFormat.NATIVE);
    }

    @Override
    @Nullable
    public AdSdk getFallbackAdSdk() {
        return adData.getSdk();
    }

    @Override
    @Nullable
    public String getCreativeId() {
        return eventTracker.getAdId();
    }

    @NonNull
    @Override
    public AdSdk getAdSdk() {
        return AdSdk.MINTEGRAL;
    }

    @Override
    @Nullable
    public String getAdNetworkName() {
        return eventTracker.getAdHtml();
    }

    @Override
    public AdCreativeType getWrapperInfo() {
        return eventTracker.getAdType();
    }
}
