/*
 * Adapts an interstitial ad to the AdViewReference contract, with AdSdk.GAM as its own SDK and the
 * AdData2 SDK as the fallback. setAd swaps the weak view reference, drops the cached network name,
 * parses it again and takes the ad id from the AdData2 placement id when the two SDKs match. The
 * network name comes from JSON parsed out of the ad with the config's parsing settings and is
 * cached in jsonId. getAdId otherwise runs a regex over a cid string found by the config and
 * caches the result in adId.
 */
package p.haeg.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class GamInterstitialAdapter extends AdViewReference {

	public final AdData2 adInfo;
	public final GamInterstitialConfig settings;
	public String adId;
	public String jsonId;

	public GamInterstitialAdapter(Object adView, AdData2 adInfo, GamInterstitialConfig settings) {
		setAdViewRef(new WeakReference<Object>(adView));
		this.adInfo = adInfo;
		this.settings = settings;
		init();
	}

	public final void init() {
	}

	@Override
	public void setAd(@Nullable Object ad) {
		setAdViewRef(new WeakReference<Object>(ad));
		jsonId = null;
		// Called for its side effect of refilling jsonId from the new ad; the returned name is not
		// used here.
		getAdNetworkName();
		// Null unless the fallback SDK is AdSdk.GAM; when non-empty, getAdId returns it without a
		// cid lookup.
		adId = adInfo.matchPlacementId(getFallbackAdSdk(), getAdSdk());
	}

	@NonNull
	@Override
	public AdSdk getAdSdk() {
		return AdSdk.GAM;
	}

	@Nullable
	@Override
	public AdPayload getEventHandler() {
		return null;
	}

	@Nullable
	@Override
	public String getAdNetworkName() {
		// A null or empty cache triggers a fresh parse on every call; a parse that yields no JSON
		// returns null and leaves jsonId as it was.
		if (!TextUtils.isEmpty(jsonId)) {
			return jsonId;
		}

		JSONObject jsonObject = AdDataParser.parse(AdObjectType.GAM_INTERSTITIAL_JSON, getAd(),
				settings.getJsonConfig().getMe(),
				settings.getJsonConfig().getKeys(),
				settings.getJsonConfig().getActualMd(getFallbackAdSdk(), AdFormat.INTERSTITIAL));

		if (jsonObject == null) {
			return null;
		}

		// optString with a null fallback gives null when the configured key is absent from the
		// parsed JSON.
		jsonId = jsonObject.optString(settings.getJsonConfig().getValue(), null);
		return jsonId;

	}

	@NonNull
	@Override
	public String getAdUnitId() {
		return adInfo.getAdUnitId();
	}

	@Nullable
	@Override
	public String getPlacementId() {
		return null;
	}

	@NonNull
	@Override
	public String getAdId(@Nullable Object ad) {
		// Once set, the cached id is returned whatever ad is passed in.
		if (!TextUtils.isEmpty(adId)) {
			return adId;
		} else {
			String placementData = settings.findValidCid(ad, getFallbackAdSdk(), AdFormat.INTERSTITIAL);
			if(placementData != null) {
				// With no cid found, adId is returned as it stands; a cid in which the regex finds
				// no id sets adId to null.
				adId = extractAdId(placementData);
			}
			return adId;
		}
	}

	@Nullable
	public final String extractAdId(@NonNull String str) {
		// The pattern is compiled from the current cid config on each call. Example: a first match
		// of "cid=abc" splits into "cid" and "abc" and returns "abc"; a match without '=' returns
		// null.
		Pattern pattern = Pattern.compile(settings.getCurrentCidConfig().getReg());
		Matcher matcher = pattern.matcher(str);
		if (matcher.find()) {
			String match = matcher.group(0);
			if(match != null) {
				// The id is the part after '=' in the first match
				String[] parts = match.split("=");
				return parts.length > 1 ? parts[1] : null;
			}
		}
		return null;
	}

	@Nullable
	@Override
	public String getAdType() {
		return adInfo.getHeight();
	}

	@Nullable
	@Override
	public AdSdk getFallbackAdSdk() {
		return adInfo.getSdk();
	}

	@Override
	public AdSize2 getViewState() {
		return adInfo.getSizeOrDefault(AdFormat.INTERSTITIAL);
	}

	@Override
	public void pause() {
	}

	@Override
	public void release() {
		super.release();
		adId = null;
		jsonId = null;
		// Clearing adInfo also empties it for any other holder of the same AdData2 instance.
		adInfo.clear();
	}
}
