/*
 * Bridges AdColony interstitial callbacks into the SDK's tracking. A single listener object is
 * handed out through getAdObject, and AdColony then drives it. Opening an ad starts a fresh
 * tracking session built from the wrapped parent ad, and clicks and closes are reported to that
 * session. Each callback is then passed on unchanged to the optional app-supplied listener. The
 * session field is shared by the callbacks, so a click or close reaches tracking only when a
 * session exists.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.rentatia.sdk.engine.mediators.adcolony.interstitial.AdColonyInterstitialWrapper;

public class AdColonyInterstitialHandler extends BaseAdWrapper<AdColonyInterstitialWrapper> {

	/**
	 * Listener handed to AdColony through getAdObject. Each callback runs the superclass hook,
	 * updates the tracking session where one applies, then forwards to the app's own listener if
	 * one was given.
	 */
	public final AdColonyInterstitialListener adColonyListener = new AdColonyInterstitialListener() {
		@Override
		public void onAudioStarted(AdColonyInterstitial ad) {
			super.onAudioStarted(ad);
			if (externalListener != null) {
				externalListener.onAudioStarted(ad);
			}
		}

		@Override
		public void onAudioStopped(AdColonyInterstitial ad) {
			super.onAudioStopped(ad);
			if (externalListener != null) {
				externalListener.onAudioStopped(ad);
			}
		}

		@Override
		public void onClicked(AdColonyInterstitial ad) {
			super.onClicked(ad);
			// The null check lets a click arrive when no session exists; in that case only the
			// forwarding below runs.
			if (adSession != null) {
				adSession.onAdClicked();
			}
			if (externalListener != null) {
				externalListener.onClicked(ad);
			}
		}

		@Override
		public void onClosed(AdColonyInterstitial ad) {
			super.onClosed(ad);
			// The close is reported before the session is stopped. The stopped session stays in
			// the field until the next onOpened resets and replaces it.
			if (adSession != null) {
				adSession.onAdClosed();
				adSession.onStop();
			}
			if (externalListener != null) {
				externalListener.onClosed(ad);
			}
		}

		@Override
		public void onExpiring(AdColonyInterstitial ad) {
			super.onExpiring(ad);
			if (externalListener != null) {
				externalListener.onExpiring(ad);
			}
		}

		@Override
		public void onIAPEvent(AdColonyInterstitial ad, String productId, int engagementType) {
			super.onIAPEvent(ad, productId, engagementType);
			if (externalListener != null) {
				externalListener.onIAPEvent(ad, productId, engagementType);
			}
		}

		@Override
		public void onLeftApplication(AdColonyInterstitial ad) {
			super.onLeftApplication(ad);
			if (externalListener != null) {
				externalListener.onLeftApplication(ad);
			}
		}

		@Override
		public void onOpened(AdColonyInterstitial ad) {
			super.onOpened(ad);
			// The previous session is reset before the field is overwritten, so each opening gets
			// its own session. createAdInfo accepts a null ref, so this works even if adRef.get()
			// yields nothing.
			resetSession();
			adSession = new ColonyInterstitialAd(
				new AdSession2(eventReporter,
					createAdInfo(adRef.get(),null,null),
					ad,
					eventBus,
					ahListener,
					null,
					null,
					null)
			);
			// The new session is told about the display at once, using the same AdColony ad object
			// that opened.
			adSession.onAdDisplayed(ad);
			if (externalListener != null) {
				externalListener.onOpened(ad);
			}
		}

		@Override
		public void onRequestFilled(AdColonyInterstitial ad) {
			// Unlike the other callbacks, this one skips the superclass hook and only forwards to
			// the app listener.
			if (externalListener != null) {
				externalListener.onRequestFilled(ad);
			}
		}

		@Override
		public void onRequestNotFilled(AdColonyZone zone) {
			super.onRequestNotFilled(zone);
			if (externalListener != null) {
				externalListener.onRequestNotFilled(zone);
			}
		}
	};

	/**
	 * The optional app listener, where null means callbacks are tracked but not forwarded. It is
	 * read when a callback fires, so the listener above sees the value set in the constructor.
	 */
	public final AdColonyInterstitialListener externalListener;

	public AdColonyInterstitialHandler(
		@NonNull AdEventReporter eventReporter,
		@Nullable AHListener listener,
		@Nullable AdColonyInterstitialListener listenerExtended,
		@NonNull AdColonyInterstitialWrapper parentAdRef) {
		super(eventReporter, listener, parentAdRef, AdFormat.INTERSTITIAL);
		externalListener = listenerExtended;
		// Called last, once the app listener field has been set.
		initialize();
	}

	@Nullable
	@Override
	public Object getAdObject() {
		return adColonyListener;
	}

	/**
	 * Empty because the listener is exposed through getAdObject and not attached here.
	 */
	@Override
	public void attachListener() {
	}

	/**
	 * Empty, like attachListener.
	 */
	@Override
	public void detachListener() {
	}

	/**
	 * Only ref is used: format and mediationData are ignored, and the result is always tagged with
	 * the AdColony SDK.
	 */
	public @NonNull AdData2 createAdInfo(@Nullable AdColonyInterstitialWrapper ref,@Nullable String format, @Nullable Object mediationData ) {
		AdData2 adData = new AdData2(AdSdk.ADCOLONY,ref);
		return adData;
	}
}
