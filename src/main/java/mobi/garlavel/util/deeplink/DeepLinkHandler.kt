/*
 * Routes deep-link intents to app screens. Intents come either through the public handle method or
 * from appsFlyerLogger's deep-link stream, which is subscribed in init and disposed with the
 * activity. handle checks the URI and the intent.type extra, then dispatchByType picks a handler
 * that reads the intent.payload extra and navigates through the root navigation controller or the
 * menu controller. Each handler returns true when it navigated; bad input opens the root menu item
 * and shows an error toast.
 */
package mobi.garlavel.util.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import co.`milavia`.bricks.extras.activity.BaseActivity
import co.`milavia`.bricks.extras.utils.ThreadsUtils
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.bundle.BundleBuilder
import co.`milavia`.bricks.utils.disposeOnDestroy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.flyer.AppsFlyerLogger
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.explore2.navigator.deeplink.DeeplinkCompilationConverter
import mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoCompilationParameters
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.gallery.deeplink.DeeplinkInFeaturedCriterion
import mobi.garlavel.gallery.explore.tag.TagGridFragment
import mobi.garlavel.gallery.explore.tag.TagParams
import mobi.garlavel.gallery.recommended.RootMenuItemProvider
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.main.menu.regular.MenuController
import mobi.garlavel.wallet.shared.WalletDeeplink
import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider

