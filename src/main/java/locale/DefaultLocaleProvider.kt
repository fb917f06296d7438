/*
 * Supplies platform locales backed by java.util.Locale: it parses a BCP 47 tag into one and lists
 * the device's default locales.
 */
package locale

import android.os.LocaleList
import java.util.ArrayList
import java.util.Locale

class DefaultLocaleProvider : LocaleProvider {
    override fun forLanguageTag2(languageTag: String): PlatformLocale {
        return JavaLocale(Locale.forLanguageTag(languageTag))
    }

    override fun getCurrent(): List<PlatformLocale> {
        val localeList = LocaleList.getDefault()
        // android.os.LocaleList is not iterable, so walk it by index
        val locales = ArrayList<PlatformLocale>()
        // The list's order is kept, so the first entry stays the most preferred locale.
        for (i in 0 until localeList.size()) {
            locales.add(JavaLocale(localeList[i]))
        }
        return locales
    }
}
