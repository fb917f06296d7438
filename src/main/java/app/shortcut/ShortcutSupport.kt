package app.shortcut

import android.content.Context
import androidx.core.content.pm.f_2

class ShortcutSupport(private val context: Context) {

    fun isSupported(): Boolean {
        return f_2.a(context)
    }

    /**
     * Always returns true, whatever the context.
     */
    fun isLauncherSupported(): Boolean {
        return true
    }
}
