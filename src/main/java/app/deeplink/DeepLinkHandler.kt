/*
 * Routes incoming deep-link intents to in-app screens. Intents arrive on
 * appsFlyerLogger.intentStream and are moved to the main thread. The composite parser turns each
 * one into a typed Intent, and handleIntent then reads the "intent.type" extra and dispatches to
 * one handler per type. Each handler reads its payload from the "intent.payload" extra and either
 * navigates through the menu presenter, coordinator or root navigator, or shows the malformed-link
 * error. Handlers report success as a Boolean, which handleIntent returns.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.core.os.bundleOf
import app.api.ApiHub
import app.appsflyer.AppLaunchTracker
import app.deeplink3.QueryFactory
import app.experiments4.ExperimentsGate
import app.gallery2.FeaturedFeedSource
import app.mainthread.MainThread
import mobi.garlavel.menu.MenuItem
import app.results.subscribeObservable
import app.util2.VersionUtils
import co.`milavia`.bricks.extras.activity.BaseActivity
import com.americasbestpics.R
import mainmenu.MainMenuPresenter2
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.gallery.tag.TagParams
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.wallet.shared.WalletDeeplink
import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider
import navigation.commands.MainCoordinator
import rx.ext.disposeWithLifecycle

class DeepLinkHandler(
    private val activity: BaseActivity,
    private val rootNavigationController: MainCoordinator,
    private val menuController: MainMenuPresenter2,
    private val deepLinkingProcessor: DeepLinkDispatcher,
    private val appsFlyerLogger: AppLaunchTracker,
    private val defaultDeepLinkSchemeParser: CompositeDeepLinkParser,
    private val rootMenuItemProvider: FeaturedFeedSource,
    private val deeplinkInFeaturedCriterion: ExperimentsGate,
    private val rootNavigator: RootNavigationController,
    private val walletContainerTagProvider: WalletContainerTagProvider
) {
    init {
        // The subscription lasts as long as the activity, and each intent is reposted to the main
        // thread because handling opens menu items and screens.
        appsFlyerLogger.intentStream
            .subscribeObservable({
                MainThread.postToMainThread {
                    handleIntentOnUi(it)
                }
            })
            .disposeWithLifecycle(activity)
    }

    /**
     * A null parse result ends handling silently; only a missing data URI shows the malformed-link
     * message.
     */
    private fun handleIntentOnUi(intent: Intent) {
        if (intent.data != null) {
            val parsedIntent =
                defaultDeepLinkSchemeParser.parse(intent.data!!, activity.baseContext)
            parsedIntent?.apply {
                // The parsed intent gets ACTION_VIEW and the original URI, so handleIntent can
                // check that URI with deepLinkingProcessor and handleCommentIntent can read its
                // query.
                action = Intent.ACTION_VIEW
                data = intent.data

                handleIntent(parsedIntent)
            }
        } else {
            showMalformedLinkError()
        }
    }

    private fun handleCommentIntent(intent: Intent): Boolean {
        // The class-typed getParcelableExtra exists only from API 33, so older versions use the
        // deprecated untyped form.
        val info = if (VersionUtils.isTiramisuOrLater()) {
            intent.getParcelableExtra(
                "intent.payload",
                MonoGalleryIntentInfo::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<MonoGalleryIntentInfo>("intent.payload")
        }

        if (info != null && info.hasContent() && info.hasComment()) {
            var resolvedInfo: MonoGalleryIntentInfo = info
            // Uri.EMPTY has no query parameters, so a missing data URI skips the override below.
            val uri = intent.data ?: Uri.EMPTY
            // When the link carries af_dp and cid, reply and id are all non-empty, the payload is
            // rebuilt from those three values in that order, keeping only the original source. If
            // any of them is empty, the parsed payload is used unchanged.
            if (uri.queryParameterNames.contains("af_dp")) {
                val cid = uri.getQueryParameter("cid")
                val reply = uri.getQueryParameter("reply")
                val contentId = uri.getQueryParameter("id")
                if (!TextUtils.isEmpty(cid) && !TextUtils.isEmpty(reply) && !TextUtils.isEmpty(contentId)) {
                    resolvedInfo = MonoGalleryIntentInfo(
                        cid!!,
                        reply!!,
                        contentId!!,
                        info.getSource()
                    )
                }
            }
            routeIntentInfo(resolvedInfo)
            return true
        }

        showMalformedLinkError()
        return false
    }

    private fun handleContentIntent(intent: Intent): Boolean {
        val info = if (VersionUtils.isTiramisuOrLater()) {
            intent.getParcelableExtra("intent.payload",
                MonoGalleryIntentInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<MonoGalleryIntentInfo>("intent.payload")
        }

        if (info != null && info.hasContent()) {
            routeIntentInfo(info)
            return true
        }

        showMalformedLinkError()
        return false
    }

    /**
     * Any type string not listed shows the malformed-link error and reports false.
     */
    private fun routeByType(intent: Intent, deepLinkType: String): Boolean {
        return when (deepLinkType) {
            "intent.type.settings" -> handleSettingsIntent(intent)
            "intent.type.explore_two" -> handleExploreIntent(intent)
            "intent.type.profile" -> handleProfileIntent(intent)
            "intent.type.tag" -> handleTagIntent(intent)
            "intent.type.comment" -> handleCommentIntent(intent)
            "intent.type.content" -> handleContentIntent(intent)
            "intent.type.wallet" -> handleWalletIntent(intent)
            else -> {
                showMalformedLinkError()
                false
            }
        }
    }

    /**
     * With no payload, Explore opens as is; a payload is treated as a compilation path for
     * openContentPath.
     */
    private fun handleExploreIntent(intent: Intent): Boolean =
        intent.getStringExtra("intent.payload").let {
            if (it == null) {
                menuController.openItem(MenuItem.EXPLORE)
                true
            } else {
                openContentPath(it)
            }
        }

    private fun handleProfileIntent(intent: Intent): Boolean {
        val nick = intent.getStringExtra("intent.payload")
        if (TextUtils.isEmpty(nick)) {
            showMalformedLinkError()
            return false
        }
        rootNavigationController.openNickSearch(nick!!)
        return true
    }

    /**
     * Launches the parsed intent itself, so whatever target it carries is what opens; this path
     * always reports success.
     */
    private fun handleSettingsIntent(intent: Intent): Boolean {
        activity.startActivity(intent)
        return true
    }

    private fun handleTagIntent(intent: Intent): Boolean {
        val tag = intent.getStringExtra("intent.payload")
        if (TextUtils.isEmpty(tag)) {
            showMalformedLinkError()
            return false
        }

        val params = TagParams.builder().setTag(tag!!).setRefer(4).build()

        rootNavigationController.openTagGrid(params)
        return true
    }

    /**
     * Every Throwable is caught, including the null assertions on missing extras or payload, so
     * any failure shows the error and returns false. The bundle is keyed by the container tag
     * itself.
     */
    private fun handleWalletIntent(intent: Intent): Boolean = try {
        val tag = walletContainerTagProvider.provideWalletContainerTag()
        rootNavigator.navigateTo(tag, bundleOf(tag to WalletDeeplink.Main.Giveaway(intent.extras!!.getString("intent.payload")!!)))
        true
    } catch (ignored: Throwable) {
        showMalformedLinkError()
        false
    }

    private fun openContentPath(compilation: String): Boolean {
        // An unrecognised path returns false without showing the error, unlike the other failure
        // paths.
        val screen =
            QueryFactory.createQuery(compilation) ?: return false

        // start explore if no menu item is selected yet
        if (menuController.currentItem == null) {
            menuController.openItem(MenuItem.EXPLORE)
        }
        // open the compilation after the menu item was started
        rootNavigationController.replaceScreen(screen)
        return true
    }

    /**
     * Opens the feed menu item from rootMenuItemProvider before showing the message, so the user
     * is left on that feed.
     */
    private fun showMalformedLinkError() {
        menuController.openItem(rootMenuItemProvider.getFeedType())
        ApiHub.getSecondaryApi().showResource(
            activity,
            R.string.error_deeplinking_malformed_link
        )
    }

    /**
     * The featured screen receives both the whole payload and its content id as separate
     * arguments.
     */
    private fun openFeatured(intentInfo: MonoGalleryIntentInfo) {
        val args = bundleOf(
            "ARG_INTENT_INFO_FEATURED" to intentInfo,
            "mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID" to intentInfo.getContentId()
        )
        menuController.openItem(MenuItem.FEATURED, args)
    }

    private fun routeIntentInfo(intentInfo: MonoGalleryIntentInfo) {
        // With the experiment on, content links open inside the Featured menu item; otherwise they
        // open the gallery directly.
        when {
            deeplinkInFeaturedCriterion.isExperimentEnabled() -> openFeatured(intentInfo)
            else -> navigateToContent(intentInfo)
        }
    }

    private fun navigateToContent(intentInfo: MonoGalleryIntentInfo) {
        rootNavigationController.openGallery(intentInfo)
    }

    /**
     * Returns true only when the type handler succeeded. The launch is tracked before any
     * validation, so malformed links are tracked too.
     */
    fun handleIntent(intent: Intent): Boolean {
        var handled = false
        val deepLinkType = intent.getStringExtra("intent.type")
        appsFlyerLogger.trackActivityStart(activity)
        val uri = intent.data
        // Both a URI rejected by deepLinkingProcessor and a missing or empty type end here with
        // the error and false.
        if (deepLinkingProcessor.canHandleUri(uri) && !TextUtils.isEmpty(deepLinkType)) {
            handled = routeByType(intent, deepLinkType!!)
        } else {
            showMalformedLinkError()
        }
        return handled
    }
}
