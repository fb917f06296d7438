package mobi.garlavel.gallery_new.recommended

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import javax.inject.Named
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
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.util.GarlaVelUtils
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

    private var contentId: String? by fragmentArgument(
        key = "mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID",
        defaultValue = null
    )

    private var intentInfo: MonoGalleryIntentInfo? by fragmentArgument(
        key = ARG_INTENT_INFO_RECOMMENDED,
        defaultValue = null
    )

    private val centralPageListener: PagerScrollListener = object : PagerScrollListener {

        override fun onCentralPageChanged(
            position: Int,
            newPosition: Int
        ) {
            mPagerScrollNotifier.unregisterListener(this)
            intentInfo?.run { commentShowController.openCommentsIfNeed(this, commentsFragment, mBottomSlidingLayout) }
            intentInfo = null
        }
    }

    override fun requestFeed(
        fromId: String?,
        toId: String?,
        page: Int,
        handler: GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment>
    ) {
        val feedLimit = recommendedFeedCriterion.feedLimit
        GarlaVelRestRequest.Feeds.getRecommended(
            this,
            feedTaskName,
            feedLimit,
            fromId,
            toId,
            contentId,
            NewRecommendedContentCallback(handler)
        )
    }

    override fun getTrackingCategory(): String = "rec"

    override fun getFromParam() = "rec"

    override fun showSmilesByDefault() = true

    override fun getSmilesText(content: GarlaVel): String =
        GarlaVelUtils.numberShortyConvert(
            GarlaVelUtils.calculateContentSmiles(content, false, mAnonSmilesCriterion.isAnonSmilesEnabled())
                .toLong()
        )

    override fun onPageChanged(oldPage: Int, newPage: Int) {
        super.onPageChanged(oldPage, newPage)
        handleSwipe(oldPage, newPage)
    }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return super.getDefaultToolbarDecoration()
                .addToolbarExtension(recommendedToolbarController)
                .addToolbarExtension(unreadContentCounterViewController)
    }

    override fun handleFeedUpdated(count: Int, feed: GarlaVelFeed?) {
        super.handleFeedUpdated(count, feed)
        if (contentId != null) {
            contentId = null
        }
    }

    override fun onDestroyView() {
        unreadProgressBarViewController.detach()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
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

    override fun unsmileAvailable(): Boolean =
        appExperimentsHelper.dislikeFeatured.isDislikeInFeaturedEnabled()

    private fun handleSwipe(oldPage: Int, newPage: Int) {
        if (oldPage < newPage) {
            val offset = if (oldPage == -1) newPage - 1 else oldPage
            swipeListener.onSwiped(offset, newPage)
        }
    }

    fun waitActualPage() {
        val viewPager = pagerController
        val info = intentInfo
        viewPager ?: return
        info ?: return

        if (viewPager.currentItem == -1) {
            mPagerScrollNotifier.registerListener(centralPageListener)
        } else {
            commentShowController.openCommentsIfNeed(info, commentsFragment, mBottomSlidingLayout)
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
