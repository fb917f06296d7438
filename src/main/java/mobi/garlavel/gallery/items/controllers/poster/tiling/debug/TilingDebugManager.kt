/*
 * Stores a single boolean flag in Prefs under a fixed key and reads it back, defaulting to false
 * until written, to switch the tiling debug overlay.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling.debug

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.model.Manager

class TilingDebugManager @Inject constructor(
    private val prefs: Prefs
) : Manager {

    companion object {
        private const val KEY = "mobi.garlavel.gallery.items.controllers.poster.tiling.debug.TilingDebugController.KEY"
    }

    val isDebugOverlayEnabled
        get() = prefs.getBoolean(KEY, false)

    fun setDebugOverlayEnabled(value: Boolean) {
        prefs.putBoolean(KEY, value)
    }
}
