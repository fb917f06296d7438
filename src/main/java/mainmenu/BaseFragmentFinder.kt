package mainmenu

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import co.`milavia`.bricks.extras.fragment.BaseFragment

object BaseFragmentFinder {

    /**
     * Picks a [BaseFragment] among the fragments of this manager, or null if there is none.
     */
    @JvmStatic
    fun FragmentManager.findBaseFragment(): Fragment? {
        // If there are several BaseFragments, the first in the manager's list wins. If there are
        // none, the result is null.
        return fragments.filterIsInstance<BaseFragment>().firstOrNull()
    }
}
