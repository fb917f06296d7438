/*
 * Handles broadcasts for AppIconResultReceiver. It drops any action other than the shortcut
 * callback, injects the receiver, then ends the analytics transaction through a provided
 * interactor.
 */
package mobi.garlavel.app.icon.interactors

import android.content.Context
import android.content.Intent
import app.fragment.components.Injector
import app.startup2.BaseResultHandler

class AppIconResultHandler(private val appIconResultReceiver: AppIconInteractor.AppIconResultReceiver) : BaseResultHandler() {

    private fun getInteractor(): AppIconInteractor {
        return appIconResultReceiver.interactorProvider.get()
    }

    override fun onHandle(context: Context, intent: Intent) {
        super.onHandle(context, intent)
        if (intent.action != AppIconInteractor.SHORTCUT_CALLBACK_ACTION) return
        // Injection has to come before getInteractor, because interactorProvider is lateinit and
        // reading it earlier throws.
        Injector.getAppComponent().injectAppIconResultReceiver(appIconResultReceiver)
        getInteractor().release()
    }
}
