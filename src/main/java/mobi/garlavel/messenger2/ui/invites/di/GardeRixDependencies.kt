package mobi.garlavel.messenger2.ui.invites.di

import com.google.gson.Gson
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.gallery.ab.AnonCollectiveCriterion
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.location.LocationManager
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.main.menu.navigation.fragments.FragmentCreatorsProvider
import mobi.garlavel.main.menu.navigation.fragments.MenuFragmentCreator
import mobi.garlavel.main.menu.navigation.fragments.NonMenuFragmentCreator
import mobi.garlavel.messenger2.ChatScreenNavigator
import mobi.garlavel.messenger2.ChatUpdatesProvider
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.socket.ChatSocketClient
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthFragmentCreator
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Dagger reads each property as a provision method, so only the types listed here reach
 * GardeRixComponent from outside. Dropping one fails compilation wherever the invites graph
 * injects it. Adding one requires every implementation to supply it.
 */
interface GardeRixDependencies {
    val secretKeeper: SecretKeeper

    val newMessengerNavigator: NewMessengerNavigator
    val chatScreenNavigator: ChatScreenNavigator

    val chatConnectionManager: ChatConnectionManager
    val chatUpdatesProvider: ChatUpdatesProvider
    val chatSocketClient: ChatSocketClient

    val notificationCounterManager: NotificationCounterManager
    val notificationCounterManagerDelegate: NotificationCounterManagerDelegate
    /**
     * These are not scoped here. Whether repeated reads return one instance depends on the
     * implementing object.
     */
    val fragmentCreatorsProvider: FragmentCreatorsProvider
    val menuFragmentCreator: MenuFragmentCreator
    val nonMenuFragmentCreator: NonMenuFragmentCreator
    val rootNavigationController: RootNavigationController
    val authFragmentCreator: AuthFragmentCreator

    val authSessionManager: AuthSessionManager
    val regionManager: RegionManager
    val locationManager: LocationManager

    /**
     * Gson carries no qualifier, so the graph can hold just one Gson binding. A module that also
     * bound Gson would be a duplicate binding error.
     */
    val gson: Gson

    val chatEnabledCriterion: ChatEnabledCriterion
    val openChatEnabledCriterion: OpenChatEnabledCriterion

    val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper
    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper;

    val anonCollectiveCriterion: AnonCollectiveCriterion
    val newSectionNamesCriterion: NewSectionNamesCriterion
    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion

}
