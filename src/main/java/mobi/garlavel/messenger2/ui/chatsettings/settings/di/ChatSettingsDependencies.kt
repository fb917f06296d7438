/*
 * Declares which objects the chat settings fragment component may take from outside its own graph.
 * ChatSettingsComponent lists this interface as a component dependency, so Dagger reads each
 * property getter as a provision of that type. Those types then become available to the fragment
 * and to anything it injects. An instance must be passed to the component factory along with the
 * activity. Apart from classes with @Inject constructors, these properties and the bound activity
 * are the only sources the component can draw on, so this interface and the factory signature
 * change together.
 */
package mobi.garlavel.messenger2.ui.chatsettings.settings.di

import com.google.gson.Gson
import mobi.garlavel.analytics.inner.AppSigningHolder
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder
import mobi.garlavel.app.ApplicationStateController
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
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
import mobi.garlavel.messenger2.BlockedUsersProvider
import mobi.garlavel.messenger2.ChatListManager
import mobi.garlavel.messenger2.ChatUpdatesProvider
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.cache.dao.ChatEntityDao
import mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion
import mobi.garlavel.messenger2.notifications.ChatNotificationsHandler
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.socket.ChatSocketClient
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier
import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthFragmentCreator
import mobi.garlavel.social.auth.AuthSessionManager

interface ChatSettingsDependencies {

    /**
     * Removing a property breaks the build only if some binding in the fragment graph still asks
     * for that type. Adding one has no effect until something injects it.
     */
    val fragmentCreatorsProvider: FragmentCreatorsProvider
    /**
     * Each type may appear only once, because two unqualified properties of the same type would
     * make Dagger report a duplicate binding.
     */
    val gson: Gson
    val secretKeeper: SecretKeeper
    val authSessionManager: AuthSessionManager
    val chatConnectionManager: ChatConnectionManager
    val innerStat: InnerStat
    val authFragmentCreator: AuthFragmentCreator
    val locationManager: LocationManager
    val jobRunnerProxy: JobRunnerProxy
    val notificationCounterManager: NotificationCounterManager
    val appSigningHolder: AppSigningHolder
    val rootStatusHolder: RootStatusHolder
    val nonMenuFragmentCreator: NonMenuFragmentCreator
    val regionManager: RegionManager
    val chatSocketClient: ChatSocketClient
    val fcmDataParser: FcmDataParser
    val chatAnalyticsManager: ChatAnalyticsManager
    val chatEntityDao: ChatEntityDao
    val chatMessagesEntityDao: ChatMessagesEntityDao
    val notificationCounterManagerDelegate: NotificationCounterManagerDelegate
    val chatNotificationsHandler: ChatNotificationsHandler
    val rootNavigationController: RootNavigationController
    val applicationStateController: ApplicationStateController
    val notificationChannelCreator: NotificationChannelCreator
    val notificationChannelsCustomizersApplier: NotificationChannelsCustomizersApplier
    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion
    val chatUpdatesProvider: ChatUpdatesProvider
    val blockedUsersProvider: BlockedUsersProvider
    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
    val chatListManager: ChatListManager
    val alertDialogRxFactory: AlertDialogRxFactory
    val newMessengerNavigator: NewMessengerNavigator
    val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper
    val chatEnabledCriterion: ChatEnabledCriterion
    val openChatEnabledCriterion: OpenChatEnabledCriterion
    val debugPanelCriterion: DebugPanelCriterion
    val eventsNotificationController: EventsNotificationController
    val eventFilterController: EventFilterController
    val menuFragmentCreator: MenuFragmentCreator
    val blockedUsersRepository: BlockedUsersRepository
    val chatDialogsCreator: ChatDialogsCreator
    val newSectionNamesCriterion: NewSectionNamesCriterion
    val anonCollectiveCriterion: AnonCollectiveCriterion
}
