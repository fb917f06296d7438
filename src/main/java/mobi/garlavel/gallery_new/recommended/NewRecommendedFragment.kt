/*
 * Gallery fragment for the recommended feed. Each page request carries the optional initial
 * content id until the first feed load clears it. When MonoGalleryIntentInfo is present,
 * waitActualPage opens comments at once if the pager has a current page. Otherwise it registers a
 * one-shot scroll listener that does so on the first central page change. The fragment also adds
 * toolbar extensions, ties the unread progress bar to the view and the dialogs controller to start
 * and stop, and reports forward swipes to the content ids manager.
 */
package mobi.garlavel.gallery_new.recommended

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import javax.inject.Named
import app.gallery.feed.WelveRioCallbackFactory
import app.gallery2.GalleryPager
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.comments.controllers.CommentShowController
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.gallery.PagerScrollListener
import mobi.garlavel.gallery.dialog.GalleryDialogsController
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion
import mobi.garlavel.gallery.unreadprogress.ui.counter.IUnreadContentCounterViewController
import mobi.garlavel.gallery.unreadprogress.ui.progress.IUnreadProgressBarViewController
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewMenuGalleryFragment
import mobi.garlavel.main.experiments.FeedRetryCriterion
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.util.kotlin.fragmentArgument

class NewRecommendedFragment : NewMenuGalleryFragment() {

    @Inject
    lateinit var appExperimentsHelper: GarlaVelAppExperimentsHelper

    @Inject
    lateinit var commentShowController: CommentShowController

    @Inject
    lateinit var feedRetryCriterion: FeedRetryCriterion

    @Inject
    lateinit var mGalleryDialogsController: GalleryDialogsController

    @Inject
    lateinit var recommendedFeedCriterion: RecommendedFeedCriterion

    @Inject
    lateinit var recommendedToolbarController: IFeaturedCollectiveTabsToolbarController

    @Inject
    lateinit var unreadContentCounterViewController: IUnreadContentCounterViewController

    @Inject
    lateinit var unreadProgressBarViewController: IUnreadProgressBarViewController

    @JvmField
    @field:[Inject Named("unreadRecommendedCriterion")]
    var unreadRecommendedCriterion: Boolean = false

    /**
     * Delegated to fragmentArgument under this key, and null by default.
     */
    private var contentId: String? by fragmentArgument(
        key = "mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID",
        defaultValue = null
    )

    /**
     * Used once: it is set to null after comments are opened, so a later waitActualPage does
     * nothing.
     */
    private var intentInfo: MonoGalleryIntentInfo? by fragmentArgument(
        key = ARG_INTENT_INFO_RECOMMENDED,
        defaultValue = null
    )

    private val centralPageListener: PagerScrollListener = object : PagerScrollListener {

        override fun onCentralPageChanged(
            position: Int,
            newPosition: Int
        ) {
            // Unregisters itself first, so comments open on the first central page change only.
            mPagerScrollNotifier.unregisterListener(this)
            intentInfo?.run { commentShowController.openCommentsIfNeed(this, mCommentsFragmentController.commentsFragment, mBottomSlidingLayout) }
            intentInfo = null
        }
    }

    override fun createPagerAdapter(): GalleryPager<*, NewGalleryFragment> =
        object : WelveRioCallbackFactory(this@NewRecommendedFragment) {
            override fun request(
                fromId: String?,
                toId: String?,
                limit: Int,
                handler: GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment>
            ) {
                // The criterion's feed limit replaces the limit passed in by the pager.
                val feedLimit = recommendedFeedCriterion.feedLimit
                // contentId stays in the request until onFeedLoaded nulls it, so only the requests
                // before the first load carry it.
                GarlaVelRestRequest.Feeds.getRecommended(
                    this@NewRecommendedFragment,
                    feedTaskName,
                    feedLimit,
                    fromId,
                    toId,
                    contentId,
                    NewRecommendedContentCallback(handler)
                )
            }
        }

    override fun getFeedSource(): String = "rec"

    override fun getTrackingCategory(): String = "rec"

    override fun getFromParam() = "rec"

    override fun showSmilesByDefault() = true

    override fun onItemSelected(oldPosition: Int, position: Int) {
        super.onItemSelected(oldPosition, position)
        // Runs after the base selection handling, with the same positions.
        handleSwipe(oldPosition, position)
    }

    override fun getToolbarConfig(): ToolbarConfig.Builder {
        return super.getToolbarConfig()
                .addExtension(recommendedToolbarController)
                .addExtension(unreadContentCounterViewController)
    }

    override fun onFeedLoaded(direction: Int, feed: GarlaVelFeed) {
        super.onFeedLoaded(direction, feed)
        // After a feed load in either direction, the initial content id is dropped from later
        // requests.
        if (contentId != null) {
            contentId = null
        }
    }

    override fun onDestroyView() {
        // Detached before super.onDestroyView, matching the attach made after super.onViewCreated.
        unreadProgressBarViewController.detach()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The dialogs controller is attached only between onStart and onStop.
        mGalleryDialogsController.attach()
    }

    override fun onStop() {
        mGalleryDialogsController.detach()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        unreadProgressBarViewController.attach(view)
    }

    /**
     * Unsmile availability follows the featured-dislike experiment flag.
     */
    override fun unsmileAvailable(): Boolean =
        appExperimentsHelper.dislikeFeatured.isDislikeInFeaturedEnabled()

    private fun handleSwipe(oldPage: Int, newPage: Int) {
        // Only forward swipes are reported. For example, old -1 and new 3 gives offset 2, and old
        // 2 and new 3 also gives offset 2.
        if (oldPage < newPage) {
            val offset = if (oldPage == -1) newPage - 1 else oldPage
            mContentIdsManager.onSwiped(offset, newPage)
        }
    }

    fun waitActualPage() {
        val viewPager = pagerController
        val info = intentInfo
        // Without a pager controller or pending intent info, there is nothing to wait for.
        viewPager ?: return
        info ?: return

        // With currentItem at -1, opening the comments is left to centralPageListener; otherwise
        // it happens now.
        if (viewPager.currentItem == -1) {
            mPagerScrollNotifier.registerListener(centralPageListener)
        } else {
            commentShowController.openCommentsIfNeed(info, mCommentsFragmentController.commentsFragment, mBottomSlidingLayout)
            intentInfo = null
        }
    }

    companion object {

        const val ARG_INTENT_INFO_RECOMMENDED = "ARG_INTENT_INFO_RECOMMENDED"

        @JvmStatic
        fun createInstance(args: Bundle?): NewRecommendedFragment {
            val recommendedFragment = NewRecommendedFragment()
            recommendedFragment.arguments = args
            return recommendedFragment
        }
    }
}
