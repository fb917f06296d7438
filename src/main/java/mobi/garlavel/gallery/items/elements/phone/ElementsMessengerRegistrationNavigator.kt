package mobi.garlavel.gallery.items.elements.phone

import co.`milavia`.bricks.utils.bundle.createBundle
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger.ui.registration.phone.navigator.MessengerRegistrationNavigator

@FragmentScope
class ElementsMessengerRegistrationNavigator(
    private val rootNavigationController: RootNavigationController,
    private val phoneRequestStateModel: PhoneRequestStateModel
) : MessengerRegistrationNavigator {

    companion object {
        /**
         * Passed to exitTimes after confirmation, so it must equal the number of screens this flow
         * has pushed.
         */
        const val NUMBER_OF_SCREENS_IN_FLOW = 2
    }

    override fun openConfirmScreen(phoneNumber: String) {
        rootNavigationController.navigateTo("PhoneConfirmationFragment", createBundle {
            set("phoneNumber", phoneNumber)
        })
    }

    override fun goBackAfterPhoneConfirmation(updatedPhone: String?) {
        // Marked verified before leaving, so observers of the state see VERIFIED once the flow
        // closes.
        phoneRequestStateModel.onVerified()
        rootNavigationController.exitTimes(NUMBER_OF_SCREENS_IN_FLOW)
    }
}
