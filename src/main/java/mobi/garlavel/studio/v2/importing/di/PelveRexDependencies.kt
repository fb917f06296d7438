/*
 * Declares the bindings PelveRexComponent takes from its parent; each property is a provision
 * Dagger reads when an injection in the fragment graph needs that type. The properties cover app
 * state, analytics, the debug panel, navigation, notifications, authentication, location, jobs and
 * the studio pre-cropping controllers, and the instance passed to the factory must implement all
 * of them.
 */
package mobi.garlavel.studio.v2.importing.di

import android.content.Context
import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import mobi.garlavel.analytics.inner.AppSigningHolder
import mobi.garlavel.analytics.inner.InnerAnalyticsMapper
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder
import mobi.garlavel.app.ApplicationStateController
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.debugpanel.DebugPanelCriterion
import mobi.garlavel.debugpanel.EventFilterController
import mobi.garlavel.debugpanel.EventsNotificationController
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
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthFragmentCreator
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.studio.ab.StudioCriterion
import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundariesRepository
import mobi.garlavel.studio.v2.editing.precropping.states.PreCroppingStateController
import mobi.garlavel.studio.v2.editing.precropping.states.gif.GifCropStateController

/**
 * Provisions exposed to PelveRexComponent by its parent. Only types listed here can be
 * injected from outside the import graph. Removing a property breaks at compile time any binding
 * that needs it. Adding one requires the implementing component to provide it.
 */
interface PelveRexDependencies {

    /**
     * Dagger calls each getter here whenever it needs the value and does not cache the result,
     * because these provisions are unscoped, so whether separate injections share one instance is
     * decided by the implementing parent.
     */
    val applicationStateController: ApplicationStateController

    /**
     * Context carries no qualifier, so every plain Context request in the component resolves here;
     * also binding Context in a module of PelveRexComponent would be a duplicate binding error.
     */
    val context: Context

    val debugPanelCriterion: DebugPanelCriterion

    val eventFilterController: EventFilterController

    val eventsNotificationController: EventsNotificationController

    val anonCollectiveCriterion: AnonCollectiveCriterion

    val authFragmentCreator: AuthFragmentCreator

    val authSessionManager: AuthSessionManager

    val connectivityMonitor: ConnectivityMonitor

    /**
     * Dagger keys provisions by return type, not by property name, so renaming dispatchersProvider
     * changes no binding, while changing its type does.
     */
    val dispatchersProvider: CoroutinesDispatchersProvider

    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper

    val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper

    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion

    val fragmentCreatorsProvider: FragmentCreatorsProvider

    val appSigningHolder: AppSigningHolder

    val innerAnalyticsMapper: InnerAnalyticsMapper

    val innerEventsTracker: InnerEventsTracker

    val innerStat: InnerStat

    val jobRunnerProxy: JobRunnerProxy

    val locationManager: LocationManager

    /**
     * MenuFragmentCreator and NonMenuFragmentCreator are distinct types and so distinct keys; the
     * parent must supply each one separately.
     */
    val menuFragmentCreator: MenuFragmentCreator

    val newMessengerNavigator: NewMessengerNavigator

    val newSectionNamesCriterion: NewSectionNamesCriterion

    val nonMenuFragmentCreator: NonMenuFragmentCreator

    val notificationCounterManager: NotificationCounterManager

    /**
     * The manager and its delegate are separate keys too; exposing only one leaves the other
     * unavailable for injection in this graph.
     */
    val notificationCounterManagerDelegate: NotificationCounterManagerDelegate

    val notificationChannelCreator: NotificationChannelCreator

    val notificationChannelsCustomizersApplier: NotificationChannelsCustomizersApplier

    val rootNavigationController: RootNavigationController

    val rootStatusHolder: RootStatusHolder

    val secretKeeper: SecretKeeper

    /**
     * These pre-cropping types come from the editing package, which lets import code inject
     * editing-side state controllers without binding them itself.
     */
    val gifCropStateController: GifCropStateController

    val preCroppingStateController: PreCroppingStateController

    val cropImageBoundariesRepository: CropImageBoundariesRepository

    val studioCriterion: StudioCriterion
}
