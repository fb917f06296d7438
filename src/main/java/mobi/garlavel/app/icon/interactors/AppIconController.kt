/*
 * Handles broadcasts for the icon result receiver after app init, passing the shortcut callback
 * action to the interactor and ignoring all other actions.
 */
package mobi.garlavel.app.icon.interactors

import android.content.Context
import android.content.Intent
import mobi.garlavel.app.controllers.BroadcastReceiverAppInitAwaitController
import app.fragment.components.Injector

class AppIconController(private val appIconResultReceiver: AppIconInteractor.AppIconResultReceiver) : BroadcastReceiverAppInitAwaitController() {

    /**
     * Resolved only on first use, which comes after the inject call below has filled the
     * receiver's provider.
     */
    private val interactor: AppIconInteractor by lazy { appIconResultReceiver.interactorProvider.get() }

    override fun onIntentReceived(context: Context, intent: Intent) {
        super.onIntentReceived(context, intent)
        if (intent.action == "mobi.garlavel.app.icon.interactors.AppIconInteractor.SHORTCUT_CALLBACK_ACTION") {
            // the shortcut was placed, notify the interactor
            Injector.getAppComponent().inject(appIconResultReceiver)
            interactor.onShortcutPlaced()
        }
    }
}
