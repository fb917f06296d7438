/*
 * Declares the objects that StudioPickComponent takes from outside its own modules. Because the
 * interface is listed in the component's dependencies, Dagger turns each property getter into a
 * binding keyed by its return type. Any of these values can then be injected into
 * StudioContentChoiceFragment or consumed by StudioPickModule and StudioOnboardingModule. An
 * implementation is passed to StudioPickComponent.Factory.create. Dagger calls the getter each
 * time it needs the value rather than caching it under FragmentScope, so whether instances are
 * shared depends on what the implementation returns.
 */
package mobi.garlavel.studio.v2.pick.di

import android.content.ClipboardManager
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
 * Every return type here is distinct. A second property of an already listed type, or a module
 * method in StudioPickComponent providing one of these types, would make Dagger report a duplicate
 * binding at compile time.
 */
interface StudioPickDependencies {

    /**
     * Bound under the plain Context key, separate from the AppCompatActivity and Fragment keys
     * that the factory binds, so a request for Context yields this value and not the activity.
     */
    val context: Context
    val secretKeeper: SecretKeeper
    val keyboardController: KeyboardController
    val innerAnalyticsMapper: InnerAnalyticsMapper
    val clipboardManager: ClipboardManager
    val studioCriterion: StudioCriterion
    val anonCollectiveCriterion: AnonCollectiveCriterion
    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion
    val newSectionNamesCriterion: NewSectionNamesCriterion
    val authFragmentCreator: AuthFragmentCreator
    val rxActivityResultManager: RxActivityResultManager
    val fragmentCreatorsProvider: FragmentCreatorsProvider
    val menuFragmentCreator: MenuFragmentCreator
    val nonMenuFragmentCreator: NonMenuFragmentCreator
    val rootNavigationController: RootNavigationController
    val preCroppingStateController: PreCroppingStateController
    val gifCropStateController: GifCropStateController
    val cropImageBoundariesRepository: CropImageBoundariesRepository
    /**
     * Every property has a non-null Kotlin type, so the implementation must return a value for
     * each one; Dagger also rejects a null from these getters because none is marked nullable.
     */
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    val prefs: Prefs
    val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper
    val newMessengerNavigator: NewMessengerNavigator
    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
    val debugPanelCriterion: DebugPanelCriterion
    val eventFilterController: EventFilterController
    val appSigningHolder: AppSigningHolder
    val eventsNotificationController: EventsNotificationController
    val gson: Gson
    val innerEventsTracker: InnerEventsTracker
    val innerStat: InnerStat
    val notificationChannelCreator: NotificationChannelCreator
    val notificationCounterManager: NotificationCounterManager
    val notificationCounterManagerDelegate: NotificationCounterManagerDelegate
    val notificationChannelsCustomizersApplier: NotificationChannelsCustomizersApplier
    val authSessionManager: AuthSessionManager
    val jobRunnerProxy: JobRunnerProxy
    val locationManager: LocationManager
    val connectivityMonitor: ConnectivityMonitor
    val rootStatusHolder: RootStatusHolder
    /**
     * Listing a property here is enough to make it injectable, with no module method needed to
     * expose it to the component.
     */
    val applicationStateController: ApplicationStateController
}
