/*
 * Animator that sets the standard fragment-open transition on a transaction and accepts every pair
 * of current and next fragments.
 */
package mobi.garlavel.main.menu.navigation.animators

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import mobi.garlavel.main.menu.navigation.MenuFragmentNavigator

/**
 * default implementation: apply [FragmentTransaction.TRANSIT_FRAGMENT_OPEN] to all screens
 */
class DefaultFragmentTransactionAnimator : MenuFragmentNavigator.FragmentTransactionAnimator {

    /**
     * Returns true for any pair, including a null current fragment, so this animator never rejects
     * a transition.
     */
    override fun isSupported(currentFragment: Fragment?, nextFragment: Fragment) = true

    override fun applyAnimation(fragmentTransaction: FragmentTransaction) {
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
    }
}
