/*
 * Creates an AppsFlyerLib instance from a given conversion listener.
 */
package mobi.garlavel.analytics.flyer

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

interface AppsFlyerFactory {
    fun createAppsFlyer(appsFlyerConversionListener: AppsFlyerConversionListener): AppsFlyerLib
}
