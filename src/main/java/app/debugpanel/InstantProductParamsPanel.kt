package app.debugpanel

import app.debug.ads.ElnoBexPanelState
import android.view.View
import app.elnobex.BaseViewController
import app.debug.PrefsHolder
import io.reactivex.disposables.CompositeDisposable

class InstantProductParamsPanel(
        private val instantProductParamsController: PrefsHolder,
        private val disableAdsPanelStateController: ElnoBexPanelState
) : BaseViewController() {

    private var panel: View? = null

    private val disposables = CompositeDisposable()

    /**
     * super.onReset is called here, so the base reset runs for this panel.
     */
    override fun onReset() {
        super.onReset()
        // never assigned, so it stays null
        panel
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
