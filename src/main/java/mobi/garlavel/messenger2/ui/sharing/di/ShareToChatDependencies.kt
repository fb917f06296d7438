/*
 * Declares every object the share-to-chat component takes from outside its own graph. Dagger
 * treats each abstract getter as a provision: any @Inject constructor or member in
 * ShareToChatComponent may request one of these types, and the generated code reads it from the
 * instance passed to ShareToChatComponent.Factory.create. The component adds nothing to these
 * getters, so whichever object implements this interface decides how each value is made and
 * shared.
 */
package mobi.garlavel.messenger2.ui.sharing.di

import android.content.Context
import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import com.google.gson.Gson
import mobi.garlavel.KeyboardController
import mobi.garlavel.analytics.inner.AppSigningHolder
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder
import mobi.garlavel.app.ApplicationStateController
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.debugpanel.DebugPanelCriterion
import mobi.garlavel.debugpanel.EventFilterController
import mobi.garlavel.debugpanel.EventsNotificationController
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.location.LocationManager
import mobi.garlavel.messenger.ui.common.ProgressDialogController
import mobi.garlavel.messenger2.ChatListManager
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion
import mobi.garlavel.messenger2.di.ShareToChatViewModel
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.socket.ChatSocketClient
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.share.SharingResultProxy

/**
 * Dagger calls a getter each time the binding is needed, so whether the same instance comes back
 * depends on the implementation, not on the component's FragmentScope. Removing a getter whose
 * type is still requested fails the build at code generation. A new outside type the fragment
 * graph needs must be added here and to the implementation.
 */
interface ShareToChatDependencies {
    /**
     * Declared type is plain Context; which context the implementation returns is not fixed here,
     * and the activity is available separately through the factory's bound AppCompatActivity.
     */
    val context: Context
    val progressDialogController: ProgressDialogController
    val rootStatusHolder: RootStatusHolder
    val appSigningHolder: AppSigningHolder
    val regionManager: RegionManager
    val applicationStateController: ApplicationStateController
    val locationManager: LocationManager
    val chatAnalyticsManager: ChatAnalyticsManager
    val secretKeeper: SecretKeeper
    val eventsNotificationController: EventsNotificationController
    val notificationChannelCreator: NotificationChannelCreator
    val authSessionManager: AuthSessionManager
    val eventFilterController: EventFilterController
    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
    val connectivityMonitor: ConnectivityMonitor
    val chatSocketClient: ChatSocketClient
    val chatListManager: ChatListManager
    val keyboardController: KeyboardController
    val sharingResultProxy: SharingResultProxy
    val jobRunnerProxy: JobRunnerProxy
    val debugPanelCriterion: DebugPanelCriterion
    val chatEnabledCriterion: ChatEnabledCriterion
    val openChatEnabledCriterion: OpenChatEnabledCriterion
    val gson: Gson
    /**
     * The view model is taken from outside rather than built inside this component.
     */
    val shareToChatViewModel: ShareToChatViewModel
    val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper
    val innerStat: InnerStat
    val notificationChannelsCustomizersApplier: NotificationChannelsCustomizersApplier
    val chatConnectionManager: ChatConnectionManager
}