@ActivityScope
class DeepLinkHandler @Inject constructor(
    private val activity: BaseActivity,
    private val rootNavigationController: RootNavigationController,
    private val menuController: MenuController,
    private val deepLinkingProcessor: DeepLinkingProcessor,
    private val appsFlyerLogger: AppsFlyerLogger,
    private val defaultDeepLinkSchemeParser: DefaultDeepLinkSchemeParser,
    private val rootMenuItemProvider: RootMenuItemProvider,
    private val deeplinkInFeaturedCriterion: DeeplinkInFeaturedCriterion,
    private val walletContainerTagProvider: WalletContainerTagProvider
) {

    /**
     * Stream events are handled on the main thread, because the handlers navigate and show toasts.
     */
    init {

        appsFlyerLogger
            .deepLinkObservable
            .exSubscribe(
                { intent ->
                    ThreadsUtils.runOnMainThread {
                        //handle async leverage deeplink
                        handleIntentData(intent)
                    }
                }
            )
            .disposeOnDestroy(activity)
    }

    /**
     * Rebuilds an intent from the link's URI with the scheme parser and gives it ACTION_VIEW plus
     * the original URI, so handle's isDeeplink check sees the same data. A null parse result drops
     * the link with no error; a missing URI shows the malformed-link error.
     */
    private fun handleIntentData(intent: Intent) {
        if (intent.data != null) {
            defaultDeepLinkSchemeParser.parseScheme(intent.data!!, activity.baseContext)?.apply {
                action = Intent.ACTION_VIEW
                data = intent.data
                handle(this)
            }
        } else {
            showMalformedLinkError()
        }
    }

    /**
     * Needs a payload that has both content and a comment. If the URI has af_dp and non-empty cid,
     * reply and id parameters, those three values replace the payload's ids and its source is
     * kept.
     */
    private fun handleCommentDeepLink(intent: Intent): Boolean {
        var intentInfo = intent.getParcelableExtra<MonoGalleryIntentInfo>("intent.payload")
        if (intentInfo != null && intentInfo.hasContent() && intentInfo.hasComment()) {
            // A missing URI becomes Uri.EMPTY, which has no query parameters, so the af_dp branch
            // is skipped.
            val data: Uri? = intent.data ?: Uri.EMPTY
            val paramsList = data?.queryParameterNames

            if (paramsList?.contains("af_dp") == true) {
                val commentCid = data?.getQueryParameter("cid")
                val commentId = data?.getQueryParameter("reply")
                val contentId = data?.getQueryParameter("id")

                if (!TextUtils.isEmpty(commentCid) && !TextUtils.isEmpty(commentId) && !TextUtils.isEmpty(contentId)) {
                    intentInfo = MonoGalleryIntentInfo(
                        commentCid,
                        commentId,
                        contentId,
                        intentInfo.source
                    )
                }
            }

            openMonoGallery(intentInfo)
            return true
        } else {
            showMalformedLinkError()
            return false
        }
    }

    /**
     * Opens the gallery only when the payload exists and has content.
     */
    private fun handleContentDeepLink(intent: Intent): Boolean {
        val intentInfo = intent.getParcelableExtra<MonoGalleryIntentInfo>("intent.payload")

        return when {
            intentInfo != null && intentInfo.hasContent() -> {
                openMonoGallery(intentInfo)
                true
            }
            else -> {
                showMalformedLinkError()
                false
            }
        }
    }

    /**
     * Maps the intent.type value to its handler. The settings type starts the intent itself as an
     * activity, and unknown types count as malformed.
     */
    private fun dispatchByType(intent: Intent, deepLinkType: String) = when (deepLinkType) {
        "intent.type.settings" -> startActivityForIntent(intent)
        "intent.type.content" -> handleContentDeepLink(intent)
        "intent.type.comment" -> handleCommentDeepLink(intent)
        "intent.type.tag" -> handleTagDeepLink(intent)
        "intent.type.profile" -> handleProfileDeepLink(intent)
        "intent.type.explore_two" -> handleExploreTwoDeepLink(intent)
        "intent.type.wallet" -> handleWalletDeepLink(intent)
        else -> {
            showMalformedLinkError()
            false
        }
    }

    /**
     * A missing compilation payload only opens the Explore menu item and still counts as handled.
     */
    private fun handleExploreTwoDeepLink(intent: Intent): Boolean =
        when (val compilation = intent.getStringExtra("intent.payload")) {
            null -> {
                menuController.openMenuItem(MainMenuItem.EXPLORE)
                true
            }
            else -> handleCompilationDeepLink(compilation)
        }

    /**
     * Checks only that a payload string is present; the whole intent is passed on to the profile
     * screen.
     */
    private fun handleProfileDeepLink(intent: Intent): Boolean =
        when (intent.getStringExtra("intent.payload").isNullOrEmpty()) {
            true -> {
                showMalformedLinkError()
                false
            }
            false -> {
                rootNavigationController.navigateTo("TAG_PROFILE_FRAGMENT", intent)
                true
            }
        }

    private fun startActivityForIntent(intent: Intent): Boolean {
        activity.startActivity(intent)
        return true
    }

    /**
     * Opens the tag grid for the payload's tag, passing the built TagParams in a bundle under
     * ExploreItemParams; a missing or empty tag is malformed.
     */
    private fun handleTagDeepLink(intent: Intent): Boolean {
        val tag = intent.getStringExtra("intent.payload")
        if (TextUtils.isEmpty(tag)) {
            showMalformedLinkError()
            return false
        }
        val tagParams = TagParams
            .builder()
            .setTag(tag)
            .setRefer(4)
            .build()
        val args = Bundle()
        args.putParcelable("ExploreItemParams", tagParams)
        rootNavigationController.navigateTo(TagGridFragment.TAG, args)
        return true
    }

    /**
     * Any failure, including missing extras or a null promo id reaching the !! operators, lands in
     * the catch and shows the malformed-link error.
     */
    private fun handleWalletDeepLink(intent: Intent) = try {
        val promoId = intent.extras!!.getString("intent.payload")
        val bundle = BundleBuilder()
            .set(
                walletContainerTagProvider.provideWalletContainerTag(),
                WalletDeeplink.Main.Giveaway(
                    promoId!!
                )
            )
            .bundle
        rootNavigationController.navigateTo(walletContainerTagProvider.provideWalletContainerTag(), bundle)
        true
    } catch (ignored: Throwable) {
        showMalformedLinkError()
        false
    }

    private fun handleCompilationDeepLink(compilation: String): Boolean {
        // An unknown compilation returns false without showing the error toast.
        val tag = DeeplinkCompilationConverter.toNavigationTag(compilation) ?: return false //eat deep link malformed error
        // Explore is opened first only when no menu item is current yet.
        if (menuController.currentMenuItem == null) {
            menuController.openMenuItem(MainMenuItem.EXPLORE)
        }
        rootNavigationController.navigateTo(tag, ExploreTwoCompilationParameters(compilation, null, null))
        return true
    }

    private fun showMalformedLinkError() {
        menuController.openMenuItemWithIntent(rootMenuItemProvider.provideRootMainMenuItem(), null)
        NoteController.toasts().showNotification(activity, R.string.error_deeplinking_malformed_link)
    }

    /**
     * The payload and its content id are put as extras on an intent for the Featured menu item; a
     * null payload gives a null content id.
     */
    private fun openFeaturedWithInfo(intentInfo: MonoGalleryIntentInfo?) {
        val intent = Intent()
        intent.putExtra("ARG_INTENT_INFO_FEATURED", intentInfo)
        intent.putExtra(
            "mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID",
            intentInfo?.contentId
        )
        menuController.openMenuItemWithIntent(MainMenuItem.FEATURED, intent)
    }

    /**
     * The criterion flag decides between the Featured tab and the mono gallery screen.
     */
    private fun openMonoGallery(intentInfo: MonoGalleryIntentInfo?) {
        when (deeplinkInFeaturedCriterion.isDeeplinkInFeaturedEnabled) {
            true -> openFeaturedWithInfo(intentInfo)
            false -> navigateToMonoGallery(intentInfo)
        }
    }

    private fun navigateToMonoGallery(intentInfo: MonoGalleryIntentInfo?) {
        val args = Bundle()
        args.putParcelable("ARG_INTENT_INFO", intentInfo)
        rootNavigationController.navigateTo("TYPE_MONO", args)
    }

    /**
     * Tracks the deep link first, then dispatches only when the processor accepts the URI and
     * intent.type is non-empty. For example, an accepted URI with intent.type set to
     * intent.type.tag goes to handleTagDeepLink, while the same URI with no type shows the error
     * and returns false.
     */
    fun handle(intent: Intent): Boolean {
        val dType: String? = intent.getStringExtra("intent.type")
        appsFlyerLogger.trackDeepLinking(activity)
        val appsFlyerUri = intent.data
        return if (deepLinkingProcessor.isDeeplink(appsFlyerUri) && dType != null && dType.isNotEmpty()) {
            dispatchByType(intent, dType)
        } else {
            showMalformedLinkError()
            false
        }
    }
}
