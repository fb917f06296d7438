/*
 * Lists what the registration screens take from the wider app: country data, toolbar and
 * navigation helpers, the auth session, activity results, links, progress and keyboard control,
 * view model creation, phone request state, root navigation and the SMS resend timer. A component
 * factory receives an implementation of it.
 */
package messenger.registration.di

import mobi.garlavel.gallery.items.ActivityResultManager
import androidx.lifecycle.ViewModelProvider
import co.`milavia`.bricks.subscribe.ActivitySubscriber
import mobi.garlavel.messenger.repository.country.CountryRepository
import mobi.garlavel.KeyboardController
import app.links.ExternalLinks
import mobi.garlavel.messenger.ui.MessengerNavigator
import mobi.garlavel.messenger.ui.MessengerToolbarHelper
import mobi.garlavel.social.auth.AuthSessionManager
import navigation.commands.MainCoordinator
import phone.request.PhoneRequestStateModel
import app.requests.search.DelayedProgressController
import mobi.garlavel.messenger.ui.registration.ResendSmsTimeController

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
	/**
	 * Factory for building the registration screens' view models.
	 */
	val viewModelProviderFactory: ViewModelProvider.Factory
	val phoneRequestStateModel: PhoneRequestStateModel
	val rootNavigationController: MainCoordinator
	val resendSmsTimeController: ResendSmsTimeController
}
