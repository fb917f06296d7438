/*
 * Debug-panel controller built around a DebugPanelPreferences instance; reset runs the base reset
 * and then stops, and destroy only defers to the base class.
 */
package app.debugpanel

import app.debug.ads.DebugPanelPreferences
import android.view.View
import app.elnobex.BaseViewController

class AdsManagerPanel(private val manager: DebugPanelPreferences) : BaseViewController() {

    private var view: View? = null

    override fun onReset() {
        super.onReset()
        // never assigned, so this always returns here
        view ?: return
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
