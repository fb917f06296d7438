/*
 * Navigation contract for the registration screen: return after phone confirmation, or open the
 * confirm screen for a number.
 */
package mobi.garlavel.messenger.ui.registration.phone.navigator

import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
interface MessengerRegistrationNavigator {

    fun goBackAfterPhoneConfirmation(updatedPhone: String?)

    fun openConfirmScreen(phoneNumber: String)
}
