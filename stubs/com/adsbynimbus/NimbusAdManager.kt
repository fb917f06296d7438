// Stand-in for the Nimbus SDK (com.adsbynimbus, not served here): every request gets no bid.
package com.adsbynimbus

import android.content.Context
import app.nimbus.NimbusBannerRequest

class NimbusAdManager(
    private val publisherKey: String,
    private val apiKey: String,
) {
    fun makeRequest(context: Context, request: Any, listener: NimbusBannerRequest.Listener) {
        listener.onError(
            NimbusError(NimbusError.ErrorType.NO_BID, "No bid for publisher $publisherKey")
        )
    }
}
