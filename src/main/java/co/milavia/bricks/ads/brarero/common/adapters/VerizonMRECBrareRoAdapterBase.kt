/*
 * Builds MREC header-bidding keywords from a Verizon bid. It follows the banner base's flow: check
 * IDs, request a bid of MREC size from the keywords provider, then map each bid through the
 * subclass's getKeywordsInternal. Here one placement ID serves both first-look and normal
 * requests, and no view ID reaches the subclass.
 */
package co.`milavia`.bricks.ads.brarero.common.adapters

import co.`milavia`.bricks.ads.brarero.adapters.NativeBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.data.VerizonHBData
import co.`milavia`.bricks.ads.brarero.cache.VerizonBidResponseManager
import co.`milavia`.bricks.ads.brarero.providers.VerizonKeywordsProvider
import co.`milavia`.bricks.ads.util.VerizonAdSize
import io.reactivex.Observable
import java.util.Locale

abstract class VerizonMRECBrareRoAdapterBase<out T>(
    protected val verizonHBData: VerizonHBData,
    private val verizonKeywordsProvider: VerizonKeywordsProvider,
) : NativeBrareRoAdapter<T> {

    private companion object {
        const val KEYWORDS_PATTERN = "vrz_bid:%s,sa_placement_id:%s"
    }

    /**
     * The tier name is the same whatever isFirstLook is.
     */
    final override fun getTierName(isFirstLook: Boolean) = "VerizonMREC"

    final override fun getKeywords(
        mopubId: String, userSex: String, userBirthdayTimestampMillis: Long
    ): Observable<T> {
        // If either ID is empty, the caller gets an error Observable and no provider request is
        // made.
        if (verizonHBData.placementId.isEmpty()) {
            return Observable.error(Throwable("verizon mrec bidding placementId is null"))
        }
        if (verizonHBData.siteId.isEmpty()) {
            return Observable.error(Throwable("verizon mrec bidding siteId is null"))
        }
        return verizonKeywordsProvider.getKeywords(
            verizonHBData.context, verizonHBData.siteId, verizonHBData.placementId, VerizonAdSize.MREC,
            userSex, userBirthdayTimestampMillis
        ).map { getKeywordsInternal(it) }
    }

    /**
     * Subclasses turn a bid into the adapter's result type using only the bid itself.
     */
    abstract fun getKeywordsInternal(verizonBid: VerizonBidResponseManager.VerizonBid): T

    fun formatKeywords(keywords: String, placementId: String): String {
        return KEYWORDS_PATTERN.format(Locale.US, keywords, placementId)
    }
}
