/*
 * Declares an ad's duration, size, URLs, reward and skip flags, companions, type name and
 * per-event tracking URLs.
 */
package ads4

import admodel.NimbusAdEvent
import admodel.NimbusCompanion

interface Ad {
    val durationSeconds: Int
    val clickUrl: String
    val width: Int
    val isRewardable: Boolean
    val isSkippable: Boolean
    val contentUrl: String
    val adUnitId: String
    val companions: Array<NimbusCompanion>?
    fun type(): String
    fun getTrackingUrls(event: NimbusAdEvent): Collection<String>?
}
