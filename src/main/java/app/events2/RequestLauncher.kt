/*
 * Acts as a no-argument function that, when invoked, turns the banner configuration's placement
 * and bundle identifiers and the banner's width and height into a request parameter map. It merges
 * any extra pairs into that map and constructs an RtbGetRequest whose callback routes errors and
 * successes to the controller's listener.
 */
package app.events2

import app.ads.rtb.RtbResponse
import app.ads3.BannerSize2
import ads.params.AdRequestParams2
import app.rtb.ErrorResult
import app.rtb.RtbGetRequest
import rtb.RtbRequestCallback
import rtb.sdk.LogTagSource
import app.rtb.SuccessResult
import resources.layout.BannerConfiguration

class RequestLauncher(
    private val config: BannerConfiguration,
    private val deviceInfo: BannerSize2,
    private val extras: Map<String, String>?,
    private val handler: ConcreteController
) : () -> Unit {

    override fun invoke() {
        val adParams = AdRequestParams2(
            config.placementId,
            config.bundleId
        ).apply {
            width = deviceInfo.width
            height = deviceInfo.height
        }

        val paramStore = ParamStore()
        paramStore.params = adParams.buildParamMap()
        // Extras are merged after the built parameters, so an extra with the same key replaces the
        // built value; a null or empty map adds nothing.
        if (!extras.isNullOrEmpty()) {
            paramStore.params.putAll(extras)
        }

        // The cast throws at runtime unless the stored map is a HashMap; results are dropped while
        // the listener is null, and a success value is cast to RtbResponse.
        @Suppress("UNCHECKED_CAST")
        RtbGetRequest(
            paramStore.params as HashMap<String, String>,
            RtbRequestCallback(
                handler.dispatcher,
                { event ->
                    when (event) {
                        is ErrorResult -> handler.listener?.onMessage(event.responseError.errorDescription)
                        is SuccessResult -> handler.listener?.onEvent(event.value as RtbResponse)
                    }
                },
                LogTagSource { "RTBRequestLauncher" }
            ),
            5000,
            10000
        )
    }
}
