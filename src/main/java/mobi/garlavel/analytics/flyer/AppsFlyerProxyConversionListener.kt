/*
 * Declares the two callbacks through which AppsFlyerProxy delivers app-open attribution and
 * conversion-data results, each wrapped with a success flag and elapsed time.
 */
package mobi.garlavel.analytics.flyer

import mobi.garlavel.analytics.flyer.data.AppOpenAttributionResponse
import mobi.garlavel.analytics.flyer.data.ConversionDataResponse

/**
 * Handler for conversion callbacks add delegate to [mobi.garlavel.analytics.flyer.AppsFlyerProxy] via [mobi.garlavel.analytics.flyer.AppsFlyerProxy#registerConversionListener]
 */
interface AppsFlyerProxyConversionListener {

    fun onAppOpenAttributionResponse(appOpenAttributionResponse: AppOpenAttributionResponse)

    fun onConversionDataResponse(conversionDataResponse: ConversionDataResponse)
}
