/*
 * Wraps a BidRequest for one ad position together with per-request state: ad units, trackers,
 * listeners, session key and retry count. The default request is built while constructing, from a
 * single banner impression plus the shared NimbusDefaults app and settings. create then attaches a
 * Placement sized from the AdFormat to that first impression.
 */
package app.nimbus

import com.adsbynimbus.NimbusError
import ads4.AdsConfig
import org.prebid.mobile.AdUnit
import fenvavex.request.AdFormat
import fenvavex.request.App
import fenvavex.request.BidRequest
import fenvavex.request.EventTracker
import fenvavex.request.Imp
import fenvavex.request.Placement
import fenvavex.request.Source2

class NimbusAdRequest(
    @JvmField val position: String,
    @JvmField val request: BidRequest = run<BidRequest>{
        /**
         * Exactly one impression, whose banner id is the position; create relies on index 0
         * existing.
         */
        val imps = arrayOf(
            Imp(
                banner = Imp.Banner(id = position)
            )
        )
        val app: App? = NimbusDefaults.app
        val settings = NimbusDefaults.settings
        // The Open Measurement partner is only declared when it is enabled
        val source: Source2? = Source2().takeIf { AdsConfig.isEnabled }?.apply {
            ext["omidpn"] = "Adsbynimbus"
            ext["omidpv"] = "2.19.2"
        }
        BidRequest(
            imps = imps,
            app = app,
            settings = settings,
            source = source,
        ).apply {
            extras["session_id"] = AdsConfig.sdkVersion
        }
    }

) {

    interface RequestListener : NimbusBannerRequest.Listener, NimbusError.Listener {
        override fun onAdResponse(nimbusResponse: NimbusBannerRequest)

        override fun onError(error: NimbusError)

        fun onRequest(request: NimbusAdRequest);
    }

    // Reading apiKey before it is assigned throws UninitializedPropertyAccessException.
    lateinit var apiKey:String
    private var adUnits: Array<AdUnit> = arrayOf()
    // Starts from the default session key, or an empty string when that default is null.
    private var sessionKey:String = NimbusDefaults.sessionKey.orEmpty()
    private var retryCount: Int = 0

    // Sets, so adding the same tracker or listener twice keeps a single entry.
    private val trackers: MutableSet<EventTracker> = mutableSetOf()
    private val listeners: MutableSet<RequestListener> = mutableSetOf()

    fun getAdUnits(): Array<AdUnit> {
        return adUnits
    }

    fun getTrackers(): Set<EventTracker> {
        // Returns the same mutable set typed as read-only, so items added later show through to
        // callers.
        return trackers
    }

    fun getListeners(): Set<RequestListener> {
        return listeners
    }

    fun getRetryCount(): Int {
        return retryCount
    }

    fun getSessionKey(): String {
        return sessionKey
    }

    fun setSessionKey(value: String) {
        sessionKey = value
    }

    companion object {
        fun create(
            position: String,
            format: AdFormat,
            screenPosition: Byte = 0,
        ): NimbusAdRequest {
            val nimbusRequest: NimbusAdRequest = NimbusAdRequest(position)

            // Replaces the placement on the only impression with the format's width and height,
            // the given screen position and the defaultPositions array as it stands at call time.
            nimbusRequest.request.imps[0].placement = Placement(
                w = format.width,
                h = format.height,
                placementType = screenPosition,
                positions = defaultPositions,
            )
            return nimbusRequest
        }

        /**
         * Mutable and shared: create reads it on every call, so assigning a new array changes the
         * positions of requests created after that.
         */
        @JvmField
        var defaultPositions: ByteArray = byteArrayOf(3, 5, 6, 7)

        @JvmField
        var extendedPositions: ByteArray = byteArrayOf(2, 5, 3, 6, 7, 8)
    }
}
