/*
 * Exposes the Locale that implementations supply to locale-dependent code.
 */
package locale2

import java.util.Locale

interface LocaleProvider {

    val locale: Locale
}
