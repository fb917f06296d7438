package messenger.registration.di

import app.subscription2.ActivityResultManager
import androidx.lifecycle.ViewModelProvider
import co.`milavia`.bricks.subscribe.ActivitySubscriber
import country.CountryRepository
import mobi.garlavel.KeyboardController
import app.links.ExternalLinks
import messengerui.MessengerNavigator
import messengerui.MessengerToolbarHelper
import mobi.garlavel.social.auth.AuthSessionManager
import navigation.commands.MainCoordinator
import phone.request.PhoneRequestStateModel
import app.requests.search.DelayedProgressController
import sms.ResendSmsTimeController

/**
 * Everything the registration screens take from outside their component. No member is nullable, so
 * an implementer must supply every value.
 */
interface RegistrationDependencies {
	val countryRepository: CountryRepository
	val messengerToolbarHelper: MessengerToolbarHelper
	val messengerNavigator: MessengerNavigator
	val authSessionManager: AuthSessionManager
	val activityResultManager: ActivityResultManager
	val activitySubscriber: ActivitySubscriber
	val legalInfoInteractor: ExternalLinks
	val progressDialogController: DelayedProgressController
	val keyboardController: KeyboardController
	val viewModelProviderFactory: ViewModelProvider.Factory
	val phoneRequestStateModel: PhoneRequestStateModel
	val rootNavigationController: MainCoordinator
	val resendSmsTimeController: ResendSmsTimeController
}
