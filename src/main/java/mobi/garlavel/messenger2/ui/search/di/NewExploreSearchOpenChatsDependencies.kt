/*
 * Declares the outside objects that a Dagger component depending on this interface can inject.
 * These cover navigators and fragment creators, auth, A/B criteria and experiment helpers,
 * notification counters, activity results and location, plus a Context and a Gson instance. Each
 * getter becomes a binding keyed by its return type, and the implementer supplies every instance.
 */
package mobi.garlavel.messenger2.ui.search.di

import android.content.Context

import co.`milavia`.bricks.rx.RxActivityResultManager

import com.google.gson.Gson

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
import mobi.garlavel.messenger2.ChatScreenNavigator
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.social.auth.AuthFragmentCreator
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Compared with OpenChatsDependencies, this interface adds Context and Gson and omits
 * KeyboardController and ConnectivityMonitor, so a type injectable on one screen is not
 * automatically injectable on the other.
 */
interface NewExploreSearchOpenChatsDependencies {
    /**
     * The getters carry no qualifiers, so each type may have only one binding; a second getter for
     * an already listed type would be a duplicate-binding error in the component.
     */
    fun getGarlaVelAppExperimentsHelper(): GarlaVelAppExperimentsHelper
    fun getGarlaVelAppFeaturesHelper(): GarlaVelAppFeaturesHelper

    fun getNewMessengerNavigator(): NewMessengerNavigator
    fun getChatScreenNavigator(): ChatScreenNavigator

    fun getAuthSessionManager(): AuthSessionManager
    fun getAuthFragmentCreator(): AuthFragmentCreator

    fun getFeaturedCollectiveTabsInMenuCriterion(): FeaturedCollectiveTabsInMenuCriterion
    fun getAnonCollectiveCriterion(): AnonCollectiveCriterion
    fun getNewSectionNamesCriterion(): NewSectionNamesCriterion

    fun getNotificationCounterManager(): NotificationCounterManager
    fun getNotificationCounterManagerDelegate(): NotificationCounterManagerDelegate

    fun getRxActivityResultManager(): RxActivityResultManager
    fun getLocationManager(): LocationManager

    /**
     * Only a getter like this makes a plain Context injectable, since Dagger matches exact types
     * and a bound AppCompatActivity does not count as a Context binding.
     */
    fun getContext(): Context
    fun getGson(): Gson

    fun getFragmentCreatorsProvider(): FragmentCreatorsProvider
    fun getNonMenuFragmentCreator(): NonMenuFragmentCreator
    fun getMenuFragmentCreator(): MenuFragmentCreator
    fun getRootNavigationController(): RootNavigationController
}
