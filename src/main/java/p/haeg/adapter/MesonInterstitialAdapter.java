/*
 * Handles interstitials mediated through Meson. checkAd records the Meson SDK version and builds
 * AdData2 from the request values. It then digs the network's own interstitial object out of the
 * Meson wrapper and asks AdSdkFactory for a session, which becomes adController. verifyAd later
 * forwards the display to that same controller, so checkAd must run first for a display to reach a
 * session.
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
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.inmobi.ads.InMobiInterstitial;
import com.mbridge.msdk.interstitialvideo.out.MBBidInterstitialVideoHandler;

import java.util.Map;

public class MesonInterstitialAdapter extends BaseAdAdapter<Object> {


    public MesonInterstitialAdapter(@Nullable Object ad, @NonNull AdEventReporter adContext) {
        super(ad, AdFormat.INTERSTITIAL, adContext);
    }

    public void initSdk() {
        // Stores the version Meson reports under AdSdk.MESON; this runs on every check for a
        // supported network.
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
        // An unsupported network gets DO_NOT_WAIT, and is reported when a listener exists.
        if (!AdapterConfigManager.getInstance().isAdSupported(mediationAdapter)) {
            if (eventListener != null) {
                eventListener.onAdNotVerified(ad, AdFormat.INTERSTITIAL, DirectMediationAdNotVerifyReason.AD_NETWORK_NOT_SUPPORTED,
                        mediationAdapter.getId(), mediationAdapter.getName(), System.currentTimeMillis());
            }
            return VerificationStatus.DO_NOT_WAIT;
        }
        initSdk();
        // The unit id comes from the "ad_unit_id" extra converted to a string, and falls back to
        // an empty string when the map or the key is missing.
        String adUnitIdResolved = extraDataMap != null && extraDataMap.containsKey("ad_unit_id") ?
                extraDataMap.get("ad_unit_id").toString() : "";
        // createAdInfo uses only the resolved extra id; the adUnitId argument is stored as the
        // placement id on the next line.
        final AdData2 info = createAdInfo(ad, adUnitIdResolved, adUnitId);
        info.setPlacementId(adUnitId);
        // Width takes the CPM, preferring the transformed value: with raw "1.2" and transformed
        // "1.5" it stores "1.5", and with transformed null it stores "1.2".
        info.setWidth(transformedCpm == null ? rawCpm : transformedCpm);
        info.setExtras(extraDataMap, adFormat);
        // Height takes the mediation placement id.
        info.setHeight(mPlacementId);
        Object adObject = resolveAdObject(ad, mediationAdapter);
        final AdSession adSession =
                AdSdkFactory.createInterstitialAdapter(mediationAdapter,
                        new AdSession2(adContext, info, adObject, eventTracker, null, eventListener, null, null));
        // Assigned even when null, so a failed factory call clears a controller left from an
        // earlier check, and verifyAd then forwards nothing.
        adController = adSession;
        if (adSession != null) {
            // The session is told of the load with the resolved object, and its own verification
            // status is returned.
            adSession.onAdLoaded(adObject);
            return adController.getVerificationStatus();
        }
        return VerificationStatus.DO_NOT_WAIT;
    }

    @NonNull
    public AdData2 createAdInfo(@NonNull Object ad,
                                      String adUnitId,
                                      Object placementId) {
        // The placementId argument is not used.
        return new AdData2(AdSdk.MESON, ad, adUnitId);
    }

    @NonNull
    public Object resolveAdObject(Object adObject, AdSdk adSdk) {
        // For ADMOB, MINTEGRAL, INMOBI, FACEBOOK and GAM, when the network's class is on the
        // classpath, reflection searches the wrapper for an instance of it and the first hit is
        // returned. A missing class, no hit, or any other SDK returns the input unchanged.
        switch (adSdk) {

            case ADMOB: {
                // The name check comes before the class literal, which could not resolve if the
                // SDK were absent.
                if (ClassUtils.isClassAvailable("com.google.android.gms.ads.interstitial.InterstitialAd")) {
                    Object object = ReflectionUtils.findObject(InterstitialAd.class, adObject, 3);
                    if (object != null) {
                        return object;
                    }
                }
                break;
            }
            case MINTEGRAL: {
                if (ClassUtils.isClassAvailable("com.mbridge.msdk.interstitialvideo.out.MBBidInterstitialVideoHandler")){
                    Object object = ReflectionUtils.findObject(MBBidInterstitialVideoHandler.class, adObject, 3);
                    if (object != null) {
                        return object;
                    }
                }
                break;
            }
            case INMOBI: {
                if (ClassUtils.isClassAvailable("com.inmobi.ads.InMobiInterstitial")) {
                    // InMobi alone passes an AdObjectType to the search along with the class.
                    Object object = ReflectionUtils.findObject(AdObjectType.INMOBI_INTERSTITIAL_OBJECT, InMobiInterstitial.class, adObject, 3);
                    if (object != null) {
                        return object;
                    }
                }
                break;
            }
            case FACEBOOK: {
                if (ClassUtils.isClassAvailable("com.facebook.ads.InterstitialAd")) {
                    Object object = ReflectionUtils.findObject(com.facebook.ads.InterstitialAd.class, adObject, 3);
                    if (object != null) {
                        return object;
                    }
                }
                break;
            }
            case GAM: {
                if (ClassUtils.isClassAvailable("com.google.android.gms.ads.admanager.AdManagerInterstitialAd")) {
                    Object object = ReflectionUtils.findObject(AdManagerInterstitialAd.class, adObject, 3);
                    if (object != null) {
                        return object;
                    }
                }
                break;
            }
        }
        return adObject;
    }

    @Override
    public void verifyAd(@NonNull Object ad, @Nullable String adUnitId, @NonNull AdSdk mediationAdapter,
                         @Nullable String gpi, @Nullable String mPlacementId, @Nullable String rawCpm, @Nullable String transformedCpm,
                         @Nullable Map<String, Object> extraDataMap, @Nullable AdQualityListener qualityListener) {
        super.verifyAd(ad, adUnitId, mediationAdapter, gpi, mPlacementId, rawCpm, transformedCpm, extraDataMap, qualityListener);
        // A local copy, so the null check and the call use the same controller.
        final AdSession adNetwork = adController;
        if (adNetwork != null) {
            // Forwards the original ad, not the object that resolveAdObject found during checkAd.
            adNetwork.onAdDisplayed(ad);
        }
    }
}
