/*
 * Exposes an InMobi interstitial's ids, container and size to the adapter layer. Extracted
 * response data lives in an AdResponseHolder built from the interstitial config. The constructor
 * parses the loaded ad at once through setAd, and each later setAd parses again. release resets
 * the holder and clears the AdData2. getAdId prefers the placement id matched in AdData2 and falls
 * back to the creative id from the response.
 */
package p.haeg.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class InMobiInterstitialAd extends AdViewReference {

    public final AdData2 adInfo;

    public final AdResponseHolder responseData;

    public InMobiInterstitialAd(Object object, AdData2 adInfo, InterstitialConfig3 adapterConfig) {
        this.adInfo = adInfo;
        this.responseData = new AdResponseHolder(adapterConfig, adInfo.getSdk(), AdFormat.INTERSTITIAL, AdObjectType.INMOBI_INTERSTITIAL_OBJECT);
        setAd(object);
    }

    @Override
    public void setAd(@Nullable Object loadedAdObject) {
        // The holder gets only a weak reference, so parsing does not keep the ad alive.
        responseData.parseResponse(new WeakReference<>(loadedAdObject));
    }

    @Nullable
    @Override
    public AdPayload getEventHandler() {
        return responseData;
    }

    /**
     * Nothing to pause for this format.
     */
    @Override
    public void pause() {
    }

    @Override
    public void release() {
        super.release();
        // Runs after super.release, then the AdData2 is cleared last.
        responseData.reset();
        adInfo.clear();
    }

    @NonNull
    @Override
    public AdSdk getAdSdk() {
        return AdSdk.INMOBI;
    }

    @Nullable
    @Override
    public String getAdNetworkName() {
        return responseData.getPubContent();
    }

    @Nullable
    @Override
    public String getAdId(@Nullable Object sdkInstance) {
        // matchPlacementId is called twice. A null or empty first result makes the method return
        // the response's creative id instead.
        if (!TextUtils.isEmpty(adInfo.matchPlacementId(getFallbackAdSdk(), getAdSdk()))) {
            return adInfo.matchPlacementId(getFallbackAdSdk(), getAdSdk());
        }
        return responseData.getCreativeId();
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adInfo.getAdUnitId();
    }

    @Nullable
    @Override
    public String getPlacementId() {
        return responseData.getImpressionId();
    }

    @Nullable
    @Override
    public String getAdType() {
        return adInfo.getHeight();
    }

    @Nullable
    @Override
    public ViewGroup getAdContainer() {
        // Only a ViewGroup ad can serve as the container; any other ad gives null.
        return (adInfo.getAd() instanceof ViewGroup) ? (ViewGroup) adInfo.getAd() : null;
    }

    @NonNull
    @Override
    public AdSize2 getViewState() {
        // Size stored in AdData2, or the default for the interstitial format.
        return adInfo.getSizeOrDefault(AdFormat.INTERSTITIAL);
    }

    @Nullable
    @Override
    public AdSdk getFallbackAdSdk() {
        return adInfo.getSdk();
    }
}
