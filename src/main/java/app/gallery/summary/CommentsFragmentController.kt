/*
 * Manages the comments fragment in a child fragment manager across start and stop, and passes
 * content, visibility and reset calls on to it. onStart looks the fragment up by tag, attaches the
 * callbacks and a tracking provider, and adds a new fragment when the vertical-feed criterion is
 * not satisfied. onStop detaches the callbacks and drops the reference. The forwarding methods do
 * nothing while no fragment is held. Message and error callbacks refresh the bottom panel for the
 * content they name.
 */
package app.gallery.summary

import androidx.fragment.app.FragmentManager
import app.feed.criteria.VerticalFeedCriterion
import com.americasbestpics.R
import comments.CommentsFeedCallback
import mobi.garlavel.comments.CommentsFragment
import lifecycle.listener.LifecycleListener
import mobi.garlavel.comments.NewCommentsFragment
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.content.GalleryContentData
import mobi.garlavel.gallery_new.bottom.viewmodel.BottomPanelViewModel
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.CommentsFeedImpl

class CommentsFragmentController(
    private val childFragmentManager: FragmentManager,
    private val trackingValueProvider: TrackingValueProvider,
    contentData: GalleryContentData,
    bottomPanelViewModel: BottomPanelViewModel,
    private val verticalFeedCriterion: VerticalFeedCriterion
) : LifecycleListener {
    /**
     * Null before onStart, after onStop, and whenever no fragment with the tag exists and none has
     * been shown.
     */
    var commentsFragment: CommentsFragment? = null
    private val commentsCallbacks = CommentsCallbacks(contentData, bottomPanelViewModel)

    private fun findCommentsFragment() {
        // The cast to a nullable type gives null when no fragment carries the tag; a fragment of
        // another class under that tag would throw ClassCastException.
        commentsFragment = childFragmentManager.findFragmentByTag(COMMENTS_FRAGMENT_TAG) as CommentsFragment?
    }

    private fun configureFragment() {
        val fragment = commentsFragment ?: return
        // Each configure call resets the hint to false; only setUserVisible turns it on.
        fragment.setUserVisibleHint(false)
        fragment.setCommentsCallback(commentsCallbacks)
        // The wrapper reads the provider on every call, so the fragment sees current values rather
        // than the values at configure time.
        fragment.setTrackingFeedParamProvider(object : TrackingValueProvider {
            override fun getCategory(): String = trackingValueProvider.category
            override fun getFromParam(): String = trackingValueProvider.fromParam
            override fun getValue(): String? = trackingValueProvider.value
        })
    }

    private class CommentsCallbacks(
        private val contentData: GalleryContentData,
        private val bottomPanelViewModel: BottomPanelViewModel
    ) : CommentsFeedCallback {

        /**
         * Unknown content ids are ignored because a null from getContent skips the panel update.
         */
        private fun showFunny(contentId: String) {
            contentData.getContent(contentId)?.apply {
                bottomPanelViewModel.updatePanelFor(this)
            }
        }

        override fun onFeedLoaded(feed: CommentsFeedImpl, contentId: String) {}
        override fun onMessage(contentId: String) {
            showFunny(contentId)
        }

        override fun onError(contentId: String) {
            showFunny(contentId)
        }
    }

    /**
     * Detaches the callbacks and drops the reference; onStart finds the fragment again by tag.
     */
    override fun onStop() {
        commentsFragment?.setCommentsCallback(null)
        commentsFragment = null
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        findCommentsFragment()
        configureFragment()

        if (!verticalFeedCriterion.isSatisfied()) {
            showCommentsFragment()
        }
    }

    fun showCommentsFragment() {
        // Prevents a second fragment under the same tag, for example when onStart has already
        // found one.
        if (commentsFragment != null) {
            return
        }
        val fragment = NewCommentsFragment()
        commentsFragment = fragment
        // Configured before the transaction, so the callbacks and tracking provider are in place
        // when the fragment is added.
        configureFragment()

        val transaction = childFragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)
        transaction.add(R.id.commentsLayout, fragment, COMMENTS_FRAGMENT_TAG)
        // Commits at once, so a later findFragmentByTag sees the fragment, and does not throw if
        // the state has already been saved.
        transaction.commitNowAllowingStateLoss()
    }

    fun resetComments() {
        commentsFragment?.reset()
    }

    fun loadComments(contentId: String?) {
        commentsFragment?.setContent(contentId)
    }

    fun showComment(
        contentId: String?,
        showComment: Comment?,
        isNeedOpenRepliesShowComment: Boolean,
        isNeedToStartReplying: Boolean
    ) {
        commentsFragment?.setContent(contentId, showComment, isNeedOpenRepliesShowComment, isNeedToStartReplying)
    }

    fun setUserVisible(isVisibleToUser: Boolean) {
        commentsFragment?.setUserVisibleHint(isVisibleToUser)
    }

    companion object {
        private const val COMMENTS_FRAGMENT_TAG = "COMMENTS_FRAGMENT_TAG"
    }
}
