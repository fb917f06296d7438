/*
 * Clears a stored force-update flag when this app's own package has been replaced by an update.
 */
package mobi.garlavel.forceupdate

import android.content.Context
import android.content.Intent
import mobi.garlavel.app.controllers.BroadcastReceiverAppInitAwaitController
import mobi.garlavel.app.prefs.Prefs
import app.fragment.components.Injector

class PackageUpdateController(
    private val packageUpdateBroadcastReceiver: PackageUpdateBroadcastReceiver
) : BroadcastReceiverAppInitAwaitController() {

    /**
     * Lazy, so the receiver's prefs provider is first read only in onIntentReceived, after the
     * injection call there.
     */
    private val prefs: Prefs by lazy { packageUpdateBroadcastReceiver.prefs.get() }

    override fun onIntentReceived(context: Context, intent: Intent) {
        super.onIntentReceived(context, intent)
        if (intent.action != Intent.ACTION_MY_PACKAGE_REPLACED) {
            return
        }

        Injector.getAppComponent().injectPackageUpdateBroadcastReceiver(packageUpdateBroadcastReceiver)

        // The popup flag is removed only for the package-replaced action; all other actions return
        // before injection.
        prefs.remove("SHOULD_SHOW_FORCE_UPDATE_POPUP_KEY")
    }
}
