/*
 * Turns permission popup intents into reducer actions on the main dispatcher from the provider. A
 * finished-popup intent dispatches ClosePopup. An enable click does two steps in order: it
 * publishes a label, then asks for the permission request.
 */
package notifications.permission2

import app.coroutines.DispatcherProvider
import app.views.flow.BaseFeature

class PermissionExecutor(coroutinesDispatchersProvider: DispatcherProvider) :
        BaseFeature<PermissionStore.Intent, Unit, PermissionStore.State, PermissionStore.Action, Any>(
                coroutinesDispatchersProvider.mainDispatcher
        ) {

    private fun closePopup() {
        dispatch(PermissionStore.Action.ClosePopup)
    }

    private fun requestPermission() {
        // The label goes to label subscribers before the state change, so they learn of the choice
        // before needStartRequest turns true.
        publish(EnableNotificationChosen)
        dispatch(PermissionStore.Action.RequestPermissionForShowingNotifications(true))
    }

    override fun handleIntent(intent: PermissionStore.Intent) {
        when (intent) {
            PermissionStore.Intent.FinishedPopup -> closePopup()
            PermissionStore.Intent.EnableNotificationsClick -> requestPermission()
        }
    }
}
