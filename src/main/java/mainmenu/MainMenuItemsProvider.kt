package mainmenu

import app.chat.ChatFeatures
import app.chat.criteria.ChatExperimentCriterion
import app.notifications.menu.FeedItemTitleResolver
import mobi.garlavel.main.menu.MainMenuItem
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
     * The when has no else, so a new MainMenuItem value will not compile until it gets a rule
     * here.
     */
    private fun filterItems(menuItem: MainMenuItem): Boolean = when (menuItem) {
        MainMenuItem.FEATURED, MainMenuItem.SUBSCRIPTIONS, MainMenuItem.MY_PROFILE -> true
        MainMenuItem.COLLECTIVE -> !hideCollectiveCriterion.isSafeModeActive
        MainMenuItem.EXPLORE -> exploreCriterion.isFeatureEnabled()
        MainMenuItem.CHAT -> chatEnabledCriterion.isExperimentEnabled() && newChatCriterion.isExperimentEnabled()
        MainMenuItem.MAP -> geoCriterion.isGeoEnabled
        MainMenuItem.CHANNEL_FEED -> menuCriterion.isRotationEnabled
        MainMenuItem.SHUFFLE -> shuffleChannelCriterion.isExperimentEnabled
        // PREMIUM and MY_PREMIUM split on isPremiumUser, so at most one shows, and neither shows
        // without the subscription experiment.
        MainMenuItem.PREMIUM -> paidSubscriptionCriterion.hasExperimentSubscription() &&
                !authSessionManager.sessionController.isPremiumUser()
        MainMenuItem.MY_PREMIUM -> paidSubscriptionCriterion.hasExperimentSubscription() &&
                authSessionManager.sessionController.isPremiumUser()
    }

    /**
     * This order is the menu order. filter keeps it, and every criterion is read again on each
     * getMenuItems call.
     */
    private val items = sequenceOf(
        MainMenuItem.FEATURED,
        MainMenuItem.SHUFFLE,
        MainMenuItem.COLLECTIVE,
        MainMenuItem.SUBSCRIPTIONS,
        MainMenuItem.EXPLORE,
        MainMenuItem.MY_PROFILE,
        MainMenuItem.CHAT,
        MainMenuItem.MAP,
        MainMenuItem.CHANNEL_FEED,
        MainMenuItem.PREMIUM,
        MainMenuItem.MY_PREMIUM,
    )

    /**
     * With the hardcoded feed on, filters and decoration are skipped, so FEATURED is returned with
     * no decoration.
     */
    fun getMenuItems(): List<MainMenuItem> = if (hardcodeFeedController.isFeedHardcodeModeEnabled()) {
        listOf(MainMenuItem.FEATURED)
    } else {
        items.filter(::filterItems).map(mainMenuNameDecorator::decorate).toList()
    }
}
