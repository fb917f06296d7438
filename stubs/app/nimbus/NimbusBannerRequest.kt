// Stand-in for the Nimbus SDK (com.adsbynimbus, not served here): the response to an ad request, holding its bid.
package app.nimbus

import com.adsbynimbus.NimbusError
import fenvavex.response.NimbusBidResponse

class NimbusBannerRequest(@JvmField val bidResponse: NimbusBidResponse) {

    interface Listener : NimbusError.Listener {
        fun onAdResponse(nimbusResponse: NimbusBannerRequest)
    }
}
