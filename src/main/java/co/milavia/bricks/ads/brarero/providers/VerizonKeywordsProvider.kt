/*
 * Requests a Verizon inline-ad bid for one placement and size and wraps it as a VerizonBid
 * together with the site and placement IDs. getKeywords first runs the lazy Verizon initialization
 * with the site ID. Through concatMap it then subscribes to a deferred request that builds gender
 * and age metadata and calls InlineAdFactory.requestBid. Its callback emits one bid and completes,
 * or fails with VerizonException.
 */
package co.`milavia`.bricks.ads.brarero.providers

import android.content.Context
import co.`milavia`.bricks.ads.brarero.cache.VerizonBidResponseManager
import co.`milavia`.bricks.ads.util.VerizonAdSize
import co.`milavia`.bricks.ads.util.VerizonUtils
import co.`milavia`.bricks.ads.util.getAgeFromMills
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.lazy.VerizonInitializer
import co.`milavia`.bricks.utils.bundle.createBundle
import com.verizon.ads.RequestMetadata
import com.verizon.ads.inlineplacement.InlineAdFactory
import io.reactivex.Observable

class VerizonKeywordsProvider {

    fun getKeywords(
        context: Context,
        siteId: String,
        placementId: String,
        size: VerizonAdSize,
        userSex: String,
        userBirthdayTimestamp: Long,
    ): Observable<VerizonBidResponseManager.VerizonBid> {

        val getKeywords = Observable.create<VerizonBidResponseManager.VerizonBid> { emitter ->

            val age = getAgeFromMills(userBirthdayTimestamp, System.currentTimeMillis())
            val requestMetaData = RequestMetadata.Builder()
                .apply {
                    setUserGender(VerizonUtils.getVerizonGender(userSex))
                    // Age is set only when positive, so a zero or negative computed age is left
                    // out of the metadata.
                    if (age > 0) setUserAge(age)
                }
                .build()


            InlineAdFactory.requestBid(context, placementId, listOf(size.adSize), requestMetaData) { bid, error ->
                when {
                    // An SDK error wins even if a bid also came back.
                    error != null -> emitter.tryOnError(VerizonException(error.description))
                    // A bid with a null or empty value is rejected, so downstream always gets a
                    // non-empty value.
                    bid == null || bid.value.isNullOrEmpty() -> emitter.tryOnError(VerizonException("Invalid bid price"))
                    else -> {
                        emitter.onNext(
                            VerizonBidResponseManager.VerizonBid(
                                bid,
                                siteId,
                                placementId,
                                bid.value
                            )
                        )
                        emitter.onComplete()
                    }
                }
            }
        }

        // Each emission of the initialization stream triggers one bid request, and an
        // initialization error skips the request entirely.
        return LazyInitializationsController.INSTANCE.ensureSDK(
            LazyInitializationsController.InitializationSDK.VERIZON,
            createBundle { set(VerizonInitializer.SITE_ID, siteId) }
        )
            .concatMap { getKeywords }
    }
}
