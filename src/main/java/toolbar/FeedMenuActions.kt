package toolbar

import mobi.garlavel.menu.MenuItem as MenuItem2
import mainmenu.MainMenuPresenter2
import mobi.garlavel.evlarel.ZenmeLin

/**
 * Each action forwards a fixed menu item to the presenter; only shuffle passes data, the channel
 * feed.
 */
class FeedMenuActions(private val menuController: MainMenuPresenter2) {
    private fun selectItem(menuItem: MenuItem2, data: Any? = null) {
        menuController.onItemSelected(menuItem, data)
    }

    fun openCollective() = selectItem(MenuItem2.COLLECTIVE)

    fun openSubscriptions() = selectItem(MenuItem2.SUBSCRIPTIONS)

    fun openFeatured() = selectItem(MenuItem2.FEATURED)

    fun openShuffle(zenmeLin: ZenmeLin) {
        selectItem(MenuItem2.SHUFFLE, zenmeLin)
    }
}
