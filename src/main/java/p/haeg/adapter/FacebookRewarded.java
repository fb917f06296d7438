/*
 * Exposes a Facebook rewarded ad's details to the tracking code. The ad object is wrapped in a
 * WeakReference and passed to a FacebookRewardedResponse controller, which supplies the creative
 * type, request id and media type. The AdData2 passed in supplies the SDK, ad unit id, height and
 * size.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class FacebookRewarded extends AdViewReference implements BannerDataSource {

	public final AdData2 adInfo;
	public final FacebookRewardedResponse adController;

	@NonNull
	@Override
	public AdSdk getAdSdk() {
		return AdSdk.FACEBOOK;
	}

	@Nullable
	@Override
	public AdSdk getFallbackAdSdk() {
		// The fallback SDK is whatever the ad info names, which can differ from FACEBOOK.
		return adInfo.getSdk();
	}

	public FacebookRewarded(Object adObj, AdData2 adInfo) {
		this.adInfo = adInfo;
		adController = new FacebookRewardedResponse(adInfo.getSdk());
		setAd(adObj);
	}

	@Override
	public void setAd(@Nullable Object adObject) {
		// Each call hands a new weak reference to the controller; a null ad gives a reference to
		// null.
		adController.loadResponse(new WeakReference<Object>(adObject));
	}

	@Override
	public void pause() {
		adController.reload();
	}

	@Nullable
	@Override
	public AdFormatType getBannerData() {
		return AdFormatType.REWARDED_AD_JSON;
	}

	@Nullable
	@Override
	public AdPayload getEventHandler() {
		return adController;
	}

	@Override
	public void release() {
		super.release();
		adController.clearResponse();
		adInfo.clear();
	}

	@NonNull
	@Override
	public String getAdId(@Nullable Object data) {
		// The id is the controller's creative type, and data is ignored.
		return adController.getCreativeType();
	}

	@Nullable
	@Override
	public String getCreativeId() {
		return null;
	}

	@Nullable
	@Override
	public String getAdNetworkName() {
		return null;
	}

	@NonNull
	@Override
	public String getAdUnitId() {
		return adInfo.getAdUnitId();
	}

	@Nullable
	@Override
	public String getPlacementId() {
		// The placement id comes from the controller's request id, and getAdType below returns the
		// ad info's height.
		return adController.getRequestId();
	}

	@Nullable
	@Override
	public String getAdType() {
		return adInfo.getHeight();
	}

	@Override
	public AdCreativeType getWrapperInfo() {
		return adController.getMediaType();
	}

	@NonNull
	@Override
	public AdSize2 getViewState() {
		// Falls back to the rewarded format's default size when the ad info gives none.
		return adInfo.getSizeOrDefault(AdFormat.REWARDED);
	}
}
