// Stand-in for the Nimbus SDK (com.adsbynimbus, not served here): OpenRTB bid response (no request gets one).
package fenvavex.response

class NimbusBidResponse(
    @JvmField val auction_id: String,
    @JvmField val bid_raw: Double,
    @JvmField val network: String,
    @JvmField val crid: String? = null,
)
