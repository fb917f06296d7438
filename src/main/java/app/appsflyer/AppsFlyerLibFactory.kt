/*
 * Declares how the proxy gets an AppsFlyerLib instance bound to a given conversion listener.
 */
package app.appsflyer

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

interface AppsFlyerLibFactory {

    fun createAppsFlyerLib(appsFlyerConversionListener: AppsFlyerConversionListener): AppsFlyerLib

}
