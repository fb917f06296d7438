/*
 * Callback contract for AppsFlyer results: one method receives conversion data responses and the
 * other receives app-open attribution responses.
 */
package app.appsflyer

import app.attribution.AppOpenAttributionResponse
import app.attribution.ConversionDataResponse

interface ConversionDataListener {

    fun onConversionDataResult(conversionDataResponse: ConversionDataResponse)

    fun onAppOpenAttributionResult(appOpenAttributionResponse: AppOpenAttributionResponse)

}
