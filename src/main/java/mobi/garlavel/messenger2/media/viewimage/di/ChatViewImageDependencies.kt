/*
 * Lists every object the chat image viewer component takes from outside its own graph. Each
 * property getter becomes a Dagger binding that the fragment can receive by type. An
 * implementation must be given to ChatViewImageComponent.Factory.create before inject runs.
 */
package mobi.garlavel.messenger2.media.viewimage.di

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.gallery.ab.AnonCollectiveCriterion
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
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
 * Bindings are keyed by type alone, so each type appears once; adding an unqualified property of a
 * type already present makes Dagger fail with a duplicate binding at compile time.
 */
interface ChatViewImageDependencies {
    /**
     * The FragmentScope component does not cache what these getters return, because Dagger calls a
     * getter wherever its type is needed; keeping one shared instance is up to the implementation.
     */
    val anonCollectiveCriterion: AnonCollectiveCriterion
    val authFragmentCreator: AuthFragmentCreator
    val authSessionManager: AuthSessionManager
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
    val rootNavigationController: RootNavigationController
}
