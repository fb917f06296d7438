package mobi.garlavel.profile.wizard.phone

import co.`milavia`.bricks.utils.bundle.createBundle

import mobi.garlavel.gallery.items.elements.phone.PhoneRequestStateModel
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger.ui.registration.phone.navigator.MessengerRegistrationNavigator

class WizardMessengerRegistrationNavigator(
    private val rootNavigationController: RootNavigationController,
    private val phoneRequestStateModel: PhoneRequestStateModel
) : MessengerRegistrationNavigator {

    override fun openConfirmScreen(phoneNumber: String) {
        // The bundle key "phoneNumber" is read back from the confirm screen's arguments; both
        // sides must use the same key.
        rootNavigationController.addScreen(
            WizardConfirmScreenFragment.TAG,
            createBundle {
                set("phoneNumber", phoneNumber)
            },
            true
        )
    }

    override fun goBackAfterPhoneConfirmation(updatedPhone: String?) {
        // Marks the phone as verified before returning, so WizardFragment sees the updated state
        // when it comes back to the front.
        phoneRequestStateModel.onVerified()
        rootNavigationController.goBack("WizardFragment")
    }
}
