/*
 * Defines the callbacks that report AppsFlyer launch, conversion-data and attribution outcomes; a
 * launch failure may pass a typed error or none.
 */
package mobi.garlavel.analytics.flyer.analytics

import mobi.garlavel.analytics.flyer.data.AppsFlyerRequestError

interface AppsFlyerProxyAnalytics {

    fun successfullyLaunchedAppsFlyer()
    fun failedToLaunchAppsFlyer(error: AppsFlyerRequestError? = null)
    fun conversionDataReceived()
    fun failedToReceiveConversionData()
    fun attributionFailed()
    fun appOpenAttributionReceived()
}
