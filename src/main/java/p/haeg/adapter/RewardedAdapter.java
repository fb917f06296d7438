/*
 * Checks rewarded ads from several mediated networks and builds a tracking controller for each.
 * checkAd drops unsupported networks, records the Meson SDK version, and packs its arguments into
 * an AdData2. It then unwraps the network's own rewarded object by reflection and passes both to
 * AdSdkFactory. verifyAd reports the display to the controller stored by the last checkAd, so it
 * reports nothing while there is none. Each checkAd call overwrites the previous controller.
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
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.inmobi.ads.InMobiInterstitial;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;

import java.util.Map;

public class RewardedAdapter extends BaseAdAdapter<Object> {

	public RewardedAdapter(@Nullable Object networkObject, @NonNull AdEventReporter listener) {
		super(networkObject, AdFormat.REWARDED, listener);
		this.listener = listener;
	}

	/**
	 * This reporter goes into every AdSession built here. It is the listener passed to the
	 * constructor.
	 */
	public final AdEventReporter listener;

	@Override
	public VerificationStatus checkAd(@NonNull Object adObj, @Nullable String htmlString, @NonNull AdSdk networkId, @Nullable String adType, @Nullable String xmlVastContent, @Nullable String requestId, @Nullable String responseId, @Nullable Map<String, Object> payload, @Nullable MediationEventListener externalListener) {
		// The base class runs its checks first, but its returned status is discarded and this
		// method works out its own.
		super.checkAd(adObj, htmlString, networkId, adType, xmlVastContent, requestId, responseId, payload, externalListener);

		// An unsupported network is skipped, and reported when an external listener is given.
		if (!AdapterConfigManager.getInstance().isAdSupported(networkId)) {
			if (externalListener != null) {
				externalListener.onAdNotVerified(adObj, AdFormat.REWARDED, DirectMediationAdNotVerifyReason.AD_NETWORK_NOT_SUPPORTED, networkId.getId(), networkId.getName(), System.currentTimeMillis());
			}
			// The same status is returned further down when the factory builds no controller.
			return VerificationStatus.DO_NOT_WAIT;
		}
    	initSdk();

		// A missing payload or a missing key gives an empty unit id, and any other value is turned
		// into text with toString.
		String adUnitId = payload != null && payload.containsKey("ad_unit_id") ? payload.get("ad_unit_id").toString() : "";
		AdData2 adData = createRequest(adObj, adUnitId, htmlString);
		// Other arguments are stored in these fields: htmlString becomes the placement id,
		// responseId or else requestId becomes the width, and xmlVastContent becomes the height.
		// For example, requestId "r1" with responseId null gives the width "r1".
		adData.setPlacementId(htmlString);
		adData.setWidth(responseId == null ? requestId : responseId);
		adData.setExtras(payload, adFormat);
		adData.setHeight(xmlVastContent);
		Object bannerAdObj = resolveRewardedAd(adObj, networkId);
		adController =
				AdSdkFactory.createRewardedAdapter(networkId, new AdSession2(listener, adData, bannerAdObj, eventTracker, null,
                        externalListener, null, null));
		if (adController != null) {
			// The controller gets the unwrapped ad rather than adObj, and its status becomes the
			// result.
			adController.onAdLoaded(bannerAdObj);
			return adController.getVerificationStatus();
		}
		return VerificationStatus.DO_NOT_WAIT;
	}

	@Override
	public void verifyAd(@NonNull Object adObj, @Nullable String htmlString, @NonNull AdSdk networkId, @Nullable String adType, @Nullable String xmlVastContent, @Nullable String requestId, @Nullable String responseId, @Nullable Map<String, Object> payload, @Nullable AdQualityListener externalListener) {
		super.verifyAd(adObj, htmlString, networkId, adType, xmlVastContent, requestId, responseId, payload, externalListener);
		if (adController != null) {
			// Unlike checkAd, this reports the raw adObj, not the unwrapped object.
			adController.onAdDisplayed(adObj);
		}
	}

	@NonNull
	public AdData2 createRequest(@NonNull Object adObj, String adUnitId, Object htmlString) {
		// The network is always MESON here, and the htmlString argument is not used.
		return new AdData2(AdSdk.MESON, adObj, adUnitId);
	}

	// Unwraps the network's own rewarded ad object via reflection, else returns the given object
	@NonNull
	public Object resolveRewardedAd(Object networkObject, AdSdk networkId) {
		// A listed network is searched, to a depth of 3, only when its class is present. A missing
		// class or an unlisted network breaks out and returns networkObject unchanged. ADMOB and
		// GAM both search for the same RewardedAd type.
		switch (networkId) {
			case ADMOB:
				if (ClassUtils.isClassAvailable("com.google.android.gms.ads.rewarded.RewardedAd")) {
					RewardedAd rewardedAd = ReflectionUtils.findObject(RewardedAd.class, networkObject, 3);
					return rewardedAd != null ? rewardedAd : networkObject;
				}
				break;
			case FACEBOOK:
				if (ClassUtils.isClassAvailable("com.facebook.ads.RewardedVideoAd")) {
					RewardedVideoAd rewardedAd = ReflectionUtils.findObject(RewardedVideoAd.class, networkObject, 3);
					return rewardedAd != null ? rewardedAd : networkObject;
				}
				break;
			case GAM:
				if (ClassUtils.isClassAvailable("com.google.android.gms.ads.rewarded.RewardedAd")) {
					RewardedAd rewardedAd = ReflectionUtils.findObject(RewardedAd.class, networkObject, 3);
					return rewardedAd != null ? rewardedAd : networkObject;
				}
				break;
			case INMOBI:
				if (ClassUtils.isClassAvailable("com.inmobi.ads.InMobiInterstitial")) {
					// This is the only case that also passes an AdObjectType to the search.
					InMobiInterstitial rewardedAd = ReflectionUtils.findObject(AdObjectType.INMOBI_REWARDED_OBJECT, InMobiInterstitial.class, networkObject, 3);
					return rewardedAd != null ? rewardedAd : networkObject;
				}
				break;
			case MINTEGRAL:
				if (ClassUtils.isClassAvailable("com.mbridge.msdk.out.MBBidRewardVideoHandler")) {
					MBBidRewardVideoHandler rewardedAd = ReflectionUtils.findObject(MBBidRewardVideoHandler.class, networkObject, 3);
					return rewardedAd != null ? rewardedAd : networkObject;
				}
				break;
		}
		return networkObject;
	}

    public void initSdk() {
        // Stores the Meson SDK's version in the shared config manager before any request is built.
        AdapterConfigManager.getInstance().
                setSdkVersion(AdSdk.MESON, MesonSdk.Companion.getSDKVersion());
    }
}
