/*
 * Declares, as read-only properties, every object a StudioEditingComponent takes from outside its
 * own modules. Dagger turns each getter into an unqualified binding keyed by the declared type.
 * StudioEditingModule, StudioOnboardingModule and StudioEditingFragment's injected members can
 * then request those types. If the graph needs a type that neither these properties nor the
 * component's modules supply, the Dagger build fails.
 */
package mobi.garlavel.studio.v2.editing.di

import android.content.Context
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPool
import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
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
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.debugpanel.DebugPanelCriterion
import mobi.garlavel.debugpanel.EventFilterController
import mobi.garlavel.debugpanel.EventsNotificationController
import mobi.garlavel.gallery.ab.AnonCollectiveCriterion
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory
import mobi.garlavel.gallery.items.exoplayer.RenderAnalyticsTrackerImpl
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
import mobi.garlavel.studio.publish.PublicationManager
import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundariesRepository
import mobi.garlavel.studio.v2.editing.precropping.states.PreCroppingStateController
import mobi.garlavel.studio.v2.editing.precropping.states.gif.GifCropStateController

interface StudioEditingDependencies {
    val authSessionManager: AuthSessionManager
    val rootStatusHolder: RootStatusHolder
    val studioCriterion: StudioCriterion
    /**
     * The crop-related controllers and repository come from the dependencies object rather than
     * being built here, so creating a new StudioEditingComponent does not by itself create fresh
     * ones.
     */
    val gifCropStateController: GifCropStateController
    val cropImageBoundariesRepository: CropImageBoundariesRepository
    val exoPlayerFactory: ExoPlayerFactory
    val connectivityMonitor: ConnectivityMonitor
    /**
     * This is an unqualified Context. If a module in this component also provided Context without
     * a qualifier, Dagger would report a duplicate binding.
     */
    val context: Context
    val eventFilterController: EventFilterController
    val notificationChannelsCustomizersApplier: NotificationChannelsCustomizersApplier
    val eventsNotificationController: EventsNotificationController
    val jobRunnerProxy: JobRunnerProxy
    val appSigningHolder: AppSigningHolder
    val locationManager: LocationManager
    val innerEventsTracker: InnerEventsTracker
    val keyboardController: KeyboardController
    val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper
    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
    val newMessengerNavigator: NewMessengerNavigator
    val debugPanelCriterion: DebugPanelCriterion
    val notificationChannelCreator: NotificationChannelCreator
    val publicationManager: PublicationManager
    val gson: Gson
    /**
     * MenuFragmentCreator, NonMenuFragmentCreator, AuthFragmentCreator and
     * FragmentCreatorsProvider are four separate keys, so each must be supplied even if one object
     * serves several of them.
     */
    val menuFragmentCreator: MenuFragmentCreator
    val fragmentCreatorsProvider: FragmentCreatorsProvider
    val secretKeeper: SecretKeeper
    val authFragmentCreator: AuthFragmentCreator
    val nonMenuFragmentCreator: NonMenuFragmentCreator
    /**
     * Dagger matches keys by exact type, so NotificationCounterManager and
     * NotificationCounterManagerDelegate are distinct bindings, and asking for one never yields
     * the other.
     */
    val notificationCounterManager: NotificationCounterManager
    /**
     * The property name plays no part in the binding; only the CoroutinesDispatchersProvider type
     * forms the key.
     */
    val dispatchersProvider: CoroutinesDispatchersProvider
    val notificationCounterManagerDelegate: NotificationCounterManagerDelegate
    val preCroppingStateController: PreCroppingStateController
    val anonCollectiveCriterion: AnonCollectiveCriterion
    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion
    val rootNavigationController: RootNavigationController
    val prefs: Prefs
    /**
     * This binding is keyed by the concrete RenderAnalyticsTrackerImpl type, so only injection
     * sites that ask for that class receive it. Any interface it implements would need its own
     * binding in a module.
     */
    val renderAnalyticsTrackerImpl: RenderAnalyticsTrackerImpl
    val newSectionNamesCriterion: NewSectionNamesCriterion
    val applicationStateController: ApplicationStateController
    val bitmapPool: BitmapPool
    val innerAnalyticsMapper: InnerAnalyticsMapper
    /**
     * Unlike StudioCategoriesDependencies, this interface has no RxActivityResultManager, so code
     * shared between the two graphs cannot request it here.
     */
    val innerStat: InnerStat
}
