/*
 * Models whether conversion data reached the app server: success carries the conversion
 * attributes, and failure carries only the shared timing.
 */
package mobi.garlavel.analytics.flyer.data

sealed interface AppsFlyerResult {
    /**
     * Milliseconds the SDK took to respond, present on both outcomes.
     */
    val tookMsToReceiveResponseFromSdk: Long

    data class DataIsSentToAppServer(
        val appsFlyerConversionAttrs: AppsFlyerConversionAttrs,
        override val tookMsToReceiveResponseFromSdk: Long
    ) : AppsFlyerResult

    data class FailedToSendDataToAppServer(
        override val tookMsToReceiveResponseFromSdk: Long
    ) : AppsFlyerResult
}
