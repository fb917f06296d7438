// Stand-in for the Nimbus SDK (com.adsbynimbus, not served here): every request gets no bid.
package com.adsbynimbus

import android.content.Context
import app.nimbus.NimbusBannerRequest

class NimbusAdManager(
    private val publisherKey: String,
    apiKey: String,
) {
    fun makeRequest(context: Context, request: Any, listener: NimbusBannerRequest.Listener) {
        listener.onError(
            NimbusError("No bid for publisher $publisherKey")
        )
    }
}
