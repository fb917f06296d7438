// Stand-in for the Nimbus SDK (com.adsbynimbus, not served here): OpenRTB bid request.
package fenvavex.request

class BidRequest(
    @JvmField val imps: Array<Imp>,
    @JvmField val app: App? = null,
    @JvmField val settings: Map<String, String>? = null,
    @JvmField val source: Source2? = null,
) {
    @JvmField
    val extras: MutableMap<String, String> = LinkedHashMap()
}
