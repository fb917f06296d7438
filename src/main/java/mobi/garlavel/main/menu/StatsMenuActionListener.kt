/*
 * Turns main menu actions into analytics events. Each callback only logs and performs no
 * navigation. Opening the studio from the menu also informs the studio analytics manager.
 */
package mobi.garlavel.main.menu

import javax.inject.Inject

import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.studio.StudioAnalyticsManager

class StatsMenuActionListener @Inject constructor(
        innerAnalytic: InnerAnalytic,
        private val studioAnalyticsManager: StudioAnalyticsManager
) : MenuActionsDirector.MenuActionListener {

    /**
     * The events tracker is fetched once at construction and reused for every callback.
     */
    private val innerEvents: InnerEventsTracker = innerAnalytic.innerEvents()

    override fun addMeme() {
        innerEvents.trackMenuAddMemeTapped()
        // The source argument "menu" marks that the studio was opened from the main menu.
        studioAnalyticsManager.trackStudioOpenAddMemeTapped("menu")
    }

    override fun hideMenu() {
        innerEvents.trackMenuClosed()
    }

    /**
     * The nullable item is passed through to tracking unchanged.
     */
    override fun onMenuItemClick(item: MainMenuItem?) {
        innerEvents.trackMainMenuItemTapped(item)
    }

    override fun showMenu() {
        innerEvents.trackMenuTapped()
    }
}
