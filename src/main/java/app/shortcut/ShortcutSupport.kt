/*
 * Wraps a Context to query launcher pin-shortcut support; isLauncherSupported answers true
 * unconditionally.
 */
package app.shortcut

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat

class ShortcutSupport(private val context: Context) {

    fun isSupported(): Boolean {
        return ShortcutManagerCompat.isRequestPinShortcutSupported(context)
    }

    fun isLauncherSupported(): Boolean {
        return true
    }
}
