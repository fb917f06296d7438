/*
 * Mutable record of one ad's display, click, block and kill history, keyed by puuid, where -1
 * marks an unset number or time. DataConvertorAbNormal maps it to and from database rows, and
 * AbnormalAdEndpoint serializes lists of it with Gson.
 */
package com.mibefen.sdk.engine.features.abnormalads

class AbNormalAd(var puuid: String) {
    var imp_id: String = ""
    var creative_id: String? = null
    var unit_id: String = ""
    var ad_format: Int = -1
    var ad_format_class: Int = -1
    var ad_type: Int = -1
    var ad_network: Int = -1
    var ad_network_ver: String? = null
    var display_time: Long = -1L
    var end_time: Long = -1L
    var closed: Boolean = false
    var video_duration: Long = -1L
    var clicks: Int = 0
    var clicked: Boolean = false
    var block_time: Long = -1L
    var blocked: Boolean = false
    var blocked_triggers: List<Int> = emptyList()
    var last_seen: Long = -1L
    var number_of_seen: Int = 0
    var killed_time: Long = -1L
    var killed: Boolean = false
}
