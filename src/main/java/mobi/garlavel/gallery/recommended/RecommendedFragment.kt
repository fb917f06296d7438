/*
 * Shows the recommended feed in the gallery and opens comments for a launch intent once the pager
 * has a page to show. Feed requests use the limit from the injected criterion and an optional
 * initial content id, which is sent only until the first feed update clears it. The response
 * handler is wrapped in RecommendedContentCallback, so each successful load calls waitActualPage.
 * That method either opens the pending comments at once or registers a one-shot pager listener.
 * Dialog controllers follow onStart and onStop, the unread progress bar follows the view
 * lifecycle, and forward swipes are reported to the content ids sending manager.
 */
package mobi.garlavel.gallery.recommended

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.comments.controllers.CommentShowController
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.MenuGalleryFragment
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.gallery.PagerScrollListener
import mobi.garlavel.gallery.dialog.GalleryDialogsController
import mobi.garlavel.gallery.unreadprogress.ui.counter.IUnreadContentCounterViewController
import mobi.garlavel.gallery.unreadprogress.ui.progress.IUnreadProgressBarViewController
import mobi.garlavel.interstitial.InterstitialOnStartManager
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.util.GarlaVelUtils
import mobi.garlavel.util.kotlin.fragmentArgument

class RecommendedFragment : MenuGalleryFragment() {

    @Inject
    lateinit var appExperimentsHelper: GarlaVelAppExperimentsHelper

    @Inject
    lateinit var commentShowController: CommentShowController

    @Inject
    lateinit var mGalleryDialogsController: GalleryDialogsController

    @Inject
    lateinit var mInterstitialOnStartManager: InterstitialOnStartManager

    @Inject
    lateinit var recommendedFeedCriterion: RecommendedFeedCriterion

    @Inject
    lateinit var recommendedToolbarController: IFeaturedCollectiveTabsToolbarController

    @Inject
    lateinit var unreadContentCounterViewController: IUnreadContentCounterViewController

    @Inject
    lateinit var unreadProgressBarViewController: IUnreadProgressBarViewController

    /**
     * Use [fragmentArgument] to store this property between the configuration changes/screen
     * rotation.
     *
     * By default it is null, and if provided, it should contain content id
     * what we need to show at first.
     */
    private var contentId: String? by fragmentArgument(
        key = "mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID",
        defaultValue = null
    )

    /**
     * Use [fragmentArgument] to save this property over screen rotations/configuration changes.
     *
     * If it wasn't null it means, that comments for it still have to be opened.
     */
    private var intentInfo: MonoGalleryIntentInfo? by fragmentArgument(
        key = ARG_INTENT_INFO_RECOMMENDED,
        defaultValue = null
    )

    /**
     * Opens comments for [intentInfo] once the central page changes.
     */
    private val centralPageListener: PagerScrollListener = object : PagerScrollListener {

        // The listener unregisters itself first, so it acts only once. Clearing intentInfo
        // afterwards stops a later waitActualPage call from opening the same comments again.
        override fun onCentralPageChanged(
            position: Int,
            newPosition: Int
        ) {
            pagerScrollNotifier.unregisterListener(this)
            intentInfo?.run { commentShowController.openCommentsIfNeed(this, commentsFragment, mBottomSlidingLayout) }
            intentInfo = null
        }
    }

    /**
     * contentId goes out with every request until handleFeedUpdated sets it to null, so only the
     * requests made before the first update carry it.
     */
    override fun requestFeed(
        fromId: String?,
        toId: String?,
        page: Int,
        handler: GarlaVelRestCallback<GarlaVelFeed, GalleryFragment>
    ) {
        val feedLimit = recommendedFeedCriterion.feedLimit
        GarlaVelRestRequest.Feeds.getRecommended(
            this,
            feedTaskTag,
            feedLimit,
            fromId,
            toId,
            contentId,
            RecommendedContentCallback(handler)
        )
    }

