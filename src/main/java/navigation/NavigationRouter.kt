/*
 * Routes navigation commands for one fragment container, sending dialog commands to their own
 * handlers and all others to BaseRouter, and decides which stack a back press pops. Back handling
 * looks at the top child navigation fragment first. If that fragment has history, it pops its own
 * stack; if it has none, this container handles the press. When the top fragment is of another
 * type, back handling tries this container's stack, then the enclosing navigation fragment's
 * stack, then the activity's stack.
 */
package navigation

import androidx.fragment.app.FragmentManager
import mobi.garlavel.navigation.dialog.CloseDialog
import mobi.garlavel.navigation.dialog.ShowDialog
import mobi.garlavel.navigation.NavigationFragment
import router.BaseRouter
import com.github.terrakok.cicerone.Command

class NavigationRouter(
    containerId: Int,
    fragmentManager: FragmentManager,
    private val navigationFragment: NavigationFragment
) : BaseRouter(navigationFragment.requireActivity(), containerId, fragmentManager) {

    /**
     * CloseDialog and ShowDialog are intercepted before BaseRouter's own dispatch sees them.
     */
    override fun dispatchCommand(command: Command) {
        when (command) {
            is CloseDialog -> {
                handleBackCommand(command)
            }
            is ShowDialog -> {
                handleForwardCommand(command)
            }
            else -> {
                super.dispatchCommand(command)
            }
        }
    }

    override fun handleBackPressed() {
        val fragmentList = fragmentManager.fragments
        // Only the last fragment added to this container is checked, and any fragment that is not
        // a NavigationFragment becomes null here.
        val topNavigationFragment = fragmentList.lastOrNull() as? NavigationFragment
        // Null when the hosting fragment has no parent or its parent is not a NavigationFragment.
        val parentNavigationFragment = navigationFragment.findNavigationFragment()

        if (topNavigationFragment != null && topNavigationFragment.childFragmentManager.canGoBack()) {
            // Exiting through the nested router lets the inner container pop its own child stack
            // before this container's stack is touched.
            topNavigationFragment.router.exit()
        } else if (topNavigationFragment != null && topNavigationFragment.childFragmentManager.canGoBack().not()) {
            super.handleBackPressed()
        } else if (fragmentManager.canGoBack()) {
            super.handleBackPressed()
        } else if (parentNavigationFragment != null && parentNavigationFragment.childFragmentManager.canGoBack()) {
            parentNavigationFragment.router.exit()
        } else if (activity.supportFragmentManager.canGoBack()) {
            activity.onBackPressed()
        } else {
            super.handleBackPressed()
        }
    }

    private fun handleBackCommand(command: CloseDialog) {
        command.screen
        throw NullPointerException()
    }

    private fun handleForwardCommand(command: ShowDialog) {
        command.screen
        throw NullPointerException()
    }

    /**
     * An empty back stack gives false.
     */
    private fun FragmentManager.canGoBack(): Boolean {
        return backStackEntryCount > 0
    }

    private fun NavigationFragment.findNavigationFragment(): NavigationFragment? {
        return parentFragment as? NavigationFragment
    }
}
