// Stand-in for the Nimbus SDK (com.adsbynimbus, not served here): nothing is rendered; the listener gets a no-bid error.
package com.adsbynimbus.render

import android.view.ViewGroup
import app.nimbus.NimbusBannerRequest
import com.adsbynimbus.NimbusError

interface Renderer {

    interface Listener : NimbusError.Listener {
        fun onAdRendered(controller: AdController)
    }

    companion object {
        @JvmStatic
        fun loadAd(ad: NimbusBannerRequest, container: ViewGroup, listener: Listener) {
            listener.onError(NimbusError("No ad to render"))
        }
    }
}
