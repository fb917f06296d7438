/*
 * Lists every object the confirm-screen component takes from its parent graph. Dagger treats each
 * property as a binding keyed by its type, so the fragment and MessengerFragmentModule can request
 * any of these types without declaring them in their own modules.
 */
package mobi.garlavel.messenger.ui.registration.confirm.di

import androidx.lifecycle.ViewModelProvider
import mobi.garlavel.KeyboardController
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig
import mobi.garlavel.gallery.ab.AnonCollectiveCriterion
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import phone.request.PhoneRequestStateModel
import mobi.garlavel.location.LocationManager
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate
import navigation.commands.MainCoordinator
import mobi.garlavel.main.menu.navigation.fragments.FragmentCreatorsProvider
import mobi.garlavel.main.menu.navigation.fragments.MenuFragmentCreator
import mobi.garlavel.main.menu.navigation.fragments.NonMenuFragmentCreator
import mobi.garlavel.messenger.ui.MessengerFragmentCreator
import mobi.garlavel.messenger.ui.MessengerNavigator
import mobi.garlavel.messenger.ui.MessengerToolbarHelper
import mobi.garlavel.messenger.ui.base.FragmentNavigator
import app.requests.search.DelayedProgressController
import mobi.garlavel.messenger.ui.registration.ResendSmsTimeController
import app.chat.ChatNavigator
import mobi.garlavel.social.auth.AuthFragmentCreator
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Any provider that depends on a type missing from this list makes the component fail at compile
 * time, so a new dependency of the fragment or module must be added here. The parent must also
 * provide it.
 */
interface MessengerConfirmScreenDependencies {

    val messengerNavigator: MessengerNavigator
    /**
     * The property names are not part of the binding, so injection sites request Experiments2 and
     * FeatureConfig rather than these names.
     */
    val garlaVelAppExperimentsHelper: Experiments2
    val garlaVelAppFeaturesHelper: FeatureConfig
    val messengerToolbarHelper: MessengerToolbarHelper
    val keyboardController: KeyboardController
    val notificationCounterManager: NotificationCounterManager
    /**
     * This is the factory the fragment can use to build its view models. Those view models
     * therefore come from the parent graph and not from this component.
     */
    val viewModelProviderFactory: ViewModelProvider.Factory
    val phoneRequestStateModel: PhoneRequestStateModel
    val progressDialogController: DelayedProgressController
    val resendSmsTimeController: ResendSmsTimeController
    val messengerFragmentCreator: MessengerFragmentCreator
    /**
     * This is bound as MainCoordinator, whatever the property is called, so consumers must request
     * that type.
     */
    val rootNavigationController: MainCoordinator
    val fragmentNavigator: FragmentNavigator
    val notificationCounterManagerDelegate: NotificationCounterManagerDelegate
    val menuFragmentCreator: MenuFragmentCreator
    val nonMenuFragmentCreator: NonMenuFragmentCreator
    val authFragmentCreator: AuthFragmentCreator
    val anonCollectiveCriterion: AnonCollectiveCriterion
    val newSectionNamesCriterion: NewSectionNamesCriterion
    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion
    val authSessionManager: AuthSessionManager
    val locationManager: LocationManager
    val fragmentCreatorsProvider: FragmentCreatorsProvider
    /**
     * This ChatNavigator is a separate type from MessengerNavigator, so the two do not collide as
     * bindings.
     */
    val newMessengerNavigator: ChatNavigator
}
