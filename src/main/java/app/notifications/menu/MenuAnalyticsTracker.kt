/*
 * Forwards menu lifecycle callbacks from MenuActionsDirector to analytics senders, mostly the
 * inner events tracker.
 */
package app.notifications.menu

import app.analytics.AnalyticsEventSender
import app.analytics.InnerAnalyticsProviders
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.menu.MenuItem
import studio.talmetec.StudioAnalytics

class MenuAnalyticsTracker(
    innerAnalytic: InnerAnalyticsProviders,
    private val studioAnalyticsManager: StudioAnalytics
) : MenuActionsDirector.MenuActionsListener {

    private val analytics: AnalyticsEventSender = innerAnalytic.eventsTracker

    /**
     * Opening the menu is reported to both senders as an add-meme tap, with "menu" as its source
     * for the studio tracker.
     */
    override fun onMenuOpened() {
        studioAnalyticsManager.trackAddMemeTapped("menu")
        analytics.trackMenuAddMemeTapped()
    }

    override fun onMenuClosed() {
        analytics.trackMenuClosed()
    }

    /**
     * Only the item is reported, and it may be null; data is ignored.
     */
    override fun onItemSelected(item: MenuItem?, data: Any?) {
        analytics.trackTabSelected(item)

    }

    override fun onMenuDismissed() {
        analytics.trackMenuDismissed()
    }

}
