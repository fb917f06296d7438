/*
 * Animator that matches transitions into the phone requesting or confirmation screens and turns
 * the transition animation off for them.
 */
package mobi.garlavel.main.menu.navigation.animators

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import mobi.garlavel.gallery.items.elements.phone.PhoneConfirmationFragment
import mobi.garlavel.gallery.items.elements.phone.PhoneRequestingFragment
import mobi.garlavel.main.menu.navigation.MenuFragmentNavigator

class PhoneFragmentTransactionAnimator : MenuFragmentNavigator.FragmentTransactionAnimator {

    /**
     * Only the next fragment's type is checked; the current fragment, possibly null, is ignored.
     */
    override fun isSupported(currentFragment: Fragment?, nextFragment: Fragment) = nextFragment is PhoneRequestingFragment || nextFragment is PhoneConfirmationFragment

    override fun applyAnimation(fragmentTransaction: FragmentTransaction) {
        // TRANSIT_NONE makes the transaction run with no transition animation.
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE)
    }
}
