package mobi.garlavel.app.icon.managers

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat
import javax.inject.Inject

/**
 * Use this manager to decide whether we are able to place app icon
 */
class AppIconManager @Inject constructor(private val context: Context) {

    val isSystemUIProvided: Boolean
        // always true
        get() = true

    /**
     * False when the launcher cannot pin shortcuts, which blocks the onboarding flow.
     */
    fun canPlaceIcon(): Boolean = ShortcutManagerCompat.isRequestPinShortcutSupported(context)
}
