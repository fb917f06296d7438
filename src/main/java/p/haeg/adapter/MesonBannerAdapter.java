/*
 * Checks and tracks MESON banner ads served through a mediation adapter. checkAd first rejects
 * networks the config manager does not support, reporting AD_NETWORK_NOT_SUPPORTED. Otherwise it
 * records the SDK version, packs the ad's identifiers into an AdData2 and asks AdSdkFactory for a
 * banner session. That session becomes adController and is told the ad has loaded. verifyAd later
 * forwards the display event to the same session, so it has an effect only after checkAd created
 * one.
 */
package p.haeg.adapter;

import ai.meson.sdk.MesonSdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.adapter.AdQualityListener;
import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason;
import com.mibefen.sdk.adapter.VerificationStatus;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.util.Map;

public class MesonBannerAdapter extends BaseAdAdapter<Object> {

    public MesonBannerAdapter(@Nullable Object ad, @NonNull AdEventReporter adContext) {
        super(ad, AdFormat.BANNER, adContext);
    }

    /**
     * Records the running MESON SDK version with the config manager. checkAd calls this on every
     * check of a supported network.
     */
    public void initSdk() {
        AdapterConfigManager.getInstance().setSdkVersion(AdSdk.MESON, MesonSdk.Companion.getSDKVersion());
    }

    @Override
    public VerificationStatus checkAd(@NonNull Object ad,
                                      @Nullable String adUnitId,
                                      @NonNull AdSdk mediationAdapter,
                                      @Nullable String gpi,
                                      @Nullable String mPlacementId,
                                      @Nullable String rawCpm,
                                      @Nullable String transformedCpm,
                                      @Nullable Map<String, Object> extraDataMap,
                                      @Nullable MediationEventListener eventListener) {
        super.checkAd(ad, adUnitId, mediationAdapter, gpi, mPlacementId, rawCpm, transformedCpm, extraDataMap, eventListener);
        // For an unsupported network the listener, if there is one, gets onAdNotVerified stamped
        // with the current time, and the caller is told not to wait.
        if (!AdapterConfigManager.getInstance().isAdSupported(mediationAdapter)) {
            if (eventListener != null) {
                eventListener.onAdNotVerified(ad, AdFormat.BANNER, DirectMediationAdNotVerifyReason.AD_NETWORK_NOT_SUPPORTED,
                        mediationAdapter.getId(), mediationAdapter.getName(), System.currentTimeMillis());
            }
            return VerificationStatus.DO_NOT_WAIT;
        }
        initSdk();
        // Takes the ad unit id from the "ad_unit_id" extra when that key is present; otherwise it
        // uses the empty string.
        String adUnitIdResolved = extraDataMap != null && extraDataMap.containsKey("ad_unit_id") ?
                extraDataMap.get("ad_unit_id").toString() : "";
        final AdData2 info = new AdData2(AdSdk.MESON, ad, adUnitIdResolved);
        info.setPlacementId(adUnitId);
        info.setWidth(transformedCpm == null ? rawCpm : transformedCpm);
        info.setExtras(extraDataMap, adFormat);
        info.setHeight(mPlacementId);
        final AdSession adSession =
                AdSdkFactory.createBannerAdapter(mediationAdapter,
                        new AdSession2(adContext, info, ad, eventTracker, null, eventListener, null, null));
        // adController is overwritten even when the factory returns null, so a failed creation
        // drops any earlier session and verifyAd then does nothing.
        adController = adSession;
        if (adSession != null) {
            adSession.onAdLoaded(ad);
            return adController.getVerificationStatus();
        }
        return VerificationStatus.DO_NOT_WAIT;
    }

    @Override
    public void verifyAd(@NonNull Object ad, @Nullable String adUnitId, @NonNull AdSdk mediationAdapter,
                         @Nullable String gpi, @Nullable String mPlacementId, @Nullable String rawCpm, @Nullable String transformedCpm,
                         @Nullable Map<String, Object> extraDataMap, @Nullable AdQualityListener qualityListener) {
        super.verifyAd(ad, adUnitId, mediationAdapter, gpi, mPlacementId, rawCpm, transformedCpm, extraDataMap, qualityListener);
        // Reads adController into a local once, so the null check and the call see the same
        // session.
        final AdSession adNetwork = adController;
        if (adNetwork != null) {
            adNetwork.onAdDisplayed(ad);
        }
    }
}
