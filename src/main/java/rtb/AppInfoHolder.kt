/*
 * Holds a process-wide mutable app name and version, and reads the default time zone ID and locale
 * string fresh on each call.
 */
package rtb

import java.util.Locale
import java.util.TimeZone

object AppInfoHolder {

    @JvmField
    var appName: String? = null

    @JvmField
    var versionName: String? = null

    @JvmStatic
    fun getTimeZoneId(): String = TimeZone.getDefault().id

    @JvmStatic
    fun getLocale(): String = Locale.getDefault().toString()
}
