/*
 * Lists, as read-only properties, the objects a StudioCategoriesComponent takes from outside its
 * own module. Each property compiles to a getter that Dagger treats as a provision method, so its
 * declared type becomes an unqualified binding. PublishMemeCategoriesModule and the fragment's
 * injected members can request any of these types.
 */
package mobi.garlavel.studio.v2.categories.di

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
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.studio.ab.StudioCriterion
import mobi.garlavel.studio.publish.PublicationManager

interface StudioCategoriesDependencies {
    val innerAnalyticsMapper: InnerAnalyticsMapper
    val publicationManager: PublicationManager
    val innerStat: InnerStat
    val authSessionManager: AuthSessionManager
    val rootStatusHolder: RootStatusHolder
    val studioCriterion: StudioCriterion
    val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper
    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
    /**
     * Every property except rxActivityResultManager also appears in StudioEditingDependencies with
     * the same name and type, so one class can implement both interfaces with a single override
     * for each.
     */
    val context: Context
    val connectivityMonitor: ConnectivityMonitor
    val eventFilterController: EventFilterController
    val notificationChannelsCustomizersApplier: NotificationChannelsCustomizersApplier
    val secretKeeper: SecretKeeper
    val gson: Gson
    val eventsNotificationController: EventsNotificationController
    val applicationStateController: ApplicationStateController
    val jobRunnerProxy: JobRunnerProxy
    val appSigningHolder: AppSigningHolder
    val locationManager: LocationManager
    /**
     * Removing a property makes the Dagger build fail if anything in the component graph still
     * needs that type. Adding one that a module here also provides causes a duplicate binding
     * error.
     */
    val rxActivityResultManager: RxActivityResultManager
    val innerEventsTracker: InnerEventsTracker
    val keyboardController: KeyboardController
    val debugPanelCriterion: DebugPanelCriterion
    val notificationChannelCreator: NotificationChannelCreator
}
