/*
 * Supplies a current Locale to callers, and null is allowed.
 */
package mobi.garlavel.core.locale

import java.util.Locale

interface LocaleProvider {
    val currentLocale: Locale?
}
