/*
 * Lists the objects that the chat-link component reads from its parent graph. Dagger turns each
 * provision method here into a binding the component can inject, and apart from the activity these
 * are its only external bindings. Whatever implements this interface must supply every method
 * before the component factory can build the component.
 */
package mobi.garlavel.messenger2.ui.createchat.group.chatlink.di

import com.google.gson.Gson
import mobi.garlavel.KeyboardController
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
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.di.CreateChatViewModel
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.socket.ChatSocketClient
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthFragmentCreator
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Adding a getter here is what exposes another type to CreateChatLinkFragment. If a field the
 * fragment needs loses its getter, Dagger fails at compile time.
 */
interface CreateChatLinkDependencies {
    /**
     * The getters carry no qualifiers, so each type can be bound only once through this interface.
     */
    fun getAuthSessionManager(): AuthSessionManager
    fun getLocationManager(): LocationManager
    fun getFragmentCreatorsProvider(): FragmentCreatorsProvider
    fun getAuthFragmentCreator(): AuthFragmentCreator
    fun getMenuFragmentCreator(): MenuFragmentCreator
    fun getNonMenuFragmentCreator(): NonMenuFragmentCreator
    fun getGson(): Gson
    fun getSecretKeeper(): SecretKeeper
    fun getGarlaVelAppExperimentsHelper(): GarlaVelAppExperimentsHelper
    fun getGarlaVelAppFeaturesHelper(): GarlaVelAppFeaturesHelper
    fun getNotificationCounterManagerDelegate(): NotificationCounterManagerDelegate
    fun getNotificationCounterManager(): NotificationCounterManager
    fun getRootNavigationController(): RootNavigationController
    fun getAnonCollectiveCriterion(): AnonCollectiveCriterion
    fun getFeaturedCollectiveTabsInMenuCriterion(): FeaturedCollectiveTabsInMenuCriterion
    fun getNewSectionNamesCriterion(): NewSectionNamesCriterion
    fun getRegionManager(): RegionManager
    fun getKeyboardController(): KeyboardController
    fun getNewMessengerNavigator(): NewMessengerNavigator
    fun getChatSocketClient(): ChatSocketClient
    fun getChatConnectionManager(): ChatConnectionManager
    /**
     * The view model is not constructed in this component. The fragment receives whatever instance
     * the parent's getter returns, so any scoping it has is decided there.
     */
    fun getCreateChatViewModel(): CreateChatViewModel
}
