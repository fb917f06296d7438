/*
 * Wraps a Facebook RewardedVideoAd so that its S2S rewarded callbacks feed an ad tracking session
 * as well as an optional app listener. The adListener field is the object to register with the ad.
 * Where a callback touches adSession, it updates the session first and then forwards to
 * externalListener. A session is built only when the wrapped ad itself reports a load, and release
 * stops further forwarding to the app listener.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.S2SRewardedVideoAdListener;

public class FacebookRewardedAdapter extends BaseAdWrapper<RewardedVideoAd> {
	public S2SRewardedVideoAdListener externalListener;
	/**
	 * Impression, close and click reach adSession before the app listener, while completion,
	 * reward-server results and errors go only to the app listener.
	 */
	public final S2SRewardedVideoAdListener adListener = new S2SRewardedVideoAdListener() {
		@Override
		public void onRewardedVideoCompleted() {
			if (externalListener != null) {
				externalListener.onRewardedVideoCompleted();
			}
		}

		@Override
		public void onLoggingImpression(Ad ad) {
			if (adSession != null) {
				adSession.onAdDisplayed(ad);
			}
			if (externalListener != null) {
				externalListener.onLoggingImpression(ad);
			}
		}

		@Override
		public void onRewardedVideoClosed() {
			if (adSession != null) {
				adSession.onAdClosed();
			}
			if (externalListener != null) {
				externalListener.onRewardedVideoClosed();
			}
		}

		@Override
		public void onRewardServerSuccess() {
			if (externalListener != null) {
				externalListener.onRewardServerSuccess();
			}
		}

		@Override
		public void onRewardServerFailed() {
			if (externalListener != null) {
				externalListener.onRewardServerFailed();
			}
		}

		@Override
		public void onAdClicked(Ad ad) {
			if (adSession != null) {
				adSession.onAdClicked();
			}
			if (externalListener != null) {
				externalListener.onAdClicked(ad);
			}
		}

		@Override
		public void onError(Ad ad, AdError adError) {
			if (externalListener != null) {
				externalListener.onError(ad, adError);
			}
		}

		@Override
		public void onAdLoaded(Ad ad) {
			// Only a load of the wrapped ad object, compared by identity, creates a tracker. Each
			// matching load replaces adSession; other ads only reach the external listener.
			if (adRef.get() == ad) {
				// The earlier session is reset before adSession is replaced, so a repeated load of
				// the same ad does not keep the old tracker.
				resetSession();
				adSession = new FacebookRewardedAd(
						new AdSession2(eventReporter,
								createAdRequest(adRef.get(), null, null),
								adRef.get(),
								eventBus,
								ahListener,
								null, null, null));
				// The new session learns of the load at once, with the same ad object it was built
				// around.
				adSession.onAdLoaded(adRef.get());
			}
			if (externalListener != null) {
				externalListener.onAdLoaded(ad);
			}
		}
	};


	public FacebookRewardedAdapter(
			@NonNull AdEventReporter listenerConfig,
			@Nullable AHListener ahListener,
			@Nullable RewardedVideoAd adObj,
			@Nullable S2SRewardedVideoAdListener externalListener) {
		super(listenerConfig, ahListener, adObj, AdFormat.REWARDED);
		this.externalListener = externalListener;
	}

	@NonNull
	public AdData2 createAdRequest(RewardedVideoAd networkObject, @Nullable String bidId, @Nullable Object responseObj) {
		// The ad's own placement id becomes the request's unit id, and bidId and responseObj are
		// not used.
		return new AdData2(AdSdk.FACEBOOK, networkObject, networkObject.getPlacementId());
	}

	@Nullable
	public Object getAdInstance() {
		// Returns the forwarding listener, not the ad, so getAdObject also yields the listener.
		return adListener;
	}

	@Nullable
	@Override
	public Object getAdObject() {
		return getAdInstance();
	}

	@Override
	public void onActivate() {

	}

	@Override
	public void onDeactivate() {

	}

	@Override
	public void release() {
		super.release();
		// Once this is null, adListener's callbacks still reach adSession but no longer reach an
		// app listener.
		externalListener = null;
	}
}
