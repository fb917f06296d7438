/*
 * Routes phone-change events to the messenger navigator: an entered number opens the confirmation
 * screen, and a confirmed update goes back.
 */
package app.phone

import app.assertion.Assert
import mobi.garlavel.messenger.ui.MessengerNavigator

class MessengerPhoneRouter(
    private val messengerNavigator: MessengerNavigator
) : PhoneChangeListener {
    override fun onPhoneNumberEntered(phoneNumber: String) {
        messengerNavigator.openConfirmScreen(phoneNumber)
    }
    
    override fun onPhoneUpdated(updatedPhone: String?) {
        Assert.assertNotNull("Updated phone is null", updatedPhone)
        messengerNavigator.goBackAfterPhoneConfirmation(updatedPhone)
    }
}
