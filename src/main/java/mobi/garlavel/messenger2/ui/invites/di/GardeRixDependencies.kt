/*
 * Declares what the invites component receives from its parent graph: chat navigation and socket
 * access, menu and fragment creation, auth, region and location, JSON parsing, and feature or
 * experiment criteria. An implementation of this interface goes into GardeRixComponent's factory,
 * and each property becomes a binding there.
 */
package mobi.garlavel.messenger2.ui.invites.di

import com.google.gson.Gson
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig
import mobi.garlavel.gallery.ab.AnonCollectiveCriterion
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import region.RegionManager
import mobi.garlavel.location.LocationManager
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate
import navigation.commands.MainCoordinator
import mobi.garlavel.main.menu.navigation.fragments.FragmentCreatorsProvider
import mobi.garlavel.main.menu.navigation.fragments.MenuFragmentCreator
import mobi.garlavel.main.menu.navigation.fragments.NonMenuFragmentCreator
import app.chat.ChatRouter
import app.chat.ChatSubjects
import app.chat.ChatNavigator
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion
import messenger.chat.socket.ChatConnectionManager
import messenger.chat.socket.ChatSocketClient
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

    val newMessengerNavigator: ChatNavigator
    val chatScreenNavigator: ChatRouter

    /**
     * These three chat socket-layer objects arrive already built, so their lifetime and scope are
     * owned by whichever graph implements this interface.
     */
    val chatConnectionManager: ChatConnectionManager
    val chatUpdatesProvider: ChatSubjects
    val chatSocketClient: ChatSocketClient

    val notificationCounterManager: NotificationCounterManager
    /**
     * The manager and its delegate are exposed separately because Dagger binds exact types and
     * will not derive one from the other.
     */
    val notificationCounterManagerDelegate: NotificationCounterManagerDelegate
    val fragmentCreatorsProvider: FragmentCreatorsProvider
    val menuFragmentCreator: MenuFragmentCreator
    val nonMenuFragmentCreator: NonMenuFragmentCreator
    val rootNavigationController: MainCoordinator
    val authFragmentCreator: AuthFragmentCreator

    val authSessionManager: AuthSessionManager
    val regionManager: RegionManager
    val locationManager: LocationManager

    val gson: Gson

    val chatEnabledCriterion: ChatEnabledCriterion
    /**
     * Fully qualified because its simple name clashes with the imported ChatEnabledCriterion, and
     * Dagger treats the two as distinct keys.
     */
    val openChatEnabledCriterion: app.chat.criteria.ChatEnabledCriterion

    /**
     * Feature flags and experiments come in as whole helpers, while the criteria below are listed
     * one by one so each can be injected by its own type.
     */
    val garlaVelAppFeaturesHelper: FeatureConfig
    val garlaVelAppExperimentsHelper: Experiments2;

    val anonCollectiveCriterion: AnonCollectiveCriterion
    val newSectionNamesCriterion: NewSectionNamesCriterion
    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion

}
