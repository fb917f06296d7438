/*
 * Activity-scoped entry points for toolbar actions. Most of them navigate by asking
 * MainMenuPresenter2 to open a menu item. Creating a meme instead records the tap in two trackers
 * and then starts the studio screen.
 */
package mobi.garlavel.main.toolbar

import android.app.Activity
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.Navigator
import mobi.garlavel.di.scope.ActivityScope
import mainmenu.MainMenuPresenter2
import mobi.garlavel.menu.MenuItem
import mobi.garlavel.studio.StudioAnalyticsManager

@ActivityScope
class ToolbarMenuInteractions @Inject constructor(
    private val activity: Activity,
    private val tracker: InnerEventsTracker,
    private val menuController: MainMenuPresenter2,
    private val analyticsManager: StudioAnalyticsManager
) {

    fun navigateToFeatured() = menuController.openItem(MenuItem.FEATURED)

    fun navigateToCollective() = menuController.openItem(MenuItem.COLLECTIVE)

    fun navigateToSubscriptions() = menuController.openItem(MenuItem.SUBSCRIPTIONS)

    fun navigateToExplore() = menuController.openItem(MenuItem.EXPLORE)

    fun navigateToProfile() = menuController.openItem(MenuItem.PROFILE)

    /**
     * Opens the same FEATURED item as navigateToFeatured.
     */
    fun navigateToRecommended() = menuController.openItem(MenuItem.FEATURED)

    fun navigateToCreateMeme() {
        // Both trackers record the source "menu" before the studio activity starts.
        tracker.trackToolbarAddMemeTapped("menu")
        analyticsManager.trackStudioOpenAddMemeTapped("menu")
        activity.startActivity(Navigator.navigateToStudioV2(activity))
    }
}
