/*
 * Tracks a Fyber rewarded ad with VAST markup on top of WebAdVerifier. Construction loads the
 * Fyber rewarded config and then binds the ad as a FyberRewardedVastAd through attachAd. After
 * load, the VAST WebView is found by reflection using config metadata and handed to the state
 * tracker when present. On display, if Fyber's fullscreen activity is in front, it becomes the
 * tracked ad, and both its player view and the activity are posted on the event bus.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;

public class FyberRewarded extends WebAdVerifier {

	public FyberAdapter rewardedAd;

	public FyberRewarded(@NonNull AdSession2 adSession) {
		super(adSession, new AdEventHandlerSet(
			adSession.getEventBus(),
			adSession.getCoroutineScope(),
			AdSdk.FYBER,
			AdFormat.REWARDED,
			"com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity",
			new AudioTrackExtractor(
				new PlayerMuterParams(
					AdSdk.FYBER,
					AdFormat.REWARDED,
					MarkupType.VAST,
					adSession.getCoroutineScope(),
					AdObjectType.FYBER_REWARDED_VAST_AUDIO_TRACK,
					AdDataUtils.getPlayerExtractorDispatcher(),
					AdDataUtils.getCallbackDispatcher(),
					AdObjectType.FYBER_REWARDED_VAST_AUDIO_TRACK.toString()
				))
		));
		// The config must be loaded before attachAd runs and before onAdLoaded reads rewardedAd.
		loadFyberAd();
		attachAd(adSession.getAdView(), adSession.getMediatorExtraData(), new DataEnricher());
	}

	@Override
	public void bindAd(Object obj, AdData2 adInfo) {
		// The network params' ad view must be a FyberBannerAd2, or the cast throws.
		adRequest = new FyberRewardedVastAd(obj, adInfo, (FyberBannerAd2) getAdNetworkParams().getAdView());
	}

	public final void loadFyberAd() {
		rewardedAd = (FyberAdapter) AdapterConfigManager.getInstance().getAdapter(AdSdk.FYBER, AdFormat.REWARDED);
	}

	@Override
	public void onAdLoaded(@Nullable Object obj) {
		super.onAdLoaded(obj);
		// The result arrives through the showWebView callback, which ignores null.
		ReflectionUtils.findObject(AdObjectType.FYBER_REWARDED_VAST_WEBVIEW, WebView.class,
			obj, rewardedAd.getWebView().getVastMD(), this::showWebView);
	}

	private void showWebView(WebView adView) {
		if (adView != null) {
			stateTracker.setWebView(adView);
		}
	}

	@Override
	public void onAdDisplayed(@Nullable Object adView) {
		// Posts the display event directly, without calling super.onAdDisplayed.
		getFeatures().getEventBus().post(AdEvent.onAdDisplayed, adView);
		// Skipped when the Fyber activity class is not present at runtime, because the instanceof
		// check below needs it.
		if (ClassUtils.isClassAvailable("com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity")) {
			Activity fullscreenActivity = ActivityTracker.getCurrentActivity();
			if (fullscreenActivity instanceof InneractiveFullscreenAdActivity) {
				adRequest.setAd(fullscreenActivity);
				// The player view found by the VAST package keys is posted as it is, even when no
				// view matched.
				String[] playerViewKeys = rewardedAd.getPlayerConfig(MarkupType.VAST).getPlayerViewPackageKeys().toArray(new String[0]);
				getFeatures().getEventBus().post(
					AdEvent.AdPlayerDataReady,
					ViewFinder.findViewByPackage(fullscreenActivity, playerViewKeys));
				getFeatures().getEventBus().post(
					AdEvent.onAdActivityDisplayed,
					fullscreenActivity);
			}
		}
	}
}
