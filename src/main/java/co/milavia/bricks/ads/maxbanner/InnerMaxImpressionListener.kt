package co.`milavia`.bricks.ads.maxbanner

/**
 * Listens for revenue events.
 */
interface InnerMaxImpressionListener {

    /**
     * Called on an ad impression.
     *
     * @param adType The ad type.
     * @param tierName The ad tier.
     * @param revenue Ad revenue.
     */
    fun onImpression(adType: String, tierName: String, revenue: Double)
}
