/*
 * Legacy-device check on a Context that always returns false.
 */
package app.util6

import android.content.Context

fun Context.isLegacyDevice(): Boolean {
    return false
}
