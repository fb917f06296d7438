/*
 * Declares a cache of bid responses keyed by ad, where a stored response is either discarded on
 * loss or handed out on win.
 */
package co.`milavia`.bricks.ads.brarero.cache

interface BidResponseManager<R> {

    enum class AdType {
        BANNER, MREC, NATIVE
    }

    /**
     * As a data class key, two AdInfo values match only when all three fields are equal.
     */
    data class AdInfo(
        val mopubViewId: String? = null,
        val galleryName: String? = null,
        val type: AdType
    )

    fun addResponse(adInfo: AdInfo, response: R)

    fun responseLoss(adInfo: AdInfo)

    fun responseWin(adInfo: AdInfo): R?

}
