/*
 * Bid value record; only isNew can change, cleared when storage marks bids old.
 */
package brarero.storage

import ads.core2.AdFormat

data class Bid(
    val cost: Double,
    val type: AdType,
    val adType: AdFormat,
    val adapterName: String,
    val lifeTimeMillis: Long,
    val adId: String?,
    val localExtras: Map<String, Any> = emptyMap(),
    var isNew: Boolean = true,
    val remove: () -> Unit = {}
)
