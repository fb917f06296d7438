/*
 * Declares, as read-only properties, every outside object the chat screen component needs, from
 * Gson, context and lifecycle to repositories, sockets, analytics and navigation. An
 * implementation supplies all of them and is passed to ChatScreenComponentFactory.create with the
 * hosting fragment and activity.
 */
package app.chat.screen

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.chat.BlockedUsersViewModel
import app.chat.ChatListInteractor
import app.chat.ChatSubjects
import app.chat.UrlFilter
import app.chat.upload.ChatUploadViewModel
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository
import app.chat2.ChatMessagesRepository
import app.content.cache.ContentActionRepository
import app.deeplink.DeepLinkDispatcher
import app.deeplink.LinkIntentHandler
import mobi.garlavel.KeyboardController
import app.dialog.RxDialogHelper
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig
import app.gallery2.FeaturedFeedSource
import app.lifecycle2.RouterLifecycleBinder
import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController
import chat.adapter.ReportMessageRepository
import chat.analytics.ChatAnalyticsTracker
import com.google.gson.Gson
import messenger.chat.socket.ChatConnectionManager
import messenger.chat.socket.ChatSocketClient
import mobi.garlavel.messenger2.notifications.ChatNotificationHandler
import navigation.commands.MainCoordinator
import region.RegionManager
import subscription.NicknameColorProvider

interface ChatScreenDependencies {
    val gson: Gson
    /**
     * The interface does not fix whether this is the application context or an activity context.
     */
    val context: Context
    /**
     * This lifecycle comes from the provider, separately from the fragment and activity handed to
     * the factory.
     */
    val lifecycle: Lifecycle
    val chatsRepository: ChatsRepository
    val chatMessagesRepository: ChatMessagesRepository
    val garlaVelContentRepository: ContentActionRepository
    /**
     * These are the same experiment and feature types that the chat criteria classes read.
     */
    val garlaVelAppExperimentsHelper: Experiments2
    val garlaVelAppFeaturesHelper: FeatureConfig
    val keyboardController : KeyboardController
    val nicknameColorManager: NicknameColorProvider
    val deepLinkHTTPSSchemeParser: LinkIntentHandler
    val uploadFileToChatViewModel: ChatUploadViewModel
    /**
     * Both the connection manager and the raw socket client are exposed to the screen.
     */
    val chatConnectionManager: ChatConnectionManager
    val chatSocketClient: ChatSocketClient
    val blockedUsersProvider: BlockedUsersViewModel
    /**
     * Several property names differ from their declared types, as here with a UrlFilter, so wiring
     * must follow the type.
     */
    val antispamManager: UrlFilter
    val chatAnalyticsManager: ChatAnalyticsTracker
    val chatListManager: ChatListInteractor
    val chatUpdatesProvider: ChatSubjects
    val resultListenerManager: RouterLifecycleBinder
    val chatMessageReportManager: ReportMessageRepository
    val alertDialogRxFactory: RxDialogHelper
    val regionManager: RegionManager
    val deepLinkingProcessor: DeepLinkDispatcher
    val inAppInviteNotificationsController: InAppInviteNotificationsController
    val rootMenuItemProvider: FeaturedFeedSource
    val chatNotificationsHandler: ChatNotificationHandler
    val rootNavigationController: MainCoordinator
}
