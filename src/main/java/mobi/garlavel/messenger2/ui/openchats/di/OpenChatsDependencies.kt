/*
 * Declares the outside objects the open-chats Dagger component can inject, covering navigation,
 * auth, notification counters, experiment and A/B helpers, location, connectivity, activity
 * results and keyboard control. Dagger turns each getter into a binding keyed by its return type.
 * Any field or constructor in the fragment's graph can then request that type directly. Whatever
 * is passed to OpenChatsComponent.Factory.create must implement every getter.
 */
package mobi.garlavel.messenger2.ui.openchats.di

import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import co.`milavia`.bricks.rx.RxActivityResultManager

import mobi.garlavel.KeyboardController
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

interface OpenChatsDependencies {
    /**
     * KeyboardController and ConnectivityMonitor are offered here but not by
     * NewExploreSearchOpenChatsDependencies, so injected code shared by both screens cannot rely
     * on them.
     */
    fun getKeyboardController(): KeyboardController
    fun getChatScreenNavigator(): ChatScreenNavigator
    fun getAuthSessionManager(): AuthSessionManager
    fun getNotificationCounterManager(): NotificationCounterManager
    fun getNotificationCounterManagerDelegate(): NotificationCounterManagerDelegate
    fun getFragmentCreatorsProvider(): FragmentCreatorsProvider
    fun getNonMenuFragmentCreator(): NonMenuFragmentCreator
    fun getMenuFragmentCreator(): MenuFragmentCreator
    /**
     * The component adds no scope to these bindings, so Dagger calls the getter each time the type
     * is needed; whether the same instance comes back depends on the implementer.
     */
    fun getGarlaVelAppExperimentsHelper(): GarlaVelAppExperimentsHelper
    fun getGarlaVelAppFeaturesHelper(): GarlaVelAppFeaturesHelper
    fun getRootNavigationController(): RootNavigationController
    fun getNewMessengerNavigator(): NewMessengerNavigator
    fun getAuthFragmentCreator(): AuthFragmentCreator
    fun getRxActivityResultManager(): RxActivityResultManager
    fun getConnectivityMonitor(): ConnectivityMonitor
    fun getFeaturedCollectiveTabsInMenuCriterion(): FeaturedCollectiveTabsInMenuCriterion
    fun getAnonCollectiveCriterion(): AnonCollectiveCriterion
    fun getNewSectionNamesCriterion(): NewSectionNamesCriterion
    fun getLocationManager(): LocationManager
}
