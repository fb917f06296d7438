/*
 * Debug-panel controller over Prefs. Its reset and destroy only defer to the base class, and it
 * holds a CompositeDisposable for subscriptions.
 */
package app.debugpanel

import app.elnobex.BaseViewController
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.app.prefs.Prefs

class PrefsDebugPanel(private val prefs: Prefs) : BaseViewController() {

    private val disposables = CompositeDisposable()

    override fun onReset() {
        super.onReset()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
