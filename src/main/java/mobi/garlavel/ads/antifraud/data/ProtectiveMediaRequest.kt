/*
 * Typed view over a query-parameter map: each property reads the entry whose key is its own name.
 * Reading a property whose key is absent throws unless the map was given a default. Equality
 * covers only queryMap.
 */
package mobi.garlavel.ads.antifraud.data

import mobi.garlavel.ads.antifraud.utils.MutableMapExt.setValue

data class ProtectiveMediaRequest(
    val queryMap: Map<String, String>
) {
    var pid: String? by queryMap

    var tid: String? by queryMap

    var l1: String? by queryMap

    var l2: String? by queryMap

    var l3: String? by queryMap

    var l4: String? by queryMap

    var l5: String? by queryMap

    var l6: String? by queryMap

    var pubApp: String? by queryMap

    var utid: String? by queryMap

    var uid: String? by queryMap

    var cb: String? by queryMap

    var autoRefresh: String? by queryMap

    /**
     * Unlike the others this is non-null, so its entry is expected to be present.
     */
    var creativeType: String by queryMap

    var tt: String? by queryMap

    var pmVerificationTs: String? by queryMap

    var pmSessionId: String? by queryMap

    var pmSessionData: String? by queryMap

    var pmVerificationToken: String? by queryMap
}
