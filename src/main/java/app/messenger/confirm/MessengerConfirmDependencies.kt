/*
 * Lists what the messenger confirmation screen takes from its host: keyboard and toolbar helpers,
 * messenger and root navigation, shared phone request state, delayed-progress and SMS-resend
 * timing controllers, and a ViewModelProvider.Factory for its view models.
 * MessengerConfirmComponent.Factory.create receives an implementation of it.
 */
package app.messenger.confirm

import androidx.lifecycle.ViewModelProvider
import mobi.garlavel.KeyboardController
import mobi.garlavel.messenger.ui.MessengerNavigator
import mobi.garlavel.messenger.ui.MessengerToolbarHelper
import app.requests.search.DelayedProgressController
import mobi.garlavel.messenger.ui.registration.ResendSmsTimeController
import navigation.commands.MainCoordinator
import phone.request.PhoneRequestStateModel

interface MessengerConfirmDependencies {
    val keyboardController: KeyboardController
    val messengerNavigator: MessengerNavigator
    val messengerToolbarHelper: MessengerToolbarHelper
    val phoneRequestStateModel: PhoneRequestStateModel
    val progressDialogController: DelayedProgressController
    val resendSmsTimeController: ResendSmsTimeController
    val rootNavigationController: MainCoordinator
    val viewModelProviderFactory: ViewModelProvider.Factory
}
