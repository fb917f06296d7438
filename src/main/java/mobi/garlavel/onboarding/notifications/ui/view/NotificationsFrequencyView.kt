/*
 * Defines the contract between the onboarding notification-frequency screen and its controller.
 * User actions leave the view as Event values through MviView dispatch, and the controller sends
 * one-off Command values back through handleCommand. The model type is Any, so the view renders no
 * state.
 */
package mobi.garlavel.onboarding.notifications.ui.view

import androidx.annotation.MainThread
import com.arkivanov.mvikotlin.core.view.MviView
import mobi.garlavel.onboarding.notifications.ui.model.PermissionState

interface NotificationsFrequencyView : MviView<Any, NotificationsFrequencyView.Event> {
    sealed interface Event {
        object OnTiramisuPermissionDialogViewed : Event
        object OnFakePermissionDialogViewed : Event
        object LowButtonClicked : Event
        object MediumButtonClicked : Event
        object HighButtonClicked : Event
        object AllowNotificationsButtonClicked : Event
        object ProhibitNotificationsButtonClicked : Event
    }

    sealed interface Command {
        object RequestPostNotificationsPermissionTiramisu : Command
        object RequestPostNotificationsPermissionFake : Command
        object FinishView : Command
        data class RequestNotificationPermission(val cachedPermissionState: PermissionState) : Command
    }

    /**
     * Must run on the main thread, because implementations act on views and the FragmentManager.
     */
    @MainThread
    fun handleCommand(command: Command)
}
