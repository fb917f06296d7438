/*
 * Lists the objects the chat screen component draws from an outside provider. Each getter takes no
 * arguments and returns one type, and Dagger treats every such method as the binding for that
 * exact return type inside ChatScreenComponent. It calls the getter whenever an injected field or
 * a ChatsFragmentModule provider needs that type. The object passed to the component factory must
 * implement all of these getters. Whether a getter hands back the same instance each time is left
 * to that object.
 */
package mobi.garlavel.messenger2.ui.chatscreen.di

import android.content.Context

import androidx.lifecycle.Lifecycle

import co.`milavia`.bricks.rx.RxActivityResultManager

import com.google.gson.Gson

import mobi.garlavel.KeyboardController
import mobi.garlavel.analytics.inner.AppSigningHolder
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder
import mobi.garlavel.app.ApplicationStateController
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.data.orm.room.content.GarlaVelContentRepository
import mobi.garlavel.debugpanel.DebugPanelCriterion
import mobi.garlavel.debugpanel.EventFilterController
import mobi.garlavel.debugpanel.EventsNotificationController
import mobi.garlavel.dialog.AlertDialogRxFactory
import mobi.garlavel.gallery.ab.AnonCollectiveCriterion
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.location.LocationManager
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.main.menu.navigation.fragments.FragmentCreatorsProvider
import mobi.garlavel.main.menu.navigation.fragments.MenuFragmentCreator
import mobi.garlavel.main.menu.navigation.fragments.NonMenuFragmentCreator
import mobi.garlavel.messenger.repository.channels.BlockedUsersRepository
import mobi.garlavel.messenger2.AntispamManager
import mobi.garlavel.messenger2.BlockedUsersProvider
import mobi.garlavel.messenger2.ChatListManager
import mobi.garlavel.messenger2.ChatUpdatesProvider
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion
import mobi.garlavel.messenger2.di.UploadFileToChatViewModel
import mobi.garlavel.messenger2.notifications.ChatNotificationsHandler
import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.socket.ChatSocketClient
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository
import mobi.garlavel.messenger2.ui.chatscreen.ChatMessagesRepository
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMessageReportManager
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier
import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthFragmentCreator
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.util.deeplink.DeepLinkHTTPSSchemeParser
import mobi.garlavel.util.deeplink.DeepLinkingProcessor
import mobi.garlavel.util.deeplink.DefaultDeepLinkSchemeParser

interface ChatScreenDependencies {

    //region inner app dependencies
    fun getUploadFileToChatViewModel(): UploadFileToChatViewModel
    fun getApplicationStateController(): ApplicationStateController
    fun getChatListManager(): ChatListManager
    fun getAlertDialogRxFactory(): AlertDialogRxFactory
    fun getGarlaVelAppExperimentsHelper(): GarlaVelAppExperimentsHelper
    fun getNotificationCounterManagerDelegate(): NotificationCounterManagerDelegate
    fun getLocationManager(): LocationManager
    fun getGarlaVelContentRepository(): GarlaVelContentRepository
    /**
     * Gson is a plain library type, so this getter is the binding for every Gson request in the
     * graph. A second Gson binding in the module would be a duplicate-binding error.
     */
    fun getGson(): Gson
    fun getNotificationChannelCreator(): NotificationChannelCreator
    /**
     * Bound under the exact key Context. The Fragment and AppCompatActivity passed to the factory
     * are separate keys, so they do not collide with this one even though an activity is a
     * Context.
     */
    fun getContext(): Context
    fun getKeyboardController(): KeyboardController
    fun getNotificationCounterManager(): NotificationCounterManager
    fun getDeepLinkingProcessor(): DeepLinkingProcessor
    fun getRootNavigationController(): RootNavigationController
    fun getSecretKeeper(): SecretKeeper
    fun getMenuFragmentCreator(): MenuFragmentCreator
    fun getAuthFragmentCreator(): AuthFragmentCreator
    fun getNonMenuFragmentCreator(): NonMenuFragmentCreator
    fun getGarlaVelAppFeaturesHelper(): GarlaVelAppFeaturesHelper
    /**
     * Dagger calls this only if something injected asks for RxActivityResultManager. Getters that
     * no binding uses are never called, but implementers must still supply them.
     */
    fun getRxActivityResultManager(): RxActivityResultManager
    fun getRegionManager(): RegionManager
    fun getEventFilterController(): EventFilterController
    fun getChatsRepository(): ChatsRepository
    fun getChatNotificationsHandler(): ChatNotificationsHandler
    fun getChatAnalyticsManager(): ChatAnalyticsManager
    fun getChatSocketClient(): ChatSocketClient
    fun getChatConnectionManager(): ChatConnectionManager
    /**
     * Supplied from outside, so FragmentScope does not govern its lifetime. A new
     * ChatScreenComponent gets whatever the provider returns.
     */
    fun getChatMessagesRepository(): ChatMessagesRepository
    fun getDeepLinkHTTPSSchemeParser(): DeepLinkHTTPSSchemeParser
    fun getDefaultDeepLinkSchemeParser(): DefaultDeepLinkSchemeParser
    fun getAuthSessionManager(): AuthSessionManager
    fun getEventsNotificationController(): EventsNotificationController
    fun getFragmentCreatorsProvider(): FragmentCreatorsProvider
    fun getChatMessageReportManager(): ChatMessageReportManager
    fun getNewSectionNamesCriterion(): NewSectionNamesCriterion
    fun getNewMessengerNavigator(): NewMessengerNavigator
    /**
     * The component does not derive this from the Fragment or AppCompatActivity it receives. The
     * Lifecycle comes solely from the implementing object.
     */
    fun getLifecycle(): Lifecycle
    fun getInAppInviteNotificationsController(): InAppInviteNotificationsController
    fun getRootStatusHolder(): RootStatusHolder
    fun getDebugPanelCriterion(): DebugPanelCriterion
    fun getAppSigningHolder(): AppSigningHolder
    fun getBlockedUsersRepository(): BlockedUsersRepository
    fun getBlockedUsersProvider(): BlockedUsersProvider
    fun getAnonCollectiveCriterion(): AnonCollectiveCriterion
    fun getChatUpdatesProvider(): ChatUpdatesProvider
    fun getChatEnabledCriterion(): ChatEnabledCriterion
    fun getOpenChatEnabledCriterion(): OpenChatEnabledCriterion
    fun getAntispamManager(): AntispamManager
    fun getNotificationChannelsCustomizersApplier(): NotificationChannelsCustomizersApplier
    fun getJobRunnerProxy(): JobRunnerProxy
    fun getFeaturedCollectiveTabsInMenuCriterion() : FeaturedCollectiveTabsInMenuCriterion
    fun getFcmDataParser() : FcmDataParser
    /**
     * The order of these getters has no effect on Dagger. Since none carries a qualifier, bindings
     * are matched by return type alone, and two getters with the same return type would clash.
     */
    fun getInnerStat(): InnerStat
    //endregion
}
