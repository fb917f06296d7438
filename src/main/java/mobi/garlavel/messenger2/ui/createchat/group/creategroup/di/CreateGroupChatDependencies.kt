/*
 * Declares the set of objects a parent graph must provide to build CreateGroupChatComponent.
 * Dagger treats each property as a provision, so any of these types can be injected into
 * CreateGroupChatFragment without the component defining its own modules. The properties cover
 * chat networking and cache access, navigation and fragment creation, dialogs and keyboard
 * control, authentication, feature and experiment flags, and location and region data.
 */
package mobi.garlavel.messenger2.ui.createchat.group.creategroup.di

import android.content.Context
import co.`milavia`.bricks.rx.RxActivityResultManager
import com.google.gson.Gson
import mobi.garlavel.KeyboardController
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.dialog.AlertDialogRxFactory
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
import mobi.garlavel.messenger.ui.common.ProgressDialogController
import mobi.garlavel.messenger2.ChatUpdatesProvider
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.cache.dao.ChatEntityDao
import mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao
import mobi.garlavel.messenger2.di.CreateChatViewModel
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.socket.ChatSocketClient
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthFragmentCreator
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Any implementation must supply every property; removing one makes its type unavailable to the
 * fragment's graph, and Dagger's compile-time check fails if something still injects it.
 */
interface CreateGroupChatDependencies {
    val alertDialogRxFactory: AlertDialogRxFactory
    val anonCollectiveCriterion: AnonCollectiveCriterion
    val authFragmentCreator: AuthFragmentCreator
    val authSessionManager: AuthSessionManager
    /**
     * ChatUsersManagementPresenter takes this type and pairs addConnectionConsumer on attach with
     * removeConnectionConsumer on detach.
     */
    val chatConnectionManager: ChatConnectionManager
    val chatDialogsCreator: ChatDialogsCreator
    val chatEntityDao: ChatEntityDao
    val chatMessagesEntityDao: ChatMessagesEntityDao
    val chatSocketClient: ChatSocketClient
    val chatUpdatesProvider: ChatUpdatesProvider
    val context: Context
    /**
     * The presenter keeps invited users in this model's invitedUsers list and clears it on detach,
     * so the provided instance holds the selections while the screen is attached.
     */
    val createChatViewModel: CreateChatViewModel
    val featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion
    val nonMenuFragmentCreator: NonMenuFragmentCreator
    val fragmentCreatorsProvider: FragmentCreatorsProvider
    val gson: Gson
    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
    val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper
    val keyboardController: KeyboardController
    val locationManager: LocationManager
    val menuFragmentCreator: MenuFragmentCreator
    val newMessengerNavigator: NewMessengerNavigator
    val newSectionNamesCriterion: NewSectionNamesCriterion
    val notificationCounterManager: NotificationCounterManager
    val notificationCounterManagerDelegate: NotificationCounterManagerDelegate
    val progressDialogController: ProgressDialogController
    val regionManager: RegionManager
    val rootNavigationController: RootNavigationController
    val rxActivityResultManager: RxActivityResultManager
    val secretKeeper: SecretKeeper
}
