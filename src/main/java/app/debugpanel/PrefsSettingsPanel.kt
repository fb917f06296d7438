package app.debugpanel

import app.elnobex.BaseViewController
import disposal.DisposableBag
import mobi.garlavel.app.prefs.Prefs

class PrefsSettingsPanel(private val prefs: Prefs) : BaseViewController() {

    private val disposables = DisposableBag()

    /**
     * Only defers to the base reset; prefs are not touched here.
     */
    override fun onReset() {
        super.onReset()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
