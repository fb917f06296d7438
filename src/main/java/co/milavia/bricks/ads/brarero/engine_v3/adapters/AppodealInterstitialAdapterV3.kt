/*
 * Turns an Appodeal interstitial header-bidding request into a Bid for the bidding engine.
 * getKeywords rejects an empty seller id; otherwise it asks the keyword provider for requests and
 * maps each one through createBid. createBid prices the bid from the request's auction result and
 * carries the request object itself in the bid's local extras.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

import androidx.annotation.VisibleForTesting
import androidx.collection.ArrayMap

import co.`milavia`.bricks.ads.brarero.adapters.InterstitialBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.data.AppodealHBData
import co.`milavia`.bricks.ads.brarero.providers.AppodealException
import co.`milavia`.bricks.ads.brarero.providers.AppodealInterstitialKeywordProvider
import brarero.storage.Bid
import co.`milavia`.bricks.ads.brarero.storage.BidType
import co.`milavia`.bricks.ads.util.AppodealUtils
import co.`milavia`.bricks.ads.util.BiddingUtils

import com.mopub.mobileads.AppodealInterstitial

import io.bidmachine.interstitial.InterstitialRequest
import io.reactivex.Observable

class AppodealInterstitialAdapterV3 @VisibleForTesting constructor(
    private val appodealHBData: AppodealHBData,
    private val keywordProvider: AppodealInterstitialKeywordProvider
) : InterstitialBrareRoAdapter<Bid> {

    override val tag: String = AppodealInterstitialAdapterV3::class.java.simpleName

    /**
     * Default constructor that supplies a new provider; the primary constructor takes the provider
     * so tests can inject one.
     */
    constructor(appodealHBData: AppodealHBData) : this(appodealHBData, AppodealInterstitialKeywordProvider())

    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        // Returned as an error Observable instead of thrown, so the provider is never called with
        // an empty seller id.
        if (appodealHBData.sellerId.isEmpty()) return Observable.error(AppodealException("seller id is empty"))
        return keywordProvider
            .getKeywords(
                appodealHBData.context,
                appodealHBData.sellerId,
                appodealHBData.testAdModeAvailable,
                userSex,
                userBirthdayTimestampMillis
            ).map(::createBid)
    }

    private fun createBid(request: InterstitialRequest): Bid {
        // This is thrown inside map, so a request without an auction result ends the stream with
        // an AppodealException rather than emitting a bid.
        val auctionResult = request.auctionResult ?: throw AppodealException("auction result is null")
        // Capacity 3 matches the three entries. The request object is stored under
        // APPODEAL_REQUEST so that code reading the bid's local extras can reach it along with the
        // seller id and tier name.
        val customParams = ArrayMap<String, Any>(3).apply {
            putAll(
                arrayOf(
                    "BIDDING_TIER_NAME" to "Appodeal HB Interstitial",
                    "APPODEAL_SELLER_ID" to appodealHBData.sellerId,
                    "APPODEAL_REQUEST" to request
                )
            )
        }
        // Cost is the auction price, and the configured lifetime is passed through BiddingUtils
        // rather than used directly.
        return Bid(
            cost = auctionResult.price,
            type = BidType.INTERSTITIAL,
            adType = BidType.INTERSTITIAL.adType,
            adapterName = ADAPTER_NAME,
            lifeTimeMillis = BiddingUtils.getBidLifeTimeMillis(appodealHBData.bidLifeTimeMillis),
            adId = null,
            localExtras = customParams
        )
    }

    override val tierName: String get() = "Appodeal"

    companion object {
        /**
         * The AppodealInterstitial class's canonical name marks which adapter serves this bid; the
         * !! fails only for classes without a canonical name, such as anonymous ones.
         */
        private val ADAPTER_NAME = AppodealInterstitial::class.java.canonicalName!!
    }
}
