/*
 * Picks the app locale from the device default. The default is kept only when its language is pt,
 * en or ru; otherwise the locale falls back to ru.
 */
package mobi.garlavel.util.locale.idp

import mobi.garlavel.util.locale.LocalUtils
import java.util.Locale

class LocalUtilsIdp : LocalUtils {

    private val defaultLocale: Locale = Locale("ru")

    override fun getLocale(): Locale {
        var localeJava = Locale.getDefault()
        // Only the language is compared, so en_US is returned with its country kept, while de_DE
        // becomes plain ru.
        localeJava =
            when {
                (localeJava.language == "pt") -> localeJava
                (localeJava.language == "en") -> localeJava
                (localeJava.language == "ru") -> localeJava
                else -> defaultLocale
            }
        return localeJava
    }
}
