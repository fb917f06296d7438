/*
 * Callback contract for reporting that a banner ad was lost, with a reason string and a time
 * value.
 */
package co.`milavia`.bricks.ads.mopub

interface AdLostAnalyticsListener {
    fun bannerAdLostEvent(reason: String, time: Long)
}
