/*
 * Fetches a Smaato unified-bidding banner prebid and turns it into a price, a prebid keyword and
 * metadata for the caller. getKeywords returns a stream that first runs the lazy Smaato
 * initialization with the publisher ID. Through concatMap it then subscribes to a deferred request
 * that sets gender and an optional age on SmaatoSdk and calls prebidBanner. The callback emits one
 * SmaatoKeywordsData and completes, or fails with SmaatoException.
 */
package co.`milavia`.bricks.ads.brarero.providers

import co.`milavia`.bricks.ads.util.SmaatoUtils
import co.`milavia`.bricks.ads.util.getAgeFromMills
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.lazy.SmaatoInitializer
import co.`milavia`.bricks.utils.bundle.createBundle
import com.smaato.sdk.core.SmaatoSdk
import com.smaato.sdk.ub.UBBannerSize
import com.smaato.sdk.ub.UBBid
import com.smaato.sdk.ub.UBBidRequestError
import com.smaato.sdk.ub.UnifiedBidding
import io.reactivex.Observable

class SmaatoKeywordProvider {

    /**
     * MREC and VAST both map to the 300x250 medium rectangle, while BANNER requests 320x50.
     */
    enum class SmaatoAdSize(val value: UBBannerSize) {
        BANNER(UBBannerSize.XX_LARGE_320x50),
        MREC(UBBannerSize.MEDIUM_RECTANGLE_300x250),
        VAST(UBBannerSize.MEDIUM_RECTANGLE_300x250)
    }

    class SmaatoKeywordsData(val price: Double, val keywords: String, val metadata: Map<String, Any>) {
        companion object {
            /**
             * Null bid metadata becomes an empty map, so metadata is never null.
             */
            fun getKeywordDataFromBid(ubBid: UBBid) = SmaatoKeywordsData(
                price = ubBid.bidPrice,
                keywords = ubBid.mopubPrebidKeyword,
                metadata = ubBid.metadata.orEmpty()
            )
        }
    }

    fun getKeywords(
        publisherId: String,
        adSpaceId: String,
        adSize: SmaatoAdSize,
        userSex: String,
        userBirthdayTimestampMillis: Long,
    ): Observable<SmaatoKeywordsData> {

        // The block runs anew on each subscription, so nothing reaches the SDK until the
        // initialization step emits.
        val getKeywords = Observable.create<SmaatoKeywordsData> { emitter ->
            SmaatoSdk.setGender(SmaatoUtils.getSmaatoGender(userSex))
            // -1 marks an unknown birthday
            if (userBirthdayTimestampMillis != -1L)
                // The age is passed only when known; -1 leaves the SDK age unset.
                SmaatoSdk.setAge(getAgeFromMills(userBirthdayTimestampMillis, System.currentTimeMillis()))

            UnifiedBidding.prebidBanner(adSpaceId, adSize.value) { bid: UBBid?, error: UBBidRequestError? ->
                if (emitter.isDisposed) return@prebidBanner
                if (bid != null) {
                    emitter.onNext(SmaatoKeywordsData.getKeywordDataFromBid(bid))
                    emitter.onComplete()
                } else {
                    // tryOnError does not forward to the global RxJava error handler once
                    // disposed, and the message falls back when the error or its inner value is
                    // null.
                    emitter.tryOnError(SmaatoException(error?.error?.toString() ?: "smaato bidding error"))
                }
            }

        }

        return LazyInitializationsController.INSTANCE.ensureSDK(
            LazyInitializationsController.InitializationSDK.SMAATO,
            createBundle { set(SmaatoInitializer.PUBLISHER_ID, publisherId) }
        )
            .concatMap { getKeywords }
    }
}
