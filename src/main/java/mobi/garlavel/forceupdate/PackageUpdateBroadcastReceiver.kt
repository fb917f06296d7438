/*
 * Receives package-update broadcasts and passes each one, with its context and intent, to a
 * PackageUpdateReceiver built with this receiver.
 */
package mobi.garlavel.forceupdate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import forceupdate.PackageUpdateReceiver
import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import receivers.ReceiverDelegate
import dagger.Lazy

class PackageUpdateBroadcastReceiver : BroadcastReceiver() {
    /**
     * Dagger Lazy: no Prefs instance exists until get() is first called on the wrapper.
     */
    @Inject lateinit var prefs: Lazy<Prefs>
    private val receiverDelegate: ReceiverDelegate = PackageUpdateReceiver(this)

    override fun onReceive(context: Context, intent: Intent) {
        receiverDelegate.handle(context, intent)
    }
}
