/*
 * Lists the objects the chat video preview component takes from outside its graph. It holds the
 * image preview's set plus playback pieces: a player factory, a volume key controller and a render
 * analytics tracker. Dagger exposes each getter as a binding keyed by its type, and an
 * implementation must be passed to ChatPreviewVideoComponent.Factory.create before injection.
 */
package mobi.garlavel.messenger2.media.previewvideo.di

import app.experiments3.Experiments2
import app.experiments3.FeatureConfig
import app.volume.VolumeKeyController
import mobi.garlavel.gallery.ab.AnonCollectiveCriterion
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import app.player.ExoPlayerFactory
import mobi.garlavel.gallery.items.exoplayer.RenderAnalyticsTrackerImpl
import mobi.garlavel.location.LocationManager
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate
import navigation.commands.MainCoordinator
import mobi.garlavel.main.menu.navigation.fragments.FragmentCreatorsProvider
import mobi.garlavel.main.menu.navigation.fragments.MenuFragmentCreator
import mobi.garlavel.main.menu.navigation.fragments.NonMenuFragmentCreator
import app.chat.ChatNavigator
import mobi.garlavel.social.auth.AuthFragmentCreator
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Dagger matches by type and ignores property names, so the fragment asks for Experiments2,
 * FeatureConfig, ChatNavigator and MainCoordinator even though the names echo other helpers; each
 * type appears once, because a second unqualified one would be a duplicate binding.
 */
interface ChatPreviewVideoDependencies {
    val anonCollectiveCriterion: AnonCollectiveCriterion
    /**
     * Getters are called each time a binding is needed and are not cached by the component, so the
     * implementation decides whether the player factory and controllers are shared.
     */
    val audioController: VolumeKeyController
    val authFragmentCreator: AuthFragmentCreator
    val authSessionManager: AuthSessionManager
    val exoPlayerFactory: ExoPlayerFactory
    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion
    val fragmentCreatorsProvider: FragmentCreatorsProvider
    val garlaVelAppExperimentsHelper: Experiments2
    val garlaVelAppFeaturesHelper: FeatureConfig
    val locationManager: LocationManager
    val menuFragmentCreator: MenuFragmentCreator
    val newMessengerNavigator: ChatNavigator
    val newSectionNamesCriterion: NewSectionNamesCriterion
    val nonMenuFragmentCreator: NonMenuFragmentCreator
    val notificationCounterManager: NotificationCounterManager
    val notificationCounterManagerDelegate: NotificationCounterManagerDelegate
    val renderAnalyticsTrackerImpl: RenderAnalyticsTrackerImpl
    val rootNavigationController: MainCoordinator
}
