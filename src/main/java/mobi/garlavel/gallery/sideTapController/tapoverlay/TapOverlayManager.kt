/*
 * Persists whether the tap overlay is enabled as one boolean preference; the setter and getter
 * share the same key, and reading before any write yields false.
 */
package mobi.garlavel.gallery.sideTapController.tapoverlay

import javax.inject.Inject

import mobi.garlavel.app.prefs.Prefs

class TapOverlayManager @Inject constructor(private val prefs: Prefs) {

    fun changeTapOverlayState(isTapOverlayEnabled: Boolean) {
        prefs.putBoolean("mobi.garlavel.app.Prefs.IS_TAP_OVERLAY_ENABLED", isTapOverlayEnabled)
    }

    val isTapOverlayEnabled: Boolean
        get() = prefs.getBoolean("mobi.garlavel.app.Prefs.IS_TAP_OVERLAY_ENABLED", false)
}
