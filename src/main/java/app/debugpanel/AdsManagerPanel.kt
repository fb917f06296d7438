package app.debugpanel

import elnobex.AdsManager
import android.view.View
import app.elnobex.BaseViewController

class AdsManagerPanel(private val manager: AdsManager) : BaseViewController() {

    private var view: View? = null

    /**
     * The base reset runs before the view check, so it takes effect anyway.
     */
    override fun onReset() {
        super.onReset()
        // never assigned, so this always throws
        view!!
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
