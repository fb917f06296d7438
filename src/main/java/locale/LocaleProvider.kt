/*
 * A contract for turning language tags into platform locales and for listing the current ones.
 */
package locale

interface LocaleProvider {
    fun forLanguageTag2(languageTag: String): PlatformLocale
    fun getCurrent(): List<PlatformLocale>
}
