/*
 * Extension helper that finds the topmost BaseFragment a FragmentManager currently holds.
 */
package mobi.garlavel.main.menu.regular

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import co.`milavia`.bricks.extras.fragment.BaseFragment

object FragmentManagerUtils {

    @JvmStatic
    fun FragmentManager.getTopBaseFragment(): Fragment? {
        // Gives the last BaseFragment in the fragments list, or null when there is none.
        return fragments.filterIsInstance(BaseFragment::class.java).lastOrNull()
    }
}
