/*
 * Activity helpers that find the root content view and start an intent with a fallback.
 */
package app.util2

import android.app.Activity
import android.content.Intent
import android.view.View

inline val Activity.contentView: View?
    get() = findViewById(android.R.id.content)

inline fun Activity.startActivityOrDefault(
    intent: Intent,
    defaultIntent: () -> Intent
) {
    try {
        startActivity(intent)
    } catch (e: SecurityException) {
        // The fallback intent is built only after a SecurityException.
        startActivity(defaultIntent())
    }
}
