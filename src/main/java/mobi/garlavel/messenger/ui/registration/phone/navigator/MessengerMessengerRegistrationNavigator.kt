/*
 * Fragment-scoped navigator for the messenger registration flow that forwards both navigation
 * calls unchanged to the shared MessengerNavigator.
 */
package mobi.garlavel.messenger.ui.registration.phone.navigator

import co.`milavia`.bricks.Assert
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger.ui.MessengerNavigator

@FragmentScope
internal class MessengerMessengerRegistrationNavigator(
    private val messengerNavigator: MessengerNavigator
) : MessengerRegistrationNavigator {

    override fun goBackAfterPhoneConfirmation(updatedPhone: String?) {
        // The nullable phone is checked before forwarding, and the navigator still receives the
        // same nullable value.
        Assert.assertNotNull("Updated phone is null", updatedPhone)
        messengerNavigator.goBackAfterPhoneConfirmation(updatedPhone)
    }

    override fun openConfirmScreen(phoneNumber: String) {
        messengerNavigator.openConfirmScreen(phoneNumber)
    }
}
