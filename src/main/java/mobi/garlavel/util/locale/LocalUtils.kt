/*
 * Declares a single way to obtain the Locale the app should use.
 */
package mobi.garlavel.util.locale

import java.util.Locale

interface LocalUtils {

    fun getLocale(): Locale
}
