/*
 * Builds a Bundle from a placement and a display type.
 */
package mobi.garlavel.premium.shared

import android.os.Bundle

fun interface PremiumBundleProvider {
    fun provide(placement: String, displayType: String): Bundle
}
