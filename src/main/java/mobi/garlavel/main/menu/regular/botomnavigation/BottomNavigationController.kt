package mobi.garlavel.main.menu.regular.botomnavigation

import android.view.ViewGroup
import mobi.garlavel.main.menu.MainMenuItem

/**
 * Contract for the bottom navigation bar: attach before calling any other member.
 */
interface BottomNavigationController {

    val bottomNavigationHeight: Int

    fun attach(viewGroup: ViewGroup)
    fun detach()
    fun showBottomNavigationView()
    fun hideBottomNavigationView()
    fun setNavigationItemSelected(mainMenuItem: MainMenuItem)
    var isKeyboardOpen: Boolean
}
