/*
 * Exposes build fields and the system HTTP user agent, read anew on each access, plus a numeric
 * consent code.
 */
package rtb

import android.os.Build
import app.consent4.RtbConsentHelper

object DeviceInfo {

    val hardware: String
        get() = Build.HARDWARE

    val brand: String
        get() = Build.BRAND

    val model: String?
        get() = Build.MODEL

    /**
     * Decimal text of the API level, e.g. level 33 gives "33".
     */
    val sdkVersion: String
        get() = Build.VERSION.SDK_INT.toString()

    /**
     * Null when the http.agent system property is not set.
     */
    val userAgent: String?
        get() = System.getProperty("http.agent")

    // 1 when the flag is set, 2 when it is false or unknown
    val consentState: Int
        get() = if (java.lang.Boolean.TRUE == RtbConsentHelper.limitAdTrackingEnabled) {
            1
        } else {
            2
        }

}
