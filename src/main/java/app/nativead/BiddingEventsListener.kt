/*
 * Forwards native ad events to AdSessionCallbacks for bidding ads. A failed load, a failed show or
 * a click resumes the session, and an expiry pauses it. Expiry of a non-bidding ad destroys the
 * session instead. Each call passes the persistent id read from the ad's local extras.
 */
package app.nativead

import ads.nativead.AdError
import ads.nativead.AdEventListener
import ads.nativead.AdNetwork
import ads.nativead.NativeAdAdapter
import app.assertion.SoftAssert
import banner.bidding.AdSessionCallbacks
import com.common.models.AdData

/**
 * Class that reacts to ad events and fulfill [AdSessionCallbacks]
 * */
class BiddingEventsListener(
    private val controller: AdSessionCallbacks,
) : AdEventListener {

	/**
	 * Returns null when the ad data, its extras or the entry is missing or is not a Long. In that
	 * case it reports a soft assertion naming the tier and still returns null, so the controller
	 * receives a null id.
	 */
	private fun AdData?.extractPersistentId(): Long? {
		@Suppress("UNCHECKED_CAST")
		val persistentId = this?.localExtras?.get("miteZaBidPersistentId") as? Long

		if (persistentId === null) {
			SoftAssert.fail("Persistent id is null for bidding ad: ${this?.tierName}")
		}
		return persistentId
	}

	override fun onAdError(errorInfo: AdError) {
		// not used
	}

	override fun onAdFailedToLoad(
		eventNative: NativeAdAdapter,
		adType: AdNetwork,
		tierName: String,
		errorInfo: AdError
	) {
		if (eventNative.isBidding) {
			// Failures of non-bidding ads are ignored here.
			controller.resume(eventNative.adData.extractPersistentId())
		}
	}

	override fun onAdClicked(eventNative: NativeAdAdapter, adType: AdNetwork, tierName: String) {
		if (eventNative.isBidding) {
			controller.resume(eventNative.adData.extractPersistentId())
		}
	}

	override fun onAdExpired(eventNative: NativeAdAdapter, adType: AdNetwork, tierName: String) {
		// Bidding ads pause their session, all other ads destroy it.
		if (eventNative.isBidding) {
			controller.pause(eventNative.adData.extractPersistentId())
		} else {
			controller.destroy()
		}
	}

	override fun onAdFailedToShow(
		eventNative: NativeAdAdapter,
		adType: AdNetwork,
		tierName: String,
		errorInfo: AdError
	) {
		if (eventNative.isBidding) {
			controller.resume(eventNative.adData.extractPersistentId())
		}
	}

	override fun onAdsDisabled() {
		// not used
	}
}
