/*
 * Implements FragmentTransition with a check that ignores both fragments and a setup that only
 * sets the transaction's transition style.
 */
package ui.fragment.transition

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

/**
 * Shows no animation and applies to any navigation.
 */
class NoAnimationFragmentTransition : FragmentTransition {

    override fun isApplicable(currentFragment: Fragment?, nextFragment: Fragment): Boolean = true

    override fun applyTo(fragmentTransaction: FragmentTransaction) {
        // TRANSIT_NONE selects no standard transition, and no custom animations are set.
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE)
    }
}
