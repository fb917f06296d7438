/*
 * Contract that a parent must fulfil so StudioComponent can be built. Dagger treats each property
 * as a provision, so within the component only these types, plus instances bound in the factory
 * and module bindings, are available from upstream. Keeping the list here means a new upstream
 * need is added as one property, with the parent supplying it.
 */
package mobi.garlavel.studio.di

import android.app.KeyguardManager
import android.content.ClipboardManager
import android.content.Context
import android.view.inputmethod.InputMethodManager
import co.`milavia`.auth.social.token.SocialTokenProvider
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPoolProvider
import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import co.`milavia`.bricks.rx.RxActivityResultManager
import com.google.gson.Gson
import mobi.garlavel.analytics.inner.AppSigningHolder
import mobi.garlavel.analytics.inner.InnerAnalyticsMapper
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder
import mobi.garlavel.app.ApplicationStateController
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.audio.AudioController
import mobi.garlavel.bans.unification.BanStore
import mobi.garlavel.bans.user.BanUpdateHelper
import mobi.garlavel.captcha.store.CaptchaStore
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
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
import mobi.garlavel.map.GeoAnalyticsManager
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.messenger.backend.account.AccountUpdater
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier
import mobi.garlavel.profile.ProfileUpdateHelper
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.studio.ab.StudioCriterion
import mobi.garlavel.studio.publish.PublicationManager
import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundariesRepository
import mobi.garlavel.studio.v2.editing.precropping.states.PreCroppingStateController
import mobi.garlavel.studio.v2.editing.precropping.states.gif.GifCropStateController

/**
 * Properties are sorted by name. A type a studio class injects must be reachable from this list,
 * from the factory's bound instances or from a module, or the component will not compile.
 */
interface StudioDependencies {
    val accountUpdater: AccountUpdater
    val anonCollectiveCriterion: AnonCollectiveCriterion
    val api: Retrofit.FunRestInterface
    val appSigningHolder: AppSigningHolder
    val applicationStateController: ApplicationStateController
    val audioController: AudioController
    val authSessionManager: AuthSessionManager
    val banStore: BanStore
    val banUpdateHelper: BanUpdateHelper
    /**
     * Exposes a BitmapPoolProvider, not a BitmapPool itself.
     */
    val bitmapPoolProvider: BitmapPoolProvider
    val captchaStore: CaptchaStore
    val clipboardManager: ClipboardManager
    val connectivityMonitor: ConnectivityMonitor
    /**
     * The one unqualified Context provision. Another unqualified Context binding in the component
     * would clash with it.
     */
    val context: Context
    val cropImageBoundariesRepository: CropImageBoundariesRepository
    val debugPanelCriterion: DebugPanelCriterion
    val dispatchersProvider: CoroutinesDispatchersProvider
    val eventFilterController: EventFilterController
    val eventsNotificationController: EventsNotificationController
    val exoPlayerFactory: ExoPlayerFactory
    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion
    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
    val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper
    val geoAnalyticsManager: GeoAnalyticsManager
    val geoCriterion: GeoCriterion
    /**
     * The GIF and still-image pre-cropping state controllers, and the crop boundaries repository
     * above, come from the parent. Whatever they hold is therefore owned upstream, not by the
     * activity-scoped component.
     */
    val gifCropStateController: GifCropStateController
    val gson: Gson
    val innerAnalyticsMapper: InnerAnalyticsMapper
    val innerEventsTracker: InnerEventsTracker
    val innerStat: InnerStat
    val inputMethodManager: InputMethodManager
    val jobRunnerProxy: JobRunnerProxy
    val keyguardManager: KeyguardManager
    val locationManager: LocationManager
    val newSectionNamesCriterion: NewSectionNamesCriterion
    val notificationChannelCreator: NotificationChannelCreator
    val notificationChannelsCustomizersApplier: NotificationChannelsCustomizersApplier
    val notificationCounterManager: NotificationCounterManager
    val notificationCounterManagerDelegate: NotificationCounterManagerDelegate
    val preCroppingStateController: PreCroppingStateController
    val prefs: Prefs
    val profileUpdateHelper: ProfileUpdateHelper
    val publicationManager: PublicationManager
    val renameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion
    val renderAnalyticsTrackerImpl: RenderAnalyticsTrackerImpl
    val rootStatusHolder: RootStatusHolder
    val rxActivityResultManager: RxActivityResultManager
    val secretKeeper: SecretKeeper
    val socialTokenProvider: SocialTokenProvider
    val studioCriterion: StudioCriterion
}
