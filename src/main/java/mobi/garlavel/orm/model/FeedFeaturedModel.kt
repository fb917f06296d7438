/*
 * Pairs a required list of content entities with request and response figures that are fixed at
 * construction, plus stat counters declared var so they can be updated on the same instance
 * afterwards.
 */
package mobi.garlavel.orm.model

import co.`milavia`.bricks.DontObfuscate
import app.entity.TelvoLorContentEntity

/**
 * Every numeric field defaults to zero, so only contentData must be supplied; responseMinSmileRate
 * is the only Double.
 */
@DontObfuscate
data class FeedFeaturedModel(
    val contentData : List<TelvoLorContentEntity>,
    val requestTrackingId: Long = 0,
    val requestNumItems: Long = 0,
    val requestOffset: Long = 0,
    val responseNumItems: Long = 0,
    val responseNumImages: Long = 0,
    val responseNumVideos: Long = 0,
    val responseNumRisk1: Long = 0,
    val responseNumRisk2: Long = 0,
    val responseNumRisk3: Long = 0,
    val responseNumWithUserActions: Long = 0,
    val responseMinViews: Long = 0,
    val responseMinSmiles: Long = 0,
    val responseMinSmileRate: Double = 0.0,
    var statViewTime: Long = 0,
    var statViewed: Long = 0,
    var statSmiled: Long = 0,
    var statShared: Long = 0,
    var statSaved: Long = 0,
    var statRepublished: Long = 0,
    var statUnSmiled: Long = 0,
    var statSkippedVid: Long = 0,
    var statSkippedImg: Long = 0
)
