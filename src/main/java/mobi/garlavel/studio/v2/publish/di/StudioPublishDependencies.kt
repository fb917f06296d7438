/*
 * Declares every object the publish component takes from outside instead of constructing it.
 * Dagger treats each property as a provision method, so any of these types can be injected into
 * the publish screens and their bindings. Each request is forwarded to the getter of whatever
 * object implements this interface, so this component's scope does not apply to these values, and
 * sharing depends on that implementation. A type that a publish screen needs and that is neither
 * listed here nor provided by the module or the bound instances makes the component fail to
 * compile.
 */
package mobi.garlavel.studio.v2.publish.di

import android.content.Context
import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import co.`milavia`.bricks.rx.RxActivityResultManager
import com.google.gson.Gson
import mobi.garlavel.KeyboardController
import mobi.garlavel.analytics.inner.AppSigningHolder
import mobi.garlavel.analytics.inner.InnerAnalyticsMapper
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder
import mobi.garlavel.app.ApplicationStateController
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.debugpanel.DebugPanelCriterion
import mobi.garlavel.debugpanel.EventFilterController
import mobi.garlavel.debugpanel.EventsNotificationController
import mobi.garlavel.dialog.AlertDialogRxFactory
import mobi.garlavel.gallery.ab.AnonCollectiveCriterion
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.location.LocationManager
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.main.menu.navigation.fragments.FragmentCreatorsProvider
import mobi.garlavel.main.menu.navigation.fragments.MenuFragmentCreator
import mobi.garlavel.main.menu.navigation.fragments.NonMenuFragmentCreator
import mobi.garlavel.map.GeoAnalyticsManager
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier
import mobi.garlavel.profile.ProfileUpdateHelper
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthFragmentCreator
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.studio.ab.StudioCriterion

interface StudioPublishDependencies {

    /**
     * The analytics tracker, mapper and stat objects are the implementation's own instances,
     * passed through unchanged.
     */
    val innerEventsTracker: InnerEventsTracker
    val innerAnalyticsMapper: InnerAnalyticsMapper
    /**
     * Whatever configuration this Gson carries comes from the implementation; the component adds
     * none.
     */
    val gson: Gson
    val prefs: Prefs
    val authFragmentCreator: AuthFragmentCreator
    val anonCollectiveCriterion: AnonCollectiveCriterion
    val authSessionManager: AuthSessionManager
    val debugPanelCriterion: DebugPanelCriterion
    val eventsNotificationController: EventsNotificationController
    val eventFilterController: EventFilterController
    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion
    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
    val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper
    val innerStat: InnerStat
    /**
     * Only a plain Context type is bound, so a consumer cannot tell from this binding whether it
     * is an application or activity context.
     */
    val context: Context
    val appSigningHolder: AppSigningHolder
    val applicationStateController: ApplicationStateController
    /**
     * The fragment creators and, further down, the creators provider and root navigation
     * controller come from outside, so navigation objects are shared with whoever else receives
     * them from the same implementation.
     */
    val menuFragmentCreator: MenuFragmentCreator
    val nonMenuFragmentCreator: NonMenuFragmentCreator
    val notificationChannelCreator: NotificationChannelCreator
    val notificationChannelsCustomizersApplier: NotificationChannelsCustomizersApplier
    val newMessengerNavigator: NewMessengerNavigator
    val newSectionNamesCriterion: NewSectionNamesCriterion
    val jobRunnerProxy: JobRunnerProxy
    val notificationCounterManager: NotificationCounterManager
    val notificationCounterManagerDelegate: NotificationCounterManagerDelegate
    /**
     * The connectivity monitor and the Rx activity result manager below come from the bricks
     * library packages imported at the top of the file.
     */
    val connectivityMonitor: ConnectivityMonitor
    val profileUpdateHelper: ProfileUpdateHelper
    val renameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion
    val geoCriterion: GeoCriterion
    val locationManager: LocationManager
    val geoAnalyticsManager: GeoAnalyticsManager
    /**
     * Activity results and dialogs are exposed as Rx-based helpers.
     */
    val rxActivityResultManager: RxActivityResultManager
    val alertDialogRxFactory: AlertDialogRxFactory
    val secretKeeper: SecretKeeper
    val rootStatusHolder: RootStatusHolder
    val keyboardController: KeyboardController
    /**
     * Criterion types such as this one are bound by their exact class, so injecting a supertype
     * would not match them.
     */
    val studioCriterion: StudioCriterion
    val rootNavigationController: RootNavigationController
    val fragmentCreatorsProvider: FragmentCreatorsProvider
}
