package mobi.garlavel.main.menu.regular.bottombackstack

import mobi.garlavel.main.menu.MainMenuItem

/**
 * Keeps the back stack of selected bottom navigation tabs.
 * Adding [MainMenuItem.FEATURED] clears the back stack.
 */
class RealBottomNavigationBackStackManager : BottomNavigationBackStackManager {

    private val backStack = mutableListOf<MainMenuItem>()

    override fun addToBackStack(mainMenuItem: MainMenuItem) {
        if (mainMenuItem == MainMenuItem.FEATURED) {
            backStack.clear()
        } else {
            // Removing and then adding moves a repeated tab to the top, so each tab appears at
            // most once.
            backStack.remove(mainMenuItem)
            backStack.add(mainMenuItem)
        }
    }

    override fun popFromBackStack(): MainMenuItem? {
        // Drops the current tab and returns the new top. For example, [A, B] returns A and leaves
        // [A]. An empty or one-item stack returns null.
        backStack.lastOrNull()?.let { backStack.remove(it) }
        return backStack.lastOrNull()
    }
}
