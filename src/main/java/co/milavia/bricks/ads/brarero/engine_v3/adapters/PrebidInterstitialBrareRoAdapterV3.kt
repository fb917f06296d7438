/*
 * Turns Prebid targeting keywords for an interstitial ad unit into Bid objects. getKeywords checks
 * the config id, asks the keywords provider for a keyword map for an InterstitialAdUnit, then
 * flatMaps that map through getKeywordsInternal. That method groups keys by bidder suffix and
 * builds a Bid from each complete group through mapKeywordsToBid. Failures reach callers as
 * PrebidException errors on the returned Observable.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

import androidx.collection.ArrayMap

import co.`milavia`.bricks.ads.brarero.adapters.InterstitialBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.brarero.providers.PrebidException
import co.`milavia`.bricks.ads.brarero.providers.PrebidKeywordsProvider
import brarero.storage.Bid
import co.`milavia`.bricks.ads.brarero.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils
import co.`milavia`.bricks.ads.util.PrebidUtils

import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.mobileads.PrebidStaticInterstitialBiddingAd

import io.reactivex.Observable

import java.util.Locale

import org.prebid.mobile.InterstitialAdUnit

class PrebidInterstitialBrareRoAdapterV3 : InterstitialBrareRoAdapter<Bid> {

	companion object {
		private const val TAG = "PrebidInterstitialHeaderBiddingAdapterV3"
		val ADAPTER_NAME: String = PrebidStaticInterstitialBiddingAd::class.java.canonicalName!!
	}

	private val prebidHBData: PrebidHBData
	private val keywordsProvider: PrebidKeywordsProvider

	override val tag: String
		get() = TAG

	constructor(prebidHBData: PrebidHBData) {
		this.prebidHBData = prebidHBData
		keywordsProvider = PrebidKeywordsProvider(prebidHBData.accountId)
	}

	/**
	 * Lets the keywords provider be supplied instead of being built from the account id.
	 */
	internal constructor(prebidHBData: PrebidHBData, keywordsProvider: PrebidKeywordsProvider) {
		this.prebidHBData = prebidHBData
		this.keywordsProvider = keywordsProvider
	}

	override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
		// An empty config id fails at once, before the provider is asked for anything.
		return if (prebidHBData.configId.isEmpty()) {
			Observable.error(PrebidException("Invalid config id"))
		} else keywordsProvider.getKeywords(InterstitialAdUnit(prebidHBData.configId), userSex, userBirthdayTimestampMillis)
				.flatMap { getKeywordsInternal(it) }
	}

	private fun getKeywordsInternal(keywordsMap: Map<String, String>): Observable<Bid> {
		return Observable.create { emitter ->
			if (prebidHBData.mopubLoadId.isEmpty()) {
				emitter.tryOnError(PrebidException("prebid bidding mopub id is null"))
				// Returning after the error means no bid is built without the mopub ad unit id
				// that each Bid carries.
				return@create
			}

			// Each suffix selects one bidder's key group, and mapNotNull drops groups that
			// mapKeywordsToBid rejects.
			val keywords = PrebidUtils.filterBiddersKeys(keywordsMap).values.mapNotNull { suffix ->
				mapKeywordsToBid(suffix, keywordsMap)
			}
			// When no group yields a Bid, the stream errors instead of completing empty.
			if (keywords.isEmpty()) {
				emitter.tryOnError(PrebidException("empty keywords"))
			} else {
				keywords.forEach(emitter::onNext)
				emitter.onComplete()
			}
		}
	}

	private fun mapKeywordsToBid(suffix: String, keywordsMap: Map<String, String>): Bid? {
		val map = PrebidUtils.mapBiddingKeywordsBySuffix(suffix, keywordsMap, prebidHBData.maxKeyLength)
		if (map.isEmpty() || !PrebidUtils.containsAllNecessary(map)) {
			return null
		}

		// A value of "1.50" gives a cpm of 1.5, while non-numeric or missing text drops this bid.
		val cpm: Double = map["hb_pb"]?.toDoubleOrNull() ?: return null

		if (keywordsMap.containsKey("hb_adomain")) {
			// hb_adomain is copied unsuffixed from the full map, and an empty string is stored if
			// its value is null.
			map["hb_adomain"] = keywordsMap["hb_adomain"] ?: ""
		}

		// Everything except hb_adm and hb_nurl is joined as key:value pairs separated by commas.
		val fullKeywords = map
				.filterNot { it.key == "hb_adm" || it.key == "hb_nurl" }
				.entries.joinToString(",") { "${it.key}:${it.value}" }
		return Bid(
				cpm, BidType.INTERSTITIAL, BidType.INTERSTITIAL.adType, ADAPTER_NAME,
				BiddingUtils.getBidLifeTimeMillis(prebidHBData.bidLifeTimeMillis), null,
				ArrayMap<String, String>(3).apply {
					putAll(
							arrayOf(
									"PREBID_FULL_KEYWORDS" to fullKeywords,
									"BIDDING_TIER_NAME" to String.format(Locale.US, "%s Prebid HB Interstitial", suffix),
									"PREBID_MOPUB_AD_UNIT_ID" to prebidHBData.mopubLoadId
							)
					)
				}
		)
	}

	override val tierName: String get() {
		// The flag is read again on every access, so the label follows its current value.
		return if (GarlaVelParamsProxy.isCustomPrebidServerEnabled) "Prebid FC" else "Prebid"
	}
}
