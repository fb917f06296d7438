/*
 * Defines what the explore element component needs from outside, each exposed as a read-only
 * property. These cover analytics and the auth session, navigation, chat and deep link routing,
 * media playback factories, JSON parsing, avatar loading, dialog and activity result helpers,
 * recent search storage and an Android Context.
 */
package explore.element.di

import android.content.Context
import app.results.ActivityResultDispatcher
import app.analytics.AnalyticsEventSender
import app.chat.ChatNavigator
import app.chat.ChatRouter
import app.deeplink3.DeepLinkHandler
import app.dialog.RxDialogHelper
import app.navigation3.CollectionNavigator
import app.navigation3.UserActionRouting
import app.player.ExoPlayerFactory
import com.google.gson.Gson
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import explore.media.ExploreMediaDataSourceFactoryProvider
import mobi.garlavel.social.auth.AuthSessionManager
import recentsearch.RecentSearchDao

/**
 * ExploreElementComponent.Factory.create takes an implementation of this interface as its
 * dependencies argument.
 */
interface ExploreElementDependencies {
    val innerEventsTracker: AnalyticsEventSender

    val authSessionManager: AuthSessionManager

    val profileCoordinator: UserActionRouting

    val exploreCoordinator: CollectionNavigator

    /**
     * A plain Context; nothing here marks whether it is the application context or an activity
     * context.
     */
    val context: Context

    val exploreTwoSimpleCacheProvider: ExploreMediaDataSourceFactoryProvider

    val exploreDeeplinkNavigator: DeepLinkHandler

    val newMessengerNavigator: ChatNavigator

    val gson: Gson

    val exoPlayerFactory: ExoPlayerFactory

    val chatScreenNavigator: ChatRouter

    val userAvatarLoader: UserAvatarLoader

    val alertDialogRxFactory: RxDialogHelper

    val rxActivityResultManager: ActivityResultDispatcher

    val exploreTwoRecentSearchDao: RecentSearchDao

}
