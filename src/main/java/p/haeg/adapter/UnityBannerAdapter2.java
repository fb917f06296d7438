/*
 * Adapts a Unity ad view to AdViewReference, delegating ad parsing to a UnityInterstitialAd3
 * helper created from the AdData2 SDK. setAd ignores its argument and passes the stored view
 * reference to the helper, while getAdId passes the given ad and then reads back the parsed id.
 * pause refreshes the helper, and release resets it and clears the shared AdData2.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class UnityBannerAdapter2 extends AdViewReference {

	public final UnityInterstitialAd3 helper;
	public final AdData2 adInfo;

	public UnityBannerAdapter2(Object adView, AdData2 adInfo) {
		setAdViewRef(new WeakReference<Object>(adView));
		this.adInfo = adInfo;

		helper = new UnityInterstitialAd3(adInfo.getSdk());
	}

	@NonNull
	@Override
	public AdSdk getAdSdk() {
		return AdSdk.UNITY;
	}

	@Nullable
	@Override
	public AdPayload getEventHandler() {
		return helper;
	}

	@Nullable
	@Override
	public String getAdNetworkName() {
		return helper.requestTag(getAd());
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
		// Every call hands the given ad to the helper before reading its parsed id.
		helper.requestInterstitial(new WeakReference<>(ad));
		return helper.getParsedId();
	}

	@Nullable
	@Override
	public String getAdType() {
		return adInfo.getHeight();
	}

	@Override
	public void setAd(@Nullable Object ad) {
		helper.requestInterstitial(getAdViewRef());
	}

	@Override
	public void pause() {
		helper.refresh();
	}

	@Override
	public void release() {
		super.release();
		helper.reset();
		adInfo.clear();
	}

	@NonNull
	@Override
	public AdSize2 getViewState() {
		// When no size was set, the default size is built for AdFormat.REWARDED.
		return adInfo.getSizeOrDefault(AdFormat.REWARDED);
	}

	@Nullable
	@Override
	public AdSdk getFallbackAdSdk() {
		return adInfo.getSdk();
	}
}
