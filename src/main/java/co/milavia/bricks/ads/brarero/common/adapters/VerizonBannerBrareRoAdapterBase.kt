/*
 * Builds banner header-bidding keywords from a Verizon bid. getKeywords picks the placement ID by
 * first-look flag and checks it and the site ID. It then asks the keywords provider for a
 * banner-size bid and passes each bid, with the view ID, to the subclass's getKeywordsInternal.
 * formatKeywords gives subclasses the fixed keyword string.
 */
package co.`milavia`.bricks.ads.brarero.common.adapters

import co.`milavia`.bricks.ads.brarero.adapters.BannerBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.data.VerizonHBData
import co.`milavia`.bricks.ads.brarero.cache.VerizonBidResponseManager
import co.`milavia`.bricks.ads.brarero.providers.VerizonKeywordsProvider
import co.`milavia`.bricks.ads.util.VerizonAdSize
import io.reactivex.Observable
import java.util.Locale

abstract class VerizonBannerBrareRoAdapterBase<out T>(
    protected val verizonHBData: VerizonHBData,
    private val verizonKeywordsProvider: VerizonKeywordsProvider,
) : BannerBrareRoAdapter<T> {

    private companion object {
        /**
         * The first %s is the bid keywords and the second is the placement ID, so
         * formatKeywords("abc", "123") gives "vrz_bid:abc,sa_placement_id:123".
         */
        const val KEYWORDS_PATTERN = "vrz_bid:%s,sa_placement_id:%s"
    }

    /**
     * First-look requests get their own tier name, matching the separate first-look placement ID.
     */
    override fun getTierName(isFirstLook: Boolean): String = if (isFirstLook) "Verizon FL" else "Verizon"

    final override fun getKeywords(
        isFirstLook: Boolean, mopubViewId: Int, userSex: String, userBirthdayTimestampMillis: Long
    ): Observable<T> {
        val placementId = verizonHBData.getPlacementId(isFirstLook)
        // An empty ID or site returns an error Observable at once, so the provider is never
        // called.
        if (placementId.isEmpty()) {
            return Observable.error(Throwable("verizon banner bidding placementId is null"))
        }
        if (verizonHBData.siteId.isEmpty()) {
            return Observable.error(Throwable("verizon banner bidding siteId is null"))
        }
        return verizonKeywordsProvider.getKeywords(
            verizonHBData.context, verizonHBData.siteId, placementId, VerizonAdSize.BANNER, userSex, userBirthdayTimestampMillis
        ).map { getKeywordsInternal(it, mopubViewId) }
    }

    abstract fun getKeywordsInternal(verizonBid: VerizonBidResponseManager.VerizonBid, mopubViewId: Int): T

    fun formatKeywords(keywords: String, placementId: String): String {
        // A fixed Locale.US keeps the output the same whatever the device locale is.
        return KEYWORDS_PATTERN.format(Locale.US, keywords, placementId)
    }
}
