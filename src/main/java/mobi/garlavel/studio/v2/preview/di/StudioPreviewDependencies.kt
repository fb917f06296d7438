/*
 * Lists the objects the preview component takes from an outer graph. Each property acts as a
 * provision method, so Dagger can inject its type anywhere inside StudioPreviewComponent. An
 * implementation of this interface is passed to the component factory's create call, alongside the
 * fragment and activity.
 */
package mobi.garlavel.studio.v2.preview.di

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
import mobi.garlavel.audio.AudioController
import mobi.garlavel.debugpanel.DebugPanelCriterion
import mobi.garlavel.debugpanel.EventFilterController
import mobi.garlavel.debugpanel.EventsNotificationController
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory
import mobi.garlavel.gallery.items.exoplayer.RenderAnalyticsTrackerImpl
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.location.LocationManager
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.studio.ab.StudioCriterion

/**
 * Removing a property removes that binding from the preview graph. Any preview class that injects
 * the type then fails at compile time rather than at runtime.
 */
interface StudioPreviewDependencies {
    val context: Context
    val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper
    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
    val appSigningHolder: AppSigningHolder
    val secretKeeper: SecretKeeper
    val rootStatusHolder: RootStatusHolder
    val applicationStateController: ApplicationStateController
    val gson: Gson
    val innerEventsTracker: InnerEventsTracker
    val innerAnalyticsMapper: InnerAnalyticsMapper
    val innerStat: InnerStat
    val notificationChannelCreator: NotificationChannelCreator
    val notificationChannelsCustomizersApplier: NotificationChannelsCustomizersApplier
    val debugPanelCriterion: DebugPanelCriterion
    val eventsNotificationController: EventsNotificationController
    val eventFilterController: EventFilterController
    val connectivityMonitor: ConnectivityMonitor
    val audioController: AudioController
    /**
     * Both are bound by these exact types. An injection site that asks for a supertype or
     * interface of them gets no binding from here.
     */
    val exoPlayerFactory: ExoPlayerFactory
    val renderAnalyticsTrackerImpl: RenderAnalyticsTrackerImpl
    /**
     * This is the only source of StudioCriterion in the preview graph, unless StudioPreviewModule
     * adds another.
     */
    val studioCriterion: StudioCriterion
    val locationManager: LocationManager
    val jobRunnerProxy: JobRunnerProxy
}
