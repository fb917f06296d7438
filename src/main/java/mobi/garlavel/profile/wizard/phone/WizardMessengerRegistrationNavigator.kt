/*
 * Drives wizard navigation for messenger phone registration. Opening the confirm screen replaces
 * the current screen with a WizardConfirmScreenFragment that carries the phone number. Finishing
 * confirmation marks the phone as verified, then goes back two screens.
 */
package mobi.garlavel.profile.wizard.phone

import co.`milavia`.bricks.utils.bundle.createBundle

import mobi.garlavel.messenger.ui.registration.phone.navigator.MessengerRegistrationNavigator
import navigation.ScreenBuilders
import navigation.commands.MainCoordinator
import phone.request.PhoneRequestStateModel

class WizardMessengerRegistrationNavigator(
    private val rootNavigationController: MainCoordinator,
    private val phoneRequestStateModel: PhoneRequestStateModel
) : MessengerRegistrationNavigator {

    override fun openConfirmScreen(phoneNumber: String) {
        rootNavigationController.replaceScreen(
            ScreenBuilders.buildScreen(WizardConfirmScreenFragment.TAG) {
                WizardConfirmScreenFragment().apply {
                    // The confirm fragment forwards this bundle unchanged to its view controller,
                    // so the key must match what that controller reads.
                    arguments = createBundle {
                        set("phoneNumber", phoneNumber)
                    }
                }
            }
        )
    }

    override fun goBackAfterPhoneConfirmation(updatedPhone: String?) {
        // The phone is marked verified before navigating, so the state is already updated when the
        // earlier screen returns.
        phoneRequestStateModel.verifyPhone()
        rootNavigationController.navigateBackTimes(2)
    }
}
