/*
 * Native counterpart of the Appodeal interstitial adapter: it turns Appodeal native header-bidding
 * requests into Bids of type NATIVE. getKeywords first rejects an empty seller id. It then passes
 * context, seller id, test mode and user data to the native keyword provider. createBid converts
 * each emitted NativeRequest into a Bid priced from its auction result.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

import androidx.annotation.VisibleForTesting
import androidx.collection.ArrayMap

import co.`milavia`.bricks.ads.brarero.adapters.NativeBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.data.AppodealHBData
import co.`milavia`.bricks.ads.brarero.providers.AppodealException
import co.`milavia`.bricks.ads.brarero.providers.AppodealNativeKeywordProvider
import brarero.storage.Bid
import co.`milavia`.bricks.ads.brarero.storage.BidType
import co.`milavia`.bricks.ads.util.AppodealUtils
import co.`milavia`.bricks.ads.util.BiddingUtils

import com.mopub.nativeads.AppodealNativeBidding

import io.bidmachine.nativead.NativeRequest
import io.reactivex.Observable

class AppodealNativeBrareRoAdapterV3 @VisibleForTesting constructor(
    private val appodealHBData: AppodealHBData,
    private val keywordProvider: AppodealNativeKeywordProvider
) : NativeBrareRoAdapter<Bid> {

    override val tag: String = AppodealNativeBrareRoAdapterV3::class.java.simpleName

    /**
     * Default constructor that creates its own provider; the primary constructor exists for
     * injecting one in tests.
     */
    constructor(appodealHBData: AppodealHBData) : this(appodealHBData, AppodealNativeKeywordProvider())

    override fun getKeywords(mopubId: String, userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        // The mopubId argument plays no part here; only the seller id is validated, and an empty
        // one yields an error Observable without any request being made.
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

    private fun createBid(request: NativeRequest): Bid {
        // An exception raised inside map becomes an onError, so a missing auction result fails the
        // stream instead of producing a bid.
        val auctionResult = request.auctionResult ?: throw AppodealException("auction result is null")
        // Three entries fit the preset capacity. The native request object travels with the bid
        // under APPODEAL_REQUEST, beside the tier name and seller id.
        val customParams = ArrayMap<String, Any>(3).apply {
            putAll(
                arrayOf(
                    "BIDDING_TIER_NAME" to "Appodeal HB Native",
                    "APPODEAL_SELLER_ID" to appodealHBData.sellerId,
                    "APPODEAL_REQUEST" to request
                )
            )
        }
        return Bid(
            cost = auctionResult.price,
            type = BidType.NATIVE,
            adType = BidType.NATIVE.adType,
            adapterName = ADAPTER_NAME,
            lifeTimeMillis = BiddingUtils.getBidLifeTimeMillis(appodealHBData.bidLifeTimeMillis),
            adId = null,
            localExtras = customParams
        )
    }

    override val tierName: String get() = "Appodeal"

    companion object {
        /**
         * The canonical name of AppodealNativeBidding is used as the bid's adapter name.
         */
        private val ADAPTER_NAME = AppodealNativeBidding::class.java.canonicalName!!
    }
}
