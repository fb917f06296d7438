/*
 * Pages through a comments feed that commentsGalleryLoader fetches, using params parsed from the
 * fragment arguments. The adapter's request forwards the paging ids and limit to the loader. The
 * first load starts once the view exists, and the loader is disposed before the view is torn down.
 * On each feed update, action 0 may jump to the item named by contentId before the parent applies
 * the update.
 */
package mobi.garlavel.gallery_new.comments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.annotation.Keep
import app.gallery.feed.WelveRioCallbackFactory
import app.gallery2.GalleryPager
import com.americasbestpics.R
import feeds2.CommentsLoader
import mobi.garlavel.comments.gallery.CommentsGalleryParams
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import toolbar.NavigationIcon

class NewCommentsGalleryFragment : NewGalleryFragment() {
    /**
     * Must be assigned before the view is created, because onViewCreated, isCurrentPageActive and
     * onDestroyView all read it and would throw otherwise.
     */
    lateinit var commentsGalleryLoader: CommentsLoader

    /**
     * Parsed again on every request and scroll rather than cached, and throws if the arguments
     * give no params.
     */
    private fun readParams(): CommentsGalleryParams =
        CommentsGalleryParams.fromBundle(arguments) ?: throw IllegalArgumentException("params for CommentsGalleryFragment is null")

    /**
     * Example: if contentId matches the item at index 3, the pager moves to page 3 without
     * animation and the scroll controller records 3 as pending. A match at index 0, no match, a
     * null contentId or any other action leaves the position alone.
     */
    private fun scrollToContent(action: Int, update: GarlaVelFeed) {
        when (action) {
            0 -> {
                val targetId = readParams().contentId
                if (targetId != null) {
                    val targetItem = update.content.items.find { targetId == it.id }
                    val targetPosition = if (targetItem != null) update.content.items.indexOf(targetItem) else null
                    if (targetPosition != null && targetPosition != 0 && targetPosition != RecyclerView.NO_POSITION) {
                        // The non-null assertion throws if the pager controller is not set when a
                        // matching update arrives.
                        pagerController!!.setCurrentItem(targetPosition, false)
                        pagerScrollController?.setPendingPosition(targetPosition)
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Reports the loader's loading flag rather than any state of the page itself.
     */
    override fun isCurrentPageActive(): Boolean = commentsGalleryLoader.isLoading

    /**
     * Always consumes the back press. When handleBackPress declines it, the root navigation exits
     * instead.
     */
    override fun canHandleBackPress(): Boolean {
        if (!handleBackPress()) {
            mRootNavigationController.exit()
        }
        return true
    }

    override fun getToolbarConfig(): ToolbarConfig.Builder =
        super.getToolbarConfig()
            .setShowTitle(false)
            .setIconRes(R.drawable.arrow_back)
            .setCustomLayoutRes(null)
            .setState(NavigationIcon.BACK)

    @Keep
    override fun getFromParam(): String = "attach"

    override fun createPagerAdapter(): GalleryPager<*, NewGalleryFragment> =
        object : WelveRioCallbackFactory(this@NewCommentsGalleryFragment) {
            override fun request(
                sincePageId: String?,
                untilPageId: String?,
                limit: Int,
                callback: GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment>
            ) {
                commentsGalleryLoader.loadComments(
                    readParams(), sincePageId, untilPageId, limit, this@NewCommentsGalleryFragment, callback
                )
            }
        }

    override fun onDestroyView() {
        // Disposed before super so the loader stops before the parent tears the view down.
        commentsGalleryLoader.dispose()
        super.onDestroyView()
    }

    @Keep
    override fun getFeedSource(): String = "attach"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the first fetch only after super has set up the adapter; the safe call skips it
        // if there is no adapter.
        pagerAdapter?.load(-1)
    }

    override fun applyFeedAction(action: Int, update: GarlaVelFeed) {
        // Runs before super so the jump is decided from the same update the parent then applies.
        scrollToContent(action, update)
        super.applyFeedAction(action, update)
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): NewCommentsGalleryFragment {
            val fragment = NewCommentsGalleryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
