/*
 * Reacts to phone-change events with navigation. An entered number replaces the current screen
 * with a confirmation screen for that number. A finished update marks the phone verified and then
 * goes back two screens.
 */
package phone.request

import navigation.commands.MainCoordinator
import navigation.commands.openPhoneConfirmation
import app.phone.PhoneChangeListener

open class PhoneRequestRouter(
    private val rootNavigationController: MainCoordinator,
    private val phoneRequestStateModel: PhoneRequestStateModel

) : PhoneChangeListener {

    override fun onPhoneNumberEntered(phoneNumber: String) {
        rootNavigationController.replaceScreen(openPhoneConfirmation(phoneNumber))
    }

    override fun onPhoneUpdated(updatedPhone: String?) {
        phoneRequestStateModel.verifyPhone()
        rootNavigationController.navigateBackTimes(2)
    }

    companion object
}
