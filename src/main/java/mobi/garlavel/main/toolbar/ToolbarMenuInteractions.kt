package mobi.garlavel.main.toolbar

import android.app.Activity
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.Navigator
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.main.menu.regular.MenuController
import mobi.garlavel.studio.StudioAnalyticsManager

@ActivityScope
class ToolbarMenuInteractions @Inject constructor(
    private val activity: Activity,
    private val tracker: InnerEventsTracker,
    private val menuController: MenuController,
    private val analyticsManager: StudioAnalyticsManager
) {

    fun navigateToFeatured() = menuController.openMenuItem(MainMenuItem.FEATURED)

    fun navigateToCollective() = menuController.openMenuItem(MainMenuItem.COLLECTIVE)

    fun navigateToSubscriptions() = menuController.openMenuItem(MainMenuItem.SUBSCRIPTIONS)

    fun navigateToExplore() = menuController.openMenuItem(MainMenuItem.EXPLORE)

    fun navigateToProfile() = menuController.openMenuItem(MainMenuItem.MY_PROFILE)

    fun navigateToRecommended() = menuController.openMenuItem(MainMenuItem.RECOMMENDED)

    fun navigateToCreateMeme() {
        tracker.trackToolbarAddMemeTapped("menu")
        analyticsManager.trackStudioOpenAddMemeTapped("menu")
        activity.startActivity(Navigator.navigateToStudioV2(activity))
    }
}
