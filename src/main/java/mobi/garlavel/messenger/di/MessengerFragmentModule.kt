/*
 * A Dagger module that gives each fragment a registration navigator and toolbar controller chosen
 * by the type of its host activity. Dependencies arrive as Lazy, so only the ones the chosen
 * branch needs are resolved. For example, a WizardActivity host gets a
 * WizardMessengerRegistrationNavigator built from MainCoordinator and PhoneRequestStateModel, and
 * MessengerNavigator is never created. An unsupported activity triggers Assert.fail, and then
 * falls back to the messenger implementations so that a value is still returned.
 */
package mobi.garlavel.messenger.di

import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.bricks.Assert
import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.items.elements.phone.ElementsMessengerRegistrationNavigator
import mobi.garlavel.gallery.items.elements.phone.ElementsMessengerRegistrationToolbarController
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.messenger.MessengerBaseActivity
import mobi.garlavel.messenger.ui.MessengerNavigator
import mobi.garlavel.messenger.ui.MessengerToolbarHelper
import mobi.garlavel.messenger.ui.registration.phone.navigator.MessengerMessengerRegistrationNavigator
import mobi.garlavel.messenger.ui.registration.phone.navigator.MessengerRegistrationNavigator
import mobi.garlavel.messenger.ui.registration.phone.toolbar.MessengerMessengerRegistrationToolbarController
import mobi.garlavel.messenger.ui.registration.phone.toolbar.MessengerRegistrationToolbarController
import mobi.garlavel.profile.wizard.WizardActivity
import mobi.garlavel.profile.wizard.phone.WizardMessengerRegistrationNavigator
import navigation.commands.MainCoordinator
import phone.request.PhoneRequestStateModel

@Module
class MessengerFragmentModule {

    @Provides
    @FragmentScope
    fun provideMessengerRegistrationNavigator(
        activity: AppCompatActivity,
        phoneRequestStateModel: Lazy<PhoneRequestStateModel>,
        rootNavigationController: Lazy<MainCoordinator>,
        messengerNavigator: Lazy<MessengerNavigator>,
    ): MessengerRegistrationNavigator {
        // Menu and wizard hosts share the same constructor arguments; only the messenger host uses
        // MessengerNavigator.
        return when (activity) {
            is MessengerBaseActivity -> MessengerMessengerRegistrationNavigator(messengerNavigator.get())
            is MenuActivity -> ElementsMessengerRegistrationNavigator(rootNavigationController.get(), phoneRequestStateModel.get())
            is WizardActivity -> WizardMessengerRegistrationNavigator(rootNavigationController.get(), phoneRequestStateModel.get())
            else -> {
                // If Assert.fail returns rather than throws, the messenger navigator is supplied
                // so the binding still produces an instance.
                Assert.fail("Unsupported activity=$activity")
                MessengerMessengerRegistrationNavigator(messengerNavigator.get())
            }
        }
    }

    @Provides
    @FragmentScope
    fun provideMessengerRegistrationToolbarController(
        activity: AppCompatActivity,
        messengerToolbarHelper: Lazy<MessengerToolbarHelper>,
    ): MessengerRegistrationToolbarController {
        return when (activity) {
            is MessengerBaseActivity -> MessengerMessengerRegistrationToolbarController(messengerToolbarHelper.get())
            is MenuActivity, is WizardActivity -> ElementsMessengerRegistrationToolbarController()
            else -> {
                // This is the same fallback as the navigator: the messenger controller is used
                // after the assertion.
                Assert.fail("Unsupported activity=$activity")
                MessengerMessengerRegistrationToolbarController(messengerToolbarHelper.get())
            }
        }
    }
}
