/*
 * Routes intents arriving at the hosting activity to screens, and decides what a back press does
 * there. handleNewIntent skips intents whose id was already seen, then sends each new one to the
 * deep-link chain, to the content user list, or to the menu presenter. The deep-link chain tries
 * chat, profile, ban report, tag, explore-two and finally gallery or link handling, stopping at
 * the first that applies. fromSourceIntent is set during intent handling and kept across
 * recreation by saveState and restoreState, and it selects the back-press strategy.
 */
package app.main.navigation

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import app.assertion.SoftAssert
import app.chat.ChatFeatures
import app.chat.ChatRouter
import app.deeplink.DeepLinkHandler
import app.gallery2.FeaturedFeedSource
import app.mainthread.MainThread
import app.startup2.DeepLinkSessionTracker
import app.util2.VersionUtils
import mobi.garlavel.util.FragmentUtils
import co.`milavia`.bricks.extras.activity.BaseActivity
import co.`milavia`.bricks.extras.fragment.BaseFragment
import mainmenu.MainMenuPresenter2
import mobi.garlavel.explore2.ui.element.content.fragment.content.ExploreTwoGalleryParameters
import mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoCompilationParameters
import mobi.garlavel.explore2.ui.fragment.search.gallery.ExploreTwoSearchGalleryParameters
import mobi.garlavel.gallery.Gallery
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.gallery.tag.TagParams
import mobi.garlavel.profile.ProfileData
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel
import navigation.commands.HasPendingCommands
import navigation.commands.MainCoordinator

