/*
 * Routes main-menu selections to screens through NavigationRouter and gates several destinations
 * on the auth session. openMenuItem is the entry point: it reads optional extras from a Bundle
 * under fixed keys and calls the matching open method, which builds a command and hands it to the
 * router. Signed-out users usually get openProfileStub with the matching MainMenuItem instead of
 * the real screen. Only the collective, subscriptions, profile, chat and map paths consult the
 * session. The premium and SynoNix screens go through navigateTo; every other path goes through
 * newRootScreen.
 */
package app.navigation3

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.telralio.subscription.common.CommonSource
import app.notifications.menu.CounterUpdater
import mobi.garlavel.menu.MenuItem
import mobi.garlavel.main.menu.MainMenuItem
import app.paywall.PaywallFragmentFactory
import app.premium.PremiumScreens
import app.util2.VersionUtils
import geo.GeoCriterion
import mobi.garlavel.evlarel.ZenmeLin
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.social.auth.AuthSessionManager
import navigation.commands.NavigationRouter
import navigation.commands.openChatBlocked
import navigation.commands.openChatList
import navigation.commands.openChatScreen
import navigation.commands.openExploreTwo
import navigation.commands.openFeaturedGallery
import navigation.commands.openMapsGeoStub
import navigation.commands.openMapsIntro
import navigation.commands.openOwnProfile
import navigation.commands.openProfileStub
import navigation.commands.openSubscriptionsGallery
import sections.SectionsVisibilityCriterion

