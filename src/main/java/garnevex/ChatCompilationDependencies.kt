/*
 * Lists what the chat compilation component takes from outside: context, sharing, subscription and
 * feature checks, experiment and feature configuration, activity results, chat navigation, menu
 * and chat feed caches, analytics, snackbars and the auth session. The factory in
 * ChatCompilationComponent receives an implementation of it; every property is read-only here, so
 * the implementer decides how each instance is supplied.
 */
package garnevex

import android.content.Context
import app.analytics.InnerAnalyticsProviders
import app.chat.ChatNavigator
import app.chat.ChatRouter
import app.chat.cache.ChatFeedCache
import mobi.garlavel.gallery.cache.MenuCacheRepository
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig
import app.features.AppFeatureChecker
import app.results.ActivityResultDispatcher
import mobi.garlavel.util.SnackHelper
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.share.ShareController
import subscription.SubscriptionCriterion

interface ChatCompilationDependencies {
    val context: Context
    val shareController: ShareController
    val paidSubscriptionCriterion: SubscriptionCriterion
    val storeSafeModeCriterion: AppFeatureChecker
    val rxActivityResultManager: ActivityResultDispatcher
    val garlaVelAppExperimentsHelper: Experiments2
    val chatScreenNavigator: ChatRouter
    val newMessengerNavigator: ChatNavigator
    val menuCacheRepository: MenuCacheRepository
    val exploreTwoChatsCacheDao: ChatFeedCache
    val innerAnalytic: InnerAnalyticsProviders
    val snackHelper: SnackHelper
    val authSessionManager: AuthSessionManager
    val garlaVelAppFeaturesHelper: FeatureConfig
}
