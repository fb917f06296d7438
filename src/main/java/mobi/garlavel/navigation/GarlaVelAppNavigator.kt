/*
 * Extends Cicerone's AppNavigator with dialog commands and layered back handling for nested
 * navigation fragments. applyCommand sends ShowDialog and CloseDialog to handlers that show or
 * dismiss a DialogFragment tagged by its screen key. It passes every other command to the base
 * class. back() tries the topmost NavigationFragment in this manager, then this manager, then the
 * parent NavigationFragment, then the activity's manager. It acts on the first of these with back
 * stack entries.
 */
package mobi.garlavel.navigation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.AppNavigator
import mobi.garlavel.navigation.dialog.CloseDialog
import mobi.garlavel.navigation.dialog.ShowDialog

class GarlaVelAppNavigator(
    containerId: Int,
    fragmentManager: FragmentManager,
    private val navigationFragment: NavigationFragment
) : AppNavigator(navigationFragment.requireActivity(), containerId, fragmentManager) {

    override fun applyCommand(command: Command) {
        when (command) {
            is CloseDialog -> handleCloseDialog(command)
            is ShowDialog -> handleShowDialog(command)
            else -> super.applyCommand(command)
        }
    }

    override fun back() {
        val fragments = fragmentManager.fragments
        val rootNavigationFragment = findNavigationFragment(fragments)
        val parentNavigationFragment = findParentNavigationFragment(navigationFragment)

        when {
            // This check comes first, so a nested NavigationFragment on top pops its own stack
            // before this navigator's stack is touched.
            rootNavigationFragment != null && hasBackStackEntries(rootNavigationFragment.childFragmentManager) -> {
                rootNavigationFragment.router.exit()
            }

            hasBackStackEntries(fragmentManager) -> {
                super.back()
            }

            // Reached only when neither the top child nor this manager has entries, so exiting
            // moves the parent navigator up one level.
            parentNavigationFragment != null && hasBackStackEntries(parentNavigationFragment.childFragmentManager) -> {
                parentNavigationFragment.router.exit()
            }

            // Delegates to the activity when only its own fragment manager still has entries.
            hasBackStackEntries(activity.supportFragmentManager) -> {
                activity.onBackPressed()
            }

            else -> {
                // With no entries anywhere, the base class decides what back means.
                super.back()
            }
        }
    }

    private fun hasBackStackEntries(fm: FragmentManager): Boolean {
        return fm.backStackEntryCount > 0
    }

    private fun findNavigationFragment(fragments: List<Fragment>): NavigationFragment? {
        // Glide may put its own request manager fragment on top; look below it
        val fragment = fragments.lastOrNull()
            .let { if (it is SupportRequestManagerFragment) fragments.getOrNull(fragments.size - 2) else it }
        return fragment as? NavigationFragment
    }

    private fun findParentNavigationFragment(fragment: NavigationFragment): NavigationFragment? {
        return fragment.parentFragment as? NavigationFragment
    }

    private fun handleShowDialog(command: ShowDialog) {
        val screenKey = command.screen.screenKey
        val fragment = command.screen.createDialog(fragmentFactory)

        // The screen key becomes the fragment tag, which is how handleCloseDialog later finds this
        // dialog.
        fragment.show(fragmentManager, screenKey)
    }

    private fun handleCloseDialog(command: CloseDialog) {
        val screenKey = command.screen.screenKey
        val fragment = fragmentManager.findFragmentByTag(screenKey)

        // A missing tag or a non-dialog fragment under that tag makes the close a silent no-op.
        if (fragment !is DialogFragment) return

        if (command.allowingStateLoss) {
            fragment.dismissAllowingStateLoss()
        } else {
            fragment.dismiss()
        }
    }
}
