/*
 * Lists every object the chat image preview component takes from outside its own graph. Dagger
 * turns each property getter into a binding that the fragment can receive by type. An
 * implementation must be handed to ChatPreviewImageComponent.Factory.create before inject is
 * called.
 */
package mobi.garlavel.messenger2.media.previewimage.di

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
 * Dagger keys these bindings by type alone, so each type appears here once; adding an unqualified
 * property of a type already listed makes Dagger report a duplicate binding at compile time.
 */
interface ChatPreviewImageDependencies {
    /**
     * The FragmentScope component does not cache values read through these getters, because Dagger
     * calls the getter each time one is needed; sharing a single instance is left to the
     * implementation.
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