    override fun getTrackingCategory(): String = "rec"

    override fun getFromParam() = "rec"

    override fun showSmilesByDefault() = true

    /**
     * The smile count is computed with the anonymous-smiles setting applied, widened to Long and
     * then shortened to a display string.
     */
    override fun getSmilesText(content: GarlaVel): String =
        GarlaVelUtils.numberShortyConvert(
            GarlaVelUtils.calculateContentSmiles(content, false, anonSmilesCriterion.isAnonSmilesEnabled())
                .toLong()
        )

    override fun onPageChanged(oldPage: Int, newPage: Int) {
        super.onPageChanged(oldPage, newPage)
        handleSwipe(oldPage, newPage)
    }

    override fun getToolbarConfig(): ToolbarConfig.Builder {
        return super.getToolbarConfig()
                .addExtension(recommendedToolbarController)
                .addExtension(unreadContentCounterViewController)
    }

    /**
     * Dropping the initial content id here means later pages are requested without it.
     */
    override fun handleFeedUpdated(count: Int, feed: GarlaVelFeed?) {
        super.handleFeedUpdated(count, feed)
        if (contentId != null) {
            contentId = null
        }
    }

    /**
     * Detaching before super mirrors onViewCreated, where the progress bar is attached only after
     * super has set up the view.
     */
    override fun onDestroyView() {
        unreadProgressBarViewController.detach()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The controller is attached before it is handed to the interstitial manager, and onStop
        // undoes these two steps in reverse order.
        mGalleryDialogsController.attach()
        mInterstitialOnStartManager.attachGalleryDialogsController(mGalleryDialogsController)
    }

    override fun onStop() {
        mInterstitialOnStartManager.detachGalleryDialogsController()
        mGalleryDialogsController.detach()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        unreadProgressBarViewController.attach(view)
    }

    /**
     * Unsmiling is offered only while the featured-dislike experiment is enabled.
     */
    override fun unsmileAvailable(): Boolean =
        appExperimentsHelper.dislikeFeatured.isDislikeInFeaturedEnabled()

    /**
     * Only forward swipes are reported. When there was no previous page, the swipe is treated as
     * coming from the page just before newPage. For example, oldPage -1 and newPage 3 report
     * onSwiped(2, 3), and oldPage 2 and newPage 3 report the same pair. Backward moves and
     * unchanged pages report nothing.
     */
    private fun handleSwipe(oldPage: Int, newPage: Int) {
        if (oldPage < newPage) {
            // -1 means there was no previous page
            val offset = if (oldPage == -1) newPage - 1 else oldPage
            contentIdsSendingManager.onSwiped(offset, newPage)
        }
    }

    /**
     * Opens comments for [intentInfo] if the pager already has a current item,
     * otherwise waits for the central page to change.
     */
    fun waitActualPage() {
        // Copying to locals lets the null checks smart-cast. The method does nothing when there is
        // no pager or no pending intent info.
        val viewPager = pagerController
        val info = intentInfo
        viewPager ?: return
        info ?: return

        // A currentItem of -1 means no page is selected yet, so opening the comments is deferred
        // to centralPageListener. Otherwise they open now, and intentInfo is cleared so they open
        // only once.
        if (viewPager.currentItem == -1) {
            pagerScrollNotifier.registerListener(centralPageListener)
        } else {
            commentShowController.openCommentsIfNeed(info, commentsFragment, mBottomSlidingLayout)
            intentInfo = null
        }
    }

    companion object {

        /**
         * Holds the argument key that intentInfo is read from and written to.
         */
        const val ARG_INTENT_INFO_RECOMMENDED = "ARG_INTENT_INFO_RECOMMENDED"

        @JvmStatic
        fun createInstance(args: Bundle?): RecommendedFragment {
            val recommendedFragment = RecommendedFragment()
            recommendedFragment.arguments = args
            return recommendedFragment
        }
    }
}
