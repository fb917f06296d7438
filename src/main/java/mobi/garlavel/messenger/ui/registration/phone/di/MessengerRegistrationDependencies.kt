/*
 * Declares every object a host must hand to the registration component, so its modules and the
 * fragment can use them without the component building them. Each property compiles to a getter
 * that Dagger treats as a provision method. The fragment-scoped graph calls that getter whenever a
 * binding needs the type and does not cache the result, so whether a value is shared or fresh is
 * decided by the implementing object.
 */
package mobi.garlavel.messenger.ui.registration.phone.di

import androidx.lifecycle.ViewModelProvider
import co.`milavia`.bricks.subscribe.ActivitySubscriber
import mobi.garlavel.KeyboardController
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.gallery.ab.AnonCollectiveCriterion
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.gallery.items.elements.phone.PhoneRequestStateModel
import mobi.garlavel.legal.LegalInfoInteractor
import mobi.garlavel.location.LocationManager
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.main.menu.navigation.fragments.FragmentCreatorsProvider
import mobi.garlavel.main.menu.navigation.fragments.MenuFragmentCreator
import mobi.garlavel.main.menu.navigation.fragments.NonMenuFragmentCreator
import mobi.garlavel.messenger.repository.country.CountryRepository
import mobi.garlavel.messenger.ui.MessengerFragmentCreator
import mobi.garlavel.messenger.ui.MessengerNavigator
import mobi.garlavel.messenger.ui.MessengerToolbarHelper
import mobi.garlavel.messenger.ui.base.FragmentNavigator
import mobi.garlavel.messenger.ui.common.ProgressDialogController
import mobi.garlavel.messenger.ui.registration.ResendSmsTimeController
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.social.auth.AuthFragmentCreator
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Each type here must stay unique across these getters and the two component modules, since Dagger
 * rejects two bindings for one type at compile time. Removing a getter that a module or the
 * fragment still needs is also a compile-time error.
 */
interface MessengerRegistrationDependencies {
    val fragmentNavigator: FragmentNavigator
    val messengerNavigator: MessengerNavigator
    val keyboardController: KeyboardController
    val authSessionManager: AuthSessionManager
    val activityResultManager: ActivityResultManager
    val messengerFragmentCreator: MessengerFragmentCreator
    val countryRepository: CountryRepository
    /**
     * This comes from outside the fragment scope, so its state can outlive one fragment instance
     * when the host returns the same object each time.
     */
    val resendSmsTimeController: ResendSmsTimeController
    val activitySubscriber: ActivitySubscriber
    val locationManager: LocationManager
    val progressDialogController: ProgressDialogController
    /**
     * ViewModels requested through this factory are created by whatever factory object the host
     * returns here.
     */
    val viewModelProviderFactory: ViewModelProvider.Factory
    val phoneRequestStateModel: PhoneRequestStateModel
    val menuFragmentCreator: MenuFragmentCreator
    val nonMenuFragmentCreator: NonMenuFragmentCreator
    val rootNavigationController: RootNavigationController
    val notificationCounterManager: NotificationCounterManager
    val notificationCounterManagerDelegate: NotificationCounterManagerDelegate
    val legalInfoInteractor: LegalInfoInteractor
    val authFragmentCreator: AuthFragmentCreator
    val fragmentCreatorsProvider: FragmentCreatorsProvider
    val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper
    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion
    val anonCollectiveCriterion: AnonCollectiveCriterion
    val newSectionNamesCriterion: NewSectionNamesCriterion
    val messengerToolbarHelper: MessengerToolbarHelper
    val newMessengerNavigator: NewMessengerNavigator
}
