/*
 * Lists, as read-only properties, the outside objects that the explore two-users compilation
 * component reads. A host implements them to provide context, configuration, storage, analytics,
 * navigation, session and sharing services.
 */
package explore.users2

import android.content.Context
import app.features.AppFeatureChecker
import app.analytics.InnerAnalyticsProviders
import mobi.garlavel.gallery.cache.MenuCacheRepository
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig
import app.navigation3.CollectionNavigator
import app.navigation3.UserActionRouting
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.util.SnackHelper
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.share.ShareController
import subscription.SubscriptionCriterion
import userfeed.UserFeedDao

/**
 * What the compilation component needs from outside. The type of each property, not its name,
 * decides what to supply: storeSafeModeCriterion is an AppFeatureChecker and menuCacheRepository
 * is a MenuCacheRepository.
 */
interface ExploreTwoUsersCompilationDependencies {

    val context: Context
    /**
     * The features helper is a FeatureConfig and the experiments helper below is an Experiments2.
     */
    val garlaVelAppFeaturesHelper: FeatureConfig
    val garlaVelAppExperimentsHelper: Experiments2
    val storeSafeModeCriterion: AppFeatureChecker
    /**
     * The cache DAO is a UserFeedDao.
     */
    val exploreTwoUsersCacheDao: UserFeedDao
    val innerAnalytic: InnerAnalyticsProviders
    /**
     * profileCoordinator is a UserActionRouting, while exploreCoordinator is a
     * CollectionNavigator. Only these different types keep the two from being swapped by mistake.
     */
    val profileCoordinator: UserActionRouting
    val snackHelper: SnackHelper
    val exploreCoordinator: CollectionNavigator
    val authSessionManager: AuthSessionManager
    val userAvatarLoader: UserAvatarLoader
    val menuCacheRepository: MenuCacheRepository
    val menuActionsDirector: MenuActionsDirector
    /**
     * paidSubscriptionCriterion is a SubscriptionCriterion, not an AppFeatureChecker like
     * storeSafeModeCriterion.
     */
    val paidSubscriptionCriterion: SubscriptionCriterion
    val shareController: ShareController
}
