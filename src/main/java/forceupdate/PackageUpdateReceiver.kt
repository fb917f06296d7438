package forceupdate

import android.content.Context
import android.content.Intent
import app.startup2.BaseReceiver
import app.fragment.components.Injector
import mobi.garlavel.forceupdate.PackageUpdateBroadcastReceiver
import mobi.garlavel.app.prefs.Prefs

class PackageUpdateReceiver(private val packageUpdateBroadcastReceiver: PackageUpdateBroadcastReceiver) : BaseReceiver() {
    private fun getPrefs(): Prefs = packageUpdateBroadcastReceiver.getPrefs().get()

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        when (intent.action) {
            Intent.ACTION_MY_PACKAGE_REPLACED -> {
                // Injection must happen before getPrefs, which reads the injected value.
                Injector.getAppComponent().inject(packageUpdateBroadcastReceiver)
                // Removing the dismissal flag restores its default of true, so the popup can show
                // again after an update.
                getPrefs().remove(ForceUpdateRepository.SHOULD_SHOW_POPUP_KEY)
            }
            else -> return
        }
    }
}
