/*
 * Adapts a java.util.Locale to PlatformLocale and reports its BCP 47 language tag.
 */
package locale

import java.util.Locale

class JavaLocale(private val javaLocale: Locale) : PlatformLocale {
    override fun languageTag(): String {
        return javaLocale.toLanguageTag()
    }

    fun getJavaLocale() = javaLocale
}
