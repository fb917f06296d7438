/*
 * Reacts to the app's own package being replaced by removing the popup-dismissed preference. The
 * popup can then show again if an update is still required. Other intent actions are ignored.
 */
package forceupdate

import android.content.Context
import android.content.Intent
import app.fragment.components.Injector
import mobi.garlavel.forceupdate.PackageUpdateBroadcastReceiver
import mobi.garlavel.app.prefs.Prefs
import receivers.ReceiverDelegate

class PackageUpdateReceiver(private val packageUpdateBroadcastReceiver: PackageUpdateBroadcastReceiver) : ReceiverDelegate {
    private fun getPrefs(): Prefs = packageUpdateBroadcastReceiver.prefs.get()

    override fun handle(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_MY_PACKAGE_REPLACED -> {
                // Injection must come first, because prefs is read from the receiver's injected
                // field through get().
                Injector.getAppComponent().injectPackageUpdateBroadcastReceiver(packageUpdateBroadcastReceiver)
                getPrefs().remove(ForceUpdateRepository.SHOULD_SHOW_POPUP_KEY)
            }
            else -> return
        }
    }
}
