/*
 * Turns feed toolbar actions into menu selections forwarded to the presenter. Only shuffle passes
 * extra data; the other actions pass null.
 */
package toolbar

import mobi.garlavel.menu.MenuItem
import mainmenu.MainMenuPresenter2
import mobi.garlavel.evlarel.ZenmeLin

class FeedMenuActions(private val menuController: MainMenuPresenter2) {
    private fun selectItem(menuItem: MenuItem, data: Any? = null) {
        menuController.onItemSelected(menuItem, data)
    }

    fun openCollective() = selectItem(MenuItem.COLLECTIVE)

    fun openSubscriptions() = selectItem(MenuItem.SUBSCRIPTIONS)

    fun openFeatured() = selectItem(MenuItem.FEATURED)

    fun openShuffle(zenmeLin: ZenmeLin) {
        selectItem(MenuItem.SHUFFLE, zenmeLin)
    }
}
