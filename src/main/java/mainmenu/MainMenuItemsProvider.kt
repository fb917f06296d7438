/*
 * Decides which main menu entries appear and in what order. In hardcode feed mode getMenuItems
 * returns only FEATURED. Otherwise it walks the fixed items order, keeps each entry whose check in
 * filterItems passes, and maps each through mainMenuNameDecorator.resolveTitle. The checks are
 * evaluated again on every call, so the result follows the flags' values at that moment.
 */
package mainmenu

import app.chat.ChatFeatures
import app.chat.criteria.ChatExperimentCriterion
import app.notifications.menu.FeedItemTitleResolver
import mobi.garlavel.menu.MenuItem
import app.safemode.SafeModeChecker
import geo.GeoCriterion
import mobi.garlavel.security.HardcodeFeedController
import mobi.garlavel.social.auth.AuthSessionManager
import shuffle.feed.ExperimentsWrapper
import subscription.SubscriptionCriterion

class MainMenuItemsProvider(
    private val exploreCriterion: MenuFeatureCriteria,
    private val newChatCriterion: ChatFeatures,
    private val chatEnabledCriterion: ChatExperimentCriterion,
    private val geoCriterion: GeoCriterion,
    private val hideCollectiveCriterion: SafeModeChecker,
    private val hardcodeFeedController: HardcodeFeedController,
    private val mainMenuNameDecorator: FeedItemTitleResolver,
    private val menuCriterion: MenuCriterion,
    private val shuffleChannelCriterion: ExperimentsWrapper,
    private val paidSubscriptionCriterion: SubscriptionCriterion,
    private val authSessionManager: AuthSessionManager
) {

    /**
     * The when has no else, so a new MenuItem value will not compile until it gets a rule
     * here.
     */
    private fun filterItems(menuItem: MenuItem): Boolean = when (menuItem) {
        MenuItem.FEATURED, MenuItem.SUBSCRIPTIONS, MenuItem.PROFILE -> true
        // COLLECTIVE is hidden while safe mode is active and shown otherwise.
        MenuItem.COLLECTIVE -> !hideCollectiveCriterion.isSafeModeActive
        MenuItem.EXPLORE -> exploreCriterion.isFeatureEnabled()
        MenuItem.CHATS -> chatEnabledCriterion.isExperimentEnabled() && newChatCriterion.isExperimentEnabled()
        MenuItem.MAP -> geoCriterion.isGeoEnabled
        MenuItem.CHANNEL_FEED -> menuCriterion.isRotationEnabled
        MenuItem.SHUFFLE -> shuffleChannelCriterion.isExperimentEnabled
        // PREMIUM and MY_PREMIUM share the subscription check and split on isPremium. A subscribed
        // non-premium session gets PREMIUM and a premium one gets MY_PREMIUM.
        MenuItem.PREMIUM -> paidSubscriptionCriterion.hasExperimentSubscription() &&
                !authSessionManager.sessionController.isPremium
        MenuItem.MY_PREMIUM -> paidSubscriptionCriterion.hasExperimentSubscription() &&
                authSessionManager.sessionController.isPremium
    }

    /**
     * The order here is the order of the menu. For example, if only the always-on checks pass, the
     * result is FEATURED, SUBSCRIPTIONS, PROFILE.
     */
    private val items = sequenceOf(
        MenuItem.FEATURED,
        MenuItem.SHUFFLE,
        MenuItem.COLLECTIVE,
        MenuItem.SUBSCRIPTIONS,
        MenuItem.EXPLORE,
        MenuItem.PROFILE,
        MenuItem.CHATS,
        MenuItem.MAP,
        MenuItem.CHANNEL_FEED,
        MenuItem.PREMIUM,
        MenuItem.MY_PREMIUM,
    )

    fun getMenuItems(): List<MenuItem> = if (hardcodeFeedController.isFeedHardcodeModeEnabled()) {
        listOf(MenuItem.FEATURED)
    } else {
        items.filter(::filterItems).map(mainMenuNameDecorator::resolveTitle).toList()
    }
}