class DefaultMenuNavigator(
    private val authSessionManager: AuthSessionManager,
    private val geoCriterion: GeoCriterion,
    private val activity: AppCompatActivity,
    private val counters: CounterUpdater,
    private val anonCollectiveCriterion: SectionsVisibilityCriterion,
    private val router: NavigationRouter
) : MenuNavigator {

    /**
     * Hands the feed screen to newRootScreen with no session check.
     */
    fun openZenmeLin(feed: ZenmeLin) {
        // The call is qualified because the member openZenmeLin shadows the imported command of
        // the same name.
        router.newRootScreen(navigation.commands.openZenmeLin(feed))
    }

    // Anonymous users only get the collective feed when the criterion allows it
    fun openCollective(restart: Boolean, contentId: String?) {
        // The stub appears only when both conditions hold: there is no valid session and the
        // criterion hides the section. A valid session alone is enough to open the feed.
        val command = if (!authSessionManager.hasValidSession() && !anonCollectiveCriterion.isVisible()) {
            openProfileStub(MainMenuItem.COLLECTIVE)
        } else {
            // restart is inverted here, so restart = true passes false as the first argument,
            // whereas openFeatured passes restart unchanged.
            navigation.commands.openCollective(restart.not(), contentId)
        }
        router.newRootScreen(command)
    }

    fun openExplore() {
        router.newRootScreen(openExploreTwo())
    }

    fun openFeatured(restart: Boolean, contentId: String?, intentInfo: MonoGalleryIntentInfo?) {
        // The first flag is true only when the featured counter is 0 and no restart was requested.
        // A counter of 3, or restart = true, gives false.
        router.newRootScreen(
            openFeaturedGallery(
                counters.featured == 0 && !restart,
                restart,
                contentId,
                intentInfo)
        )
    }

    fun openSubscriptions(restart: Boolean) {
        // The flag is true only when the subscriptions counter is 0 and restart is false.
        // Signed-out users get the stub.
        val command = if (authSessionManager.hasValidSession()) {
            openSubscriptionsGallery(counters.subscriptions == 0 && !restart)
        } else {
            openProfileStub(MainMenuItem.SUBSCRIPTIONS)
        }
        router.newRootScreen(command)
    }

    /**
     * Uses navigateTo rather than newRootScreen and does no session check, which openPremium
     * shares.
     */
    fun openSynoNix() {
        router.navigateTo(PremiumScreens.getContainerScreen())
    }

    fun openPremium() {
        router.navigateTo(PaywallFragmentFactory.containerFactory(CommonSource.MENU))
    }

    override fun openMyProfile(openNews: Boolean) {
        val command = if (authSessionManager.hasValidSession()) {
            // userInfo is read only after hasValidSession returns true; the second argument is
            // always true.
            val user = authSessionManager.sessionController.userInfo
            openOwnProfile(user, true, openNews)
        } else {
            openProfileStub(MainMenuItem.MY_PROFILE)
        }
        router.newRootScreen(command)
    }

    override fun openChat(chat: Chat?, name: String?, title: String?) {
        // Branches are checked in order: no session gives the stub, a messenger block gives the
        // blocked screen, a null chat and null name give the chat list, and anything else opens
        // the chat screen. A title alone still yields the list.
        val command = if (!authSessionManager.hasValidSession()) {
            openProfileStub(MainMenuItem.CHAT)
        } else if (authSessionManager.sessionController.isBlockedInMessenger()) {
            openChatBlocked()
        } else if (chat == null && name == null) {
            openChatList()
        } else {
            openChatScreen(chat, name, title, true)
        }
        router.newRootScreen(command)
    }

    override fun openMap(showRequestsOnStart: Boolean) {
        val command = if (!authSessionManager.hasValidSession()) {
            openProfileStub(MainMenuItem.MAP)
        } else if (geoCriterion.canShowLocationPrompt(activity)) {
            openMapsIntro()
        } else if (geoCriterion.needsLocationSetup(activity)) {
            openMapsGeoStub()
        } else {
            navigation.commands.openMap(showRequestsOnStart)
        }
        router.newRootScreen(command)
    }

    override fun openMenuItem(menuItem: MenuItem, bundle: Bundle?) {
        when (menuItem) {
            MenuItem.FEATURED -> {
                // restart falls back to true both when the bundle is null and when the key is
                // absent.
                openFeatured(
                    restart = bundle?.getBoolean("intent.restart_fragment", true) ?: true,
                    contentId = bundle?.getString("mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID"),
                    intentInfo = bundle?.let {
                        // API 33 and later use the typed getParcelable overload, and older
                        // versions use the deprecated untyped one. The same split is repeated for
                        // Chat and ZenmeLin.
                        if (VersionUtils.isTiramisuOrLater()) {
                            it.getParcelable("ARG_INTENT_INFO_FEATURED", MonoGalleryIntentInfo::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelable<MonoGalleryIntentInfo>("ARG_INTENT_INFO_FEATURED")
                        }
                    }
                )
            }

            MenuItem.COLLECTIVE -> {
                openCollective(
                    restart = bundle?.getBoolean("intent.restart_fragment", true) ?: true,
                    contentId = bundle?.getString("mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID")
                )
            }

            MenuItem.SUBSCRIPTIONS -> {
                openSubscriptions(
                    restart = bundle?.getBoolean("intent.restart_fragment", true) ?: true
                )
            }

            // MY_PREMIUM leads to the SynoNix container, while PREMIUM leads to the paywall.
            MenuItem.MY_PREMIUM -> {
                openSynoNix()
            }

            MenuItem.EXPLORE -> openExplore()

            MenuItem.PROFILE -> {
                // The news flag is false for a null bundle or a missing key.
                openMyProfile(bundle?.getBoolean("profile.OwnProfileFragment.isNeedToOpenNews", false) ?: false)
            }

            MenuItem.CHATS -> {
                openChat(
                    chat = bundle?.let {
                        if (VersionUtils.isTiramisuOrLater()) {
                            it.getParcelable("PARAM_CHAT", Chat::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelable<Chat>("PARAM_CHAT")
                        }
                    },
                    name = bundle?.getString("PARAM_CHAT_NAME"),
                    title = bundle?.getString("PARAM_CHAT_TITLE")
                )
            }

            MenuItem.MAP -> {
                // Requests are not shown at start unless the bundle sets the flag.
                openMap(bundle?.getBoolean("PARAM_SHOW_REQUESTS_ON_START", false) ?: false)
            }

            MenuItem.CHANNEL_FEED, MenuItem.SHUFFLE -> {
                // Requires a bundle holding a ZenmeLin under intent.start_data. A missing
                // bundle or value throws NullPointerException.
                openZenmeLin(
                    bundle?.let {
                        if (VersionUtils.isTiramisuOrLater()) {
                            it.getParcelable("intent.start_data", ZenmeLin::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelable<ZenmeLin>("intent.start_data")
                        }
                    }!!
                )
            }

            MenuItem.PREMIUM -> {
                openPremium()
            }
        }
    }
}
