/*
 * Fetches one Smaato Unified Bidding banner bid as an Observable of UBBid. On subscription it sets
 * gender and, when known, age on the global SmaatoSdk, then calls prebidBanner with a listener.
 * The listener emits the bid and completes, or it raises a SmaatoException. The request runs only
 * after AdSdkManager has set up the Smaato network with the publisher id.
 */
package app.bidding4

import ads.init.AdSdkManager
import ads.init.AdSdkManager.AdNetwork
import app.ads3.SmaatoHelper
import app.ads3.UserExtras
import app.bundle.Bundles
import co.`milavia`.bricks.ads.brarero.providers.SmaatoException
import com.smaato.sdk.core.SmaatoSdk
import com.smaato.sdk.ub.UBBannerSize
import com.smaato.sdk.ub.UBBid
import com.smaato.sdk.ub.UnifiedBidding
import com.smaato.sdk.ub.UnifiedBidding.PrebidListener
import io.reactivex.Observable

class SmaatoBidder {

    fun fetchBid(
        publisherId: String,
        adSpaceId: String,
        size: SmaatoAdSize,
        userSex: String,
        userBirthdayTimestamp: Long
    ): Observable<UBBid> {
        // The request is lazy and runs again for each subscription.
        val prebidRequest = Observable.create<UBBid> { emitter ->
            SmaatoSdk.setGender(SmaatoHelper.parseGender(userSex))

            // -1 means no birthday, so age is left unset. Otherwise age is computed against the
            // current clock time.
            if (userBirthdayTimestamp != -1L) {
                SmaatoSdk.setAge(UserExtras.calculateAge(userBirthdayTimestamp, System.currentTimeMillis()))
            }

            val prebidListener = PrebidListener { bid, exception ->
                if (emitter.isDisposed) return@PrebidListener

                if (bid != null) {
                    emitter.onNext(bid)
                    emitter.onComplete()
                } else {
                    // A generic message is used when the exception or its error is null.
                    val errorMessage = exception?.error?.toString() ?: "smaato bidding error"

                    emitter.onError(SmaatoException(errorMessage))
                }
            }

            UnifiedBidding.prebidBanner(
                adSpaceId,
                size.bannerSize,
                prebidListener
            )
        }

        // concatMap makes the bid request wait for ensureSdk to emit.
        return AdSdkManager
            .instance
            .ensureSdk(
                AdNetwork.SMAATO,
                Bundles.createBundle {
                    putString("co.`milavia`.bricks.ads.util.init.lazy.SmaatoInitializer.PUBLISHER_ID", publisherId)
                }
            )
            .concatMap {
                prebidRequest
            }
    }

    /**
     * Maps the two supported formats to SDK sizes: BANNER is 320x50 and MREC is 300x250.
     */
    enum class SmaatoAdSize(val bannerSize: UBBannerSize) {
        BANNER(UBBannerSize.XX_LARGE_320x50),
        MREC(UBBannerSize.MEDIUM_RECTANGLE_300x250),
    }
}