class RootDeepLinkRouter(
        private val activity: BaseActivity,
        private val rootNavigationController: MainCoordinator,
        private val deepLinkHandler: DeepLinkHandler,
        private val menuController: MainMenuPresenter2,
        private val featuredController: DeepLinkSessionTracker,
        private val chatScreenNavigator: ChatRouter,
        private val newChatCriterion: ChatFeatures,
        private val rootMenuItemProvider: FeaturedFeedSource,
        private val processIntentController: IntentIdHolder
) {
    companion object {
        /**
         * Bundle key under which saveState stores fromSourceIntent and restoreState reads it back.
         */
        private const val STATE_SOURCE_INTENT_TYPE_KEY = "STATE_SOURCE_INTENT_TYPE_KEY"
    }

    /**
     * Set to true at the start of every handleNewIntent. Only the link branch of handleDeepLink
     * resets it, to whether the intent's package equals this app's package. onBackPressed reads
     * it.
     */
    private var fromSourceIntent = false

    /**
     * When chat is disabled, this returns false without touching the extras. Otherwise both chat
     * extras are removed before the id check, so an intent with an empty chat id loses them and
     * continues through the rest of the deep-link chain.
     */
    private fun handleChatIntent(intent: Intent): Boolean {
        if (!newChatCriterion.isChatEnabled()) {
            return false
        }

        val chatId = intent.getStringExtra("PARAM_CHAT_NAME")
        val chatName = intent.getStringExtra("PARAM_CHAT_TITLE")

        // remove processed params
        intent.removeExtra("PARAM_CHAT_NAME")
        intent.removeExtra("PARAM_CHAT_TITLE")

        // TextUtils.isEmpty is true for both null and "", so either case falls through.
        if (TextUtils.isEmpty(chatId)) {
            return false
        }

        // open main screen
        menuController.openItem(rootMenuItemProvider.getFeedType())
        // open chat
        chatScreenNavigator.openChat(null, chatId, chatName, true)
        return true
    }

    private fun tryReturnToRootMenu(): Boolean {
        // Zero or one base fragment counts as an empty stack. In that case the feed item is opened
        // and the back press is treated as handled.
        if (FragmentUtils.getBaseFragmentCount(activity.supportFragmentManager) <= 1) {
            // No fragments are stacked. return to feeds if needed and return true
            menuController.openItem(rootMenuItemProvider.getFeedType())
            return true
        }

        return false
    }

    private fun hasNavigationStack(): Boolean {
        // The cast throws ClassCastException if the navigator does not implement
        // HasPendingCommands.
        val hasPendingCommands = rootNavigationController.getNavigator() as HasPendingCommands
        return hasPendingCommands.hasPendingCommands()
    }

    private fun hasMultipleBaseFragments(): Boolean {
        // take(2) stops scanning after the second BaseFragment, so the result is true exactly when
        // at least two are attached.
        return activity.supportFragmentManager.fragments
                .asSequence()
                .filterIsInstance<BaseFragment>()
                .take(2)
                .count() > 1
    }

    private fun handleDeepLink(intent: Intent) {
        // chat can be opened as deep link, and it is specific, identified as intent containing chat id
        if (handleChatIntent(intent)) {
            // handled as chat, return, skip handling as deep link controller
            return
        }

        val profileData = intent.getParcelableExtra<ProfileData>("intent.profile_data")
        if (profileData != null) {
            rootNavigationController.openProfileData(profileData)
            return
        }

        // A ban-reason intent must carry the user id extra, and the !! throws if it is missing. A
        // comment opens the comment editor; otherwise the content extra is required and opens a
        // content report.
        if (intent.getStringExtra("intent.just.start_fragment") == "BanReasonFragment") {
            val userId = intent.getStringExtra("BanFragment.GARLAVEL_USER_ID")!!
            val comment = intent.getParcelableExtra<Comment>("BanFragment.GARLAVEL_COMMENT")
            if (comment != null) rootNavigationController.openCommentEditor(userId, comment)
            else rootNavigationController.openContentReport(userId, intent.getParcelableExtra("BanFragment.GARLAVEL_CONTENT")!!)
            return
        }

        // The ExploreItemParams extra is used here only when it is the explore tag class. It is
        // copied into a gallery TagParams with the same tag and refer values. Any other type falls
        // through to openExploreTwo, which reads the same key.
        val tagParams = intent.getParcelableExtra<Parcelable>("ExploreItemParams") as? mobi.garlavel.gallery.explore.tag.TagParams
        if (tagParams != null) {
            rootNavigationController.openTagGrid(TagParams.builder().setTag(tagParams.tag).setRefer(tagParams.refer).build())
            return
        }

        if (openExploreTwo(intent)) {
            return
        }

        // Intents that are neither ACTION_VIEW nor ACTION_FOLLOW_LINK must carry a
        // MonoGalleryIntentInfo. On Tiramisu and later, the typed getParcelableExtra overload is
        // used.
        if (intent.action != Intent.ACTION_VIEW && intent.action != "ACTION_FOLLOW_LINK") {
            val info: MonoGalleryIntentInfo? = if (VersionUtils.isTiramisuOrLater()) {
                intent.getParcelableExtra("ARG_INTENT_INFO", MonoGalleryIntentInfo::class.java)
            } else {
                intent.getParcelableExtra<MonoGalleryIntentInfo>("ARG_INTENT_INFO")
            }
            if (info == null) {
                // When the info is missing, a soft assertion is raised and the feed is shown. The
                // menu cache is cleared in a later main-thread task, after the current handling
                // has finished.
                SoftAssert.fail("try open unexpected link ${intent.data}")
                menuController.openItem(rootMenuItemProvider.getFeedType())
                MainThread.postToMainThread { reopenMenu() }
                return
            }
            menuController.refreshIfShown()
            rootNavigationController.openGallery(info)
        } else {
            // If DeepLinkHandler rejects the link, only the menu cache is cleared, and
            // fromSourceIntent stays true from handleNewIntent.
            if (!deepLinkHandler.handleIntent(intent)) {
                menuController.clearMenuCache()
                return
            }
            val packageName = activity.packageName
            // The package may have been restored from the intent.package.name extra in
            // handleNewIntent before this comparison runs.
            fromSourceIntent = packageName == intent.`package`
        }
    }

    private fun openExploreTwo(intent: Intent): Boolean {
        val params = intent.getParcelableExtra<Parcelable>("ExploreItemParams") ?: return false
        // The gallery type extra selects the parameter class. A params object of the wrong class
        // throws ClassCastException, while a missing or unknown type returns false so the caller
        // continues.
        when (intent.getSerializableExtra("intent.gallery.type") as? Gallery.NonMenuType) {
            Gallery.NonMenuType.TYPE_EXPLORE_TWO_CHAT_COMPILATION -> with(params as ExploreTwoCompilationParameters) { rootNavigationController.openCompilationShare(compilationId, title, shareUrl) }
            Gallery.NonMenuType.TYPE_EXPLORE_TWO_GALLERY -> with(params as ExploreTwoGalleryParameters) { rootNavigationController.openCompilationContent(compilationId, contentId, title, isOpenByOffer) }
            Gallery.NonMenuType.TYPE_EXPLORE_TWO_SEARCH_GALLERY -> with(params as ExploreTwoSearchGalleryParameters) { rootNavigationController.openTabQuery(tabId, query, title, contentId, contentType, sort) }
            Gallery.NonMenuType.TYPE_EXPLORE_TWO_TAG_GALLERY -> rootNavigationController.openTagFeed(params as TagParams)
            Gallery.NonMenuType.TYPE_EXPLORE_TWO_GRID -> with(params as ExploreTwoCompilationParameters) { rootNavigationController.openCollection(compilationId, title, shareUrl) }
            Gallery.NonMenuType.TYPE_EXPLORE_TWO_USER_COMPILATION -> with(params as ExploreTwoCompilationParameters) { rootNavigationController.openCompilation(compilationId, title, shareUrl) }
            Gallery.NonMenuType.TYPE_EXPLORE_TWO_TAG_GRID -> rootNavigationController.openTagList(params as TagParams)
            else -> return false
        }
        return true
    }

    private fun openContentUserList(intent: Intent): Boolean {
        val content = intent.getParcelableExtra<GarlaVel>("intent.content") ?: return false
        // Type 3 opens comments and type 4 opens shares. A missing type reads as -1 and, like any
        // other value, returns false.
        when (intent.getIntExtra("intent.user_list_type", -1)) {
            3 -> rootNavigationController.openContentComments(content)
            4 -> rootNavigationController.openContentShare(content)
            else -> return false
        }
        return true
    }

    private fun reopenMenu() {
        menuController.clearMenuCache()
    }

    /**
     * Always returns true. When the menu does not consume the press, a screen not reached from a
     * source intent pops back, or shows the feed if at most one base fragment remains. A
     * source-intent screen pops back while pending commands or two or more base fragments exist,
     * and otherwise shows the feed.
     */
    fun onBackPressed(): Boolean {
        //try to handle backPressed inside menu
        if (menuController.onBackPressed()) {
            return true
        }

        if (!fromSourceIntent) {
            if (tryReturnToRootMenu()) {
                return true
            }
            rootNavigationController.navigateBack()
        } else {
            // if new controller was pushed after opening MainActivity, do not show default feed
            if (hasNavigationStack() || hasMultipleBaseFragments()) {
                rootNavigationController.navigateBack()
            } else {
                menuController.openItem(rootMenuItemProvider.getFeedType())
            }
        }
        return true
    }

    fun restoreState(savedInstanceState: Bundle?) {
        // A null bundle leaves the current fromSourceIntent unchanged.
        if (savedInstanceState != null) {
            fromSourceIntent = savedInstanceState.getBoolean(STATE_SOURCE_INTENT_TYPE_KEY)
        }
    }

    fun saveState(outState: Bundle) {
        outState.putBoolean(STATE_SOURCE_INTENT_TYPE_KEY, fromSourceIntent)
    }

    /**
     * Handle incoming [intent].
     * A missing or already processed [intent] only has its extras dropped and the feed is shown.
     */
    fun handleNewIntent(intent: Intent?) {
        // This is set before the duplicate check, so null and repeated intents also leave it true.
        fromSourceIntent = true

        // An intent that has no intent.id extra never counts as a repeat. A repeat has its extras
        // replaced with an empty Bundle, so later reads of it find nothing, and the feed is shown.
        if (intent == null || processIntentController.isSameIntentId(intent)) {
            //already processed: drop its extras
            intent?.replaceExtras(Bundle())
            menuController.openItem(rootMenuItemProvider.getFeedType())
            return
        }
        // May store null when the extra is absent; a null id can never match, because
        // isSameIntentId returns false for intents without the extra.
        processIntentController.setIntentId(intent.getStringExtra("intent.id"))
        // track deeplink opening
        featuredController.updateDeepLinkState(intent)

        // restore the package name from extras when the intent has none
        if (intent.`package` == null && intent.hasExtra("intent.package.name")) {
            intent.`package` = intent.getStringExtra("intent.package.name")
        }

        // an intent with a non-menu fragment is handled as a deep link
        if (intent.hasExtra("intent.nonmenu.fragment")) {
            handleDeepLink(intent)
        } else if (!openContentUserList(intent)) {
            menuController.handleIntent(intent)
        }
    }
}
