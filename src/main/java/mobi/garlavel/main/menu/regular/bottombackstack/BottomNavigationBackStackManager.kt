/*
 * Contract for a back stack of main menu items; popping may return null.
 */
package mobi.garlavel.main.menu.regular.bottombackstack

import mobi.garlavel.main.menu.MainMenuItem

interface BottomNavigationBackStackManager {

    fun addToBackStack(mainMenuItem: MainMenuItem)

    fun popFromBackStack(): MainMenuItem?
}
