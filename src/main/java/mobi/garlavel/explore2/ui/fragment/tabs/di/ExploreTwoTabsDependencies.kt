/*
 * Lists the objects that the tabs component takes from outside its own graph. Dagger turns each
 * property into a provision that the fragment and the two modules can inject. Each call to
 * ExploreTwoTabsComponent.Factory.create must be given an implementation of this interface.
 */
package mobi.garlavel.explore2.ui.fragment.tabs.di

import android.content.Context
import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import com.google.gson.Gson
import mobi.garlavel.analytics.inner.AppSigningHolder
import mobi.garlavel.analytics.inner.InnerAnalyticsMapper
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder
import mobi.garlavel.app.ApplicationStateController
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.debugpanel.DebugPanelCriterion
import mobi.garlavel.debugpanel.EventFilterController
import mobi.garlavel.debugpanel.EventsNotificationController
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.location.LocationManager
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier
import mobi.garlavel.secretKeeper.SecretKeeper

/**
 * Each property becomes one unqualified binding keyed by its type. A second property of a type
 * already listed here would give Dagger duplicate bindings, and a type that a module needs but
 * that nothing provides also fails the build.
 */
interface ExploreTwoTabsDependencies {
    val appSigningHolder: AppSigningHolder
    val applicationStateController: ApplicationStateController
    val connectivityMonitor: ConnectivityMonitor
    /**
     * Bound without a qualifier, so any injection point that asks for Context receives this
     * instance and not one derived from the bound Fragment.
     */
    val context: Context
    val debugPanelCriterion: DebugPanelCriterion
    val eventFilterController: EventFilterController
    val eventsNotificationController: EventsNotificationController
    val gson: Gson
    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
    val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper
    val innerAnalyticsMapper: InnerAnalyticsMapper
    val innerEventsTracker: InnerEventsTracker
    val innerStat: InnerStat
    val jobRunnerProxy: JobRunnerProxy
    val locationManager: LocationManager
    val notificationChannelCreator: NotificationChannelCreator
    val notificationChannelsCustomizersApplier: NotificationChannelsCustomizersApplier
    val rootStatusHolder: RootStatusHolder
    val secretKeeper: SecretKeeper
}
