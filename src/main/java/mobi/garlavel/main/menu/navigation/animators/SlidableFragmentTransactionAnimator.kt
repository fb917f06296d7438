/*
 * Animator that picks slide animations whenever the fragment being shown implements
 * SlidableFragment, whatever fragment it replaces.
 */
package mobi.garlavel.main.menu.navigation.animators

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import mobi.garlavel.R
import mobi.garlavel.gallery.SlidableFragment
import mobi.garlavel.main.menu.navigation.MenuFragmentNavigator

/**
 * applies Right to Left animation for nextFragment if it implements [SlidableFragment]
 */
class SlidableFragmentTransactionAnimator : MenuFragmentNavigator.FragmentTransactionAnimator {

    override fun isSupported(currentFragment: Fragment?, nextFragment: Fragment) = nextFragment is SlidableFragment

    override fun applyAnimation(fragmentTransaction: FragmentTransaction) {
        // The four resources fill the enter, exit, pop-enter and pop-exit slots in that order, so
        // forward navigation uses the to_left pair and popping back uses the to_right pair.
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in_to_left,
            R.anim.slide_out_to_left,
            R.anim.slide_in_to_right,
            R.anim.slide_out_to_right
        )
    }
}
