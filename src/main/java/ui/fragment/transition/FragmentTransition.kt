package ui.fragment.transition

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

/**
 * A rule for animating fragment navigation: tells whether it applies to a navigation step
 * and sets up the animation of the fragment transaction.
 */
interface FragmentTransition {

    /**
     * currentFragment may be null, so implementations must not assume a fragment is already shown.
     */
    fun isApplicable(currentFragment: Fragment?, nextFragment: Fragment): Boolean

    fun applyTo(fragmentTransaction: FragmentTransaction)
}
