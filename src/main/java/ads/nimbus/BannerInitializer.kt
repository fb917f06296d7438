/*
 * Builds a banner request with a fixed position and width-by-height size for the shared request
 * flow.
 */
package ads.nimbus

import app.nimbus.NimbusAdRequest
import fenvavex.request.AdFormat as AdSize

class BannerInitializer(
    private val position: String,
    private val width: Int,
    private val height: Int
) : AdInitializerBase() {
    override fun buildRequest() = NimbusAdRequest.create(position, AdSize(width, height))
}
