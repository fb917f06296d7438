/*
 * Chooses the phone-change router and the toolbar actions from the type of the hosting activity. A
 * messenger activity gets implementations backed by the messenger, and the menu activity gets
 * phone-request ones. Dependencies arrive as Providers and only the branch that runs calls get, so
 * objects for other branches are never built. Any other activity reports a failed assertion and
 * then falls back to the messenger implementations.
 */
package messenger.navigation

import androidx.appcompat.app.AppCompatActivity
import app.assertion.Assert
import app.messenger.toolbar.MessengerToolbarAdapter
import app.messenger.toolbar.ToolbarActions
import app.phone.MessengerPhoneRouter
import app.phone.PhoneChangeListener
import javax.inject.Provider
import mobi.garlavel.messenger.ui.MessengerNavigator
import mobi.garlavel.messenger.ui.MessengerToolbarHelper
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.messenger.MessengerBaseActivity
import navigation.commands.MainCoordinator
import phone.request.PhoneRequestRouter
import phone.request.PhoneRequestStateModel
import phone.request.PhoneRequestView

class ChatNavigationFactory {

    fun createNavigator(
            activity: AppCompatActivity,
            phoneRequestStateModel: Provider<PhoneRequestStateModel>,
            rootNavigationController: Provider<MainCoordinator>,
            messengerNavigator: Provider<MessengerNavigator>
    ): PhoneChangeListener {
        return when (activity) {
            is MessengerBaseActivity -> {
                val messengerNavigator: MessengerNavigator = messengerNavigator.get()
                MessengerPhoneRouter(messengerNavigator)
            }
            is MenuActivity -> {
                val routingController: MainCoordinator = rootNavigationController.get()
                // Both providers are resolved only here, so the messenger path never builds the
                // coordinator or the state model.
                val phoneRequestStateModel: PhoneRequestStateModel = phoneRequestStateModel.get()
                PhoneRequestRouter(routingController, phoneRequestStateModel)
            }
            else -> {
                // A messenger router is still returned after the failed assertion, so callers get
                // a listener whenever Assert.fail returns normally.
                Assert.fail("Unsupported activity=$activity")
                val messengerNavigator: MessengerNavigator = messengerNavigator.get()
                MessengerPhoneRouter(messengerNavigator)
            }
        }
    }

    fun createToolbarHelper(
            activity: AppCompatActivity,
            messengerToolbarHelper: Provider<MessengerToolbarHelper>
    ): ToolbarActions {
        return when (activity) {
            is MessengerBaseActivity -> MessengerToolbarAdapter(messengerToolbarHelper.get())
            is MenuActivity -> PhoneRequestView()
            else -> {
                // The messenger toolbar adapter is the fallback, so this method always returns
                // usable actions when the assertion does not stop execution.
                Assert.fail("Unsupported activity=$activity")
                MessengerToolbarAdapter(messengerToolbarHelper.get())
            }
        }
    }
}
