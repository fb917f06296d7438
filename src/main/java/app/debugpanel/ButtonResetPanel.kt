/*
 * Debug-panel controller that, on destroy, detaches the click listener from its view if one is
 * held and drops that reference before the base destroy.
 */
package app.debugpanel

import android.view.View
import app.elnobex.BaseViewController

class ButtonResetPanel : BaseViewController() {

    private var view: View? = null

    override fun onDestroy() {
        view?.setOnClickListener(null)
        view = null
        super.onDestroy()
    }

    private companion object {
    }
}
