/*
 * Adapts an InMobi banner view to the DefaultStatusProvider contract, keeping the view weakly and
 * delegating response parsing to an AdResponseHolder. The holder is built from the banner config,
 * the AdData2 SDK and AdFormat.BANNER. setAd hands each new ad to the holder, and network name,
 * impression id and creative id are read back from it. release detaches the hierarchy listener,
 * clears the view reference and resets both the holder and the shared AdData2.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class InMobiBannerAdapter2 extends DefaultStatusProvider {

	public final WeakReference<Object> viewRef;
	public final AdResponseHolder bannerAd;
	public final AdData2 adInfo;

	public InMobiBannerAdapter2(Object adView, AdData2 adInfo, BannerConfig settings) {
		super();
		this.viewRef = new WeakReference<>(adView);
		this.adInfo = adInfo;

		bannerAd = new AdResponseHolder(settings, adInfo.getSdk(), AdFormat.BANNER, AdObjectType.INMOBI_BANNER_JSON);
	}

	@NonNull
	@Override
	public AdSdk getAdSdk() {
		return AdSdk.INMOBI;
	}

	@Nullable
	@Override
	public AdPayload getEventHandler() {
		return bannerAd;
	}

	@Nullable
	@Override
	public String getAdNetworkName() {
		return bannerAd.getPubContent();
	}

	@NonNull
	@Override
	public String getAdUnitId() {
		return adInfo.getAdUnitId();
	}

	@Nullable
	@Override
	public String getPlacementId() {
		return bannerAd.getImpressionId();
	}

	@Nullable
	@Override
	public Object getAd() {
		return viewRef.get();
	}

	@Nullable
	@Override
	public String getAdId(@Nullable Object ad) {
		// Prefers the AdData2 placement id, which is returned only when the fallback SDK is
		// AdSdk.INMOBI; a null or empty result falls through to the holder's creative id.
		return !TextUtils.isEmpty(adInfo.matchPlacementId(getFallbackAdSdk(), getAdSdk())) ? adInfo.matchPlacementId(getFallbackAdSdk(), getAdSdk()) : bannerAd.getCreativeId();
	}

	@Nullable
	@Override
	public String getAdType() {
		return adInfo.getHeight();
	}

	@Override
	public void setAd(@Nullable Object ad) {
		// The holder receives a fresh weak reference, so parsing does not keep the ad alive.
		WeakReference<Object> weakAd = new WeakReference<>(ad);
		bannerAd.parseResponse(weakAd);
	}

	@Override
	public void attachActivity(Activity activity) {
	}

	@Override
	public void release() {
		// The hierarchy listener is removed only while the view is still reachable and is a
		// ViewGroup.
		if (viewRef.get() != null && viewRef.get() instanceof ViewGroup) {
			((ViewGroup) viewRef.get()).setOnHierarchyChangeListener(null);
		}
		viewRef.clear();
		bannerAd.reset();
		adInfo.clear();
	}

	@Override
	public void pause() {
	}

	@Override
	public void destroy() {
	}

	@Override
	@Nullable
	public ViewGroup getAdContainer() {
		// Reads the ad held by AdData2 rather than viewRef, so the result becomes null once
		// adInfo.clear has run in release.
		return adInfo.getAd() instanceof ViewGroup ? (ViewGroup) adInfo.getAd() : null;
	}

	@NonNull
	@Override
	public AdSize2 getViewState() {
		return adInfo.getSizeOrDefault(AdFormat.BANNER);
	}

	@Nullable
	@Override
	public AdSdk getFallbackAdSdk() {
		return adInfo.getSdk();
	}
}
