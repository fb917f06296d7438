/*
 * Implements FragmentTransition with a check on the next fragment's type alone and a setup that
 * installs four slide animations.
 */
package ui.fragment.transition

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.americasbestpics.R
import app.gallery2.GalleryMarker

/**
 * Slides horizontally when the next fragment is a gallery fragment.
 */
class SlideFragmentTransition : FragmentTransition {

    /**
     * The current fragment, which may be null, is ignored; only a next fragment implementing
     * GalleryMarker qualifies.
     */
    override fun isApplicable(currentFragment: Fragment?, nextFragment: Fragment): Boolean = nextFragment is GalleryMarker

    override fun applyTo(fragmentTransaction: FragmentTransaction) {
        // The order is enter, exit, pop enter, pop exit; the last two run when this transaction is
        // popped from the back stack.
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_to_left, R.anim.slide_out_to_left, R.anim.slide_in_to_right, R.anim.slide_out_to_right)
    }
}
