/*
 * Reads the default locale on every access and returns it when its language is Portuguese or
 * English, keeping its country. Any other language falls back to Locale.US.
 */
package localization

import java.util.Locale
import locale2.LocaleProvider

class DefaultLocaleProvider : LocaleProvider {

    override val locale: Locale
        get() {
            val locale = Locale.getDefault()

            return when {
                locale.language == "pt" -> locale
                locale.language == "en" -> locale
                else -> Locale.US
            }
        }
}
