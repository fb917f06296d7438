/*
 * Serves reporting data for a Mintegral interstitial. The ad instance is held only weakly, fixed
 * values such as ad unit id, size, SDK and container come from AdData2, and values from the served
 * campaign such as ad id, request id, HTML and creative type come from MbridgeCampaignHolder,
 * which loads the campaign from the object passed to setAd. pause releases only the campaign
 * holder, while release also clears the ad data.
 */
package p.haeg.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class MintegralInterstitialWrapper extends AdViewReference implements BannerDataSource {

    public final MbridgeCampaignHolder eventTracker;
    public final AdData2 adData;

    public MintegralInterstitialWrapper(Object adInstance, AdData2 adData, InterstitialNetworkConfig parsedConfig) {
        // Held weakly so this wrapper does not keep the ad instance alive.
        setAdViewRef(new WeakReference<>(adInstance));
        this.adData = adData;
        this.eventTracker = new MbridgeCampaignHolder(parsedConfig,
                adData.getSdk(),
                AdFormat.INTERSTITIAL,
                AdObjectType.MINTEGRAL_INTERSTITIAL_OBJECT);
    }

    @Override
    public void setAd(@Nullable Object ad) {
        // Also passed weakly; the campaign is loaded from whatever object is shown.
        this.eventTracker.loadCampaign(new WeakReference<>(ad));
    }

    @Override
    @Nullable
    public AdPayload getEventHandler() {
        return eventTracker;
    }

    @Override
    public void pause() {
        eventTracker.release();
    }

    @Override
    public void release() {
        super.release();
        this.eventTracker.clear();
        this.adData.clear();
    }

    @Override
    @Nullable
    public String getAdId(@Nullable Object adObject) {
        // Prefers the placement id matched from the ad data for this SDK and its fallback; when
        // that is null or empty, the id from the loaded campaign is used.
        if (!TextUtils.isEmpty(adData.matchPlacementId(getFallbackAdSdk(), getAdSdk()))) {
            return this.adData.matchPlacementId(getFallbackAdSdk(), getAdSdk());
        }
        return this.eventTracker.getAdId();
    }

    @Override
    @NonNull
    public String getAdUnitId() {
        return adData.getAdUnitId();
    }

    @Override
    @Nullable
    public String getPlacementId() {
        // The placement id reported here is the campaign's request id.
        return eventTracker.getRequestId();
    }

    @Override
    @Nullable
    public AdFormatType getBannerData() {
        return AdFormatType.INTERSTITIAL_AD_JSON;
    }

    @Override
    @Nullable
    public String getAdType() {
        return adData.getHeight();
    }

    @Override
    @Nullable
    public ViewGroup getAdContainer() {
        // Only a ViewGroup ad can act as the container; any other ad gives null.
        return adData.getAd() instanceof ViewGroup ? (ViewGroup) adData.getAd() : null;
    }

    @Override
    @NonNull
    public AdSize2 getViewState() {
        // Falls back to the interstitial default size when the ad data has none.
        return adData.getSizeOrDefault(AdFormat.INTERSTITIAL);
    }

    @Override
    @Nullable
    public AdSdk getFallbackAdSdk() {
        return adData.getSdk();
    }

    @Override
    @Nullable
    public String getCreativeId() {
        return null;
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
