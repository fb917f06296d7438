/*
 * Routes the messenger registration flow through the root MainCoordinator. The number screen leads
 * to phone confirmation through replaceScreen. After confirmation, the phone request state model
 * is told first, and then the flow's screens are popped in one call.
 */
package mobi.garlavel.gallery.items.elements.phone

import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger.ui.registration.phone.navigator.MessengerRegistrationNavigator
import navigation.commands.MainCoordinator
import navigation.commands.openPhoneConfirmation
import phone.request.PhoneRequestStateModel

@FragmentScope
class ElementsMessengerRegistrationNavigator(
    private val rootNavigationController: MainCoordinator,
    private val phoneRequestStateModel: PhoneRequestStateModel
) : MessengerRegistrationNavigator {

    companion object {
        /**
         * Passed to navigateBackTimes after confirmation, so it must equal the number of screens this
         * flow has pushed.
         */
        const val NUMBER_OF_SCREENS_IN_FLOW = 2
    }

    /**
     * Builds the confirmation command from the entered number with openPhoneConfirmation and gives
     * it to replaceScreen.
     */
    override fun openConfirmScreen(phoneNumber: String) {
        rootNavigationController.replaceScreen(openPhoneConfirmation(phoneNumber))
    }

    /**
     * verifyPhone runs before any navigation, so the state change is issued while this flow's
     * screens are still on the stack; navigateBackTimes then removes them together.
     */
    override fun goBackAfterPhoneConfirmation(updatedPhone: String?) {
        phoneRequestStateModel.verifyPhone()
        rootNavigationController.navigateBackTimes(NUMBER_OF_SCREENS_IN_FLOW)
    }
}
