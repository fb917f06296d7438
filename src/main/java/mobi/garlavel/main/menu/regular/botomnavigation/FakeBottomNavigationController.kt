package mobi.garlavel.main.menu.regular.botomnavigation

import android.view.ViewGroup
import mobi.garlavel.main.menu.MainMenuItem

/**
 * No-op controller. Its zero height lets callers reserve no space for a bar.
 */
class FakeBottomNavigationController : BottomNavigationController {

    override var isKeyboardOpen: Boolean = false

    override fun attach(viewGroup: ViewGroup) {}
    override fun detach() {}
    override fun showBottomNavigationView() {}
    override fun hideBottomNavigationView() {}
    override fun setNavigationItemSelected(mainMenuItem: MainMenuItem) {}
    override val bottomNavigationHeight: Int
        get() = 0
}
