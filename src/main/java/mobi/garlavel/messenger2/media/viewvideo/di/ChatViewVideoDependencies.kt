/*
 * Lists the objects the chat video viewer component takes from outside its graph. It holds the
 * image viewer's set plus an audio controller, a player factory and a render analytics tracker for
 * playback. Dagger exposes each getter as a binding keyed by type, and an implementation must be
 * passed to ChatViewVideoComponent.Factory.create before injection.
 */
package mobi.garlavel.messenger2.media.viewvideo.di

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.audio.AudioController
import mobi.garlavel.gallery.ab.AnonCollectiveCriterion
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory
import mobi.garlavel.gallery.items.exoplayer.RenderAnalyticsTrackerImpl
import mobi.garlavel.location.LocationManager
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.main.menu.navigation.fragments.FragmentCreatorsProvider
import mobi.garlavel.main.menu.navigation.fragments.MenuFragmentCreator
import mobi.garlavel.main.menu.navigation.fragments.NonMenuFragmentCreator
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.social.auth.AuthFragmentCreator
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * The audio controller, player factory and navigation types are imported from different packages
 * than in ChatPreviewVideoDependencies, so one object serving both interfaces must supply each
 * type exactly as imported here.
 */
interface ChatViewVideoDependencies {
    val anonCollectiveCriterion: AnonCollectiveCriterion
    /**
     * Each type appears once because Dagger keys by type; a second unqualified property of a
     * listed type would be a duplicate binding.
     */
    val audioController: AudioController
    val authFragmentCreator: AuthFragmentCreator
    val authSessionManager: AuthSessionManager
    /**
     * The component does not cache this getter's result, so Dagger calls it wherever a player
     * factory is injected; the implementation decides whether it is shared.
     */
    val exoPlayerFactory: ExoPlayerFactory
    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion
    val fragmentCreatorsProvider: FragmentCreatorsProvider
    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
    val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper
    val locationManager: LocationManager
    val menuFragmentCreator: MenuFragmentCreator
    val newMessengerNavigator: NewMessengerNavigator
    val newSectionNamesCriterion: NewSectionNamesCriterion
    val nonMenuFragmentCreator: NonMenuFragmentCreator
    val notificationCounterManager: NotificationCounterManager
    val notificationCounterManagerDelegate: NotificationCounterManagerDelegate
    val renderAnalyticsTrackerImpl: RenderAnalyticsTrackerImpl
    val rootNavigationController: RootNavigationController
}
