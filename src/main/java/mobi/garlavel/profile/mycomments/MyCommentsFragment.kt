/*
 * Shows, in a one-column list, the comments returned by the getMyComments request, one row per
 * commented item, and caches that feed per profile uid in a repository. Row taps, long presses and
 * smile or unsmile clicks reach CommentActionsListener, which the adapter receives through a
 * CommentActionsHolder. These lead to navigation, to optimistic smile or unsmile requests, or to
 * dialogs. Deletion runs from the delete dialog controller through onCommentSelected and a REST
 * call whose callback shows progress and then removes the row or reloads the list. A
 * wasChangeState flag set by onMessage defers a feed refresh until the host's sliding panel is
 * hidden or collapsed, or until state is restored. Host listeners and dialog controllers are
 * attached in onViewCreated and onViewStateRestored and are released in onDestroyView.
 */
package mobi.garlavel.profile.mycomments

import cache.MyCommentedCacheRepository
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiHub
import app.assertion.SoftAssert
import com.americasbestpics.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import com.sothree.slidinguppanel.SlidingUpPanelLayout.SimplePanelSlideListener
import mobi.garlavel.comments.dialogs.CommentsDeleteDialogController
import comments.CommentEventListener
import comments.CommentsFeedCallback
import mobi.garlavel.comments.CommentsEventsListener
import mobi.garlavel.comments.CommentsEventsManager
import mobi.garlavel.comments.binders.mycomment.MyCommentBinder
import mobi.garlavel.gallery.FeedAdapterItem
import mobi.garlavel.comments.resources.ThumbResourceHelper
import javax.inject.Inject
import mobi.garlavel.comments.listeners.CommentActionsHolder
import mobi.garlavel.comments.listeners.CommentAvatarActionListener
import mobi.garlavel.comments.listeners.CommentContentActionListener
import mobi.garlavel.comments.listeners.CommentRepliesActionListener
import mobi.garlavel.comments.listeners.CommentSmileUnsmileActionListener
import mobi.garlavel.comments.listeners.CommentThumbActionListener
import mobi.garlavel.comments.CommentItemAnimator
import mobi.garlavel.comments.adapters.MyCommentsAdapter
import mobi.garlavel.comments.dialogs.CommentsBottomSheetDialogController
import mobi.garlavel.comments.dialogs.CommentsBottomSheetDialogParameters
import mobi.garlavel.fragment.IndeterminateProgressFragment
import mobi.garlavel.gallery.AbstractContentFragment
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.profile.ProfileData
import mobi.garlavel.profile.fragments.ProfileFeedGridFragment
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.MyCommented
import mobi.garlavel.rest.content.SmilesCounter
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.view.recycler.NpaGridLayoutManager
import app.list.visibility.RecyclerPositions
import myactivity.CommentsHost
import app.navigation3.ContentCommentRouting
import app.navigation3.GalleryNavigator
import app.navigation3.UserActionRouting
import app.comments3.CommentSmileState

/**
 * Acts as a profile grid feed of MyCommented.CommentedContent items, and also receives comment
 * events, comments-feed callbacks and comment selections from other components.
 */
class MyCommentsFragment :
    ProfileFeedGridFragment<MyCommented.CommentedContent, MyCommented, MyCommented>(),
    CommentsEventsListener,
    CommentsFeedCallback,
    CommentEventListener {
    /**
     * Shows the options sheet for abused or deleted comments. It is attached to the child fragment
     * manager in onViewStateRestored and detached in onDestroyView, so it is only shown between
     * those calls.
     */
    @Inject
    lateinit var mCommentsBottomSheetDialogController: CommentsBottomSheetDialogController

    /**
     * Shown from onFeedEvent and from the long-press menu. Its attach and detach follow the same
     * lifecycle as the bottom sheet controller, and its isDialogShowing state blocks content
     * navigation.
     */
    @Inject
    lateinit var mCommentsDeleteDialogController: CommentsDeleteDialogController

    /**
     * Per-uid cache of the feed: reloadContent reads it and saveToCache writes it, both keyed by
     * the current profile's uid.
     */
    @Inject
    lateinit var mRepository: MyCommentedCacheRepository

    @Inject
    lateinit var mThumbResourceHelper: ThumbResourceHelper

    @Inject
    lateinit var mMyCommentBinder: MyCommentBinder

    @Inject
    lateinit var mCommentsEventsManager: CommentsEventsManager

    @Inject
    lateinit var mAuthSessionManager: AuthSessionManager

    @Inject
    lateinit var profileCoordinator: UserActionRouting

    @Inject
    lateinit var commentsCoordinator: ContentCommentRouting

    @Inject
    lateinit var monoGalleryCoordinator: GalleryNavigator

    /**
     * Set by onMessage and cleared by resetChangeState, which also refreshes the feed. It is saved
     * under WAS_CHANGE_STATE, so a pending refresh survives recreation of the fragment.
     */
    private var wasChangeState = false

    /**
     * True from showCommentActions until that menu is dismissed; onContentClick ignores taps while
     * it is set.
     */
    private var isActionMenuShown = false

    /**
     * Kept as a single instance so that onDestroyView removes from the host the same listener
     * object that onViewCreated added.
     */
    private val panelStateListener = PanelStateListener()
    private val commentActionsListener = CommentActionsListener()

    //region life cycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.my_comments, container, false)
    }

    /**
     * Undoes the registrations made in onViewCreated and the controller attaches made in
     * onViewStateRestored, before the base class tears the view down.
     */
    override fun onDestroyView() {
        mCommentsEventsManager.removeListener(this)
        mCommentsBottomSheetDialogController.detach()
        mCommentsDeleteDialogController.detach()
        removePanelListener(panelStateListener)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(WAS_CHANGE_STATE, wasChangeState)
    }

    /**
     * The base setup runs first. The host registrations that follow do nothing when the parent
     * fragment is not a CommentsHost.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEmptyText(getString(R.string.comments_empty))
        registerCommentsListener(this)
        addPanelListener(panelStateListener)
        mCommentsEventsManager.addListener(this)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Attached on every view restore; the matching detach is in onDestroyView.
        mCommentsBottomSheetDialogController.attach(childFragmentManager)
        mCommentsDeleteDialogController.attach(childFragmentManager)
        // With no saved state nothing happens. With a pending change flag, the feed is refreshed
        // at once and the flag is cleared.
        savedInstanceState?.let {
            wasChangeState = it.getBoolean(WAS_CHANGE_STATE)
            if (wasChangeState) {
                resetChangeState()
            }
        }
    }

    //endregion
    //region listeners
    override fun onCommentsKeyboardOpened() {
        // Opening the comment keyboard dismisses any open options sheet.
        mCommentsBottomSheetDialogController.onDismiss()
    }

    override fun onCommentsKeyboardClosed() {
    }

    override fun onCommentsCloseClicked() {}
    override fun onError(str: String) {}
    fun onContentChanged(contentId: String) {}
    /**
     * The profile argument is ignored; any accepted profile just refreshes the feed.
     */
    override fun accept(profile: User) {
        refreshFeed()
    }

    /**
     * Only code 3 is acted on. The comment is found by equality in the feed's comment list; when
     * it is absent the index is -1 and nothing is shown. For a match at index 2 the dialog gets
     * feed.getItem(2), the feed's own instance rather than the argument.
     */
    fun onFeedEvent(code: Int, comment: Comment) {
        if (code == 3) {
            val feed = adapter.feed
            val commentIndex = feed.comments.items.indexOf(comment)
            if (commentIndex >= 0) {
                mCommentsDeleteDialogController.showSingle(feed.getItem(commentIndex), true)
            }
        }
    }

    override fun onCommentsUpdated() {}
    /**
     * Only CommentedContent instances are deleted; any other Comment is ignored.
     */
    override fun onCommentSelected(comment: Comment) {
        if (comment is MyCommented.CommentedContent) {
            deleteComment(comment)
        }
    }

    //endregion
    private fun resetChangeState() {
        wasChangeState = false
        refreshFeed()
    }

    /**
     * Returns null unless the parent fragment implements CommentsHost, which makes the three
     * helpers below no-ops.
     */
    private fun getCommentsHost(): CommentsHost? {
        return parentFragment as? CommentsHost
    }

    private fun addPanelListener(listener: PanelSlideListener) {
        getCommentsHost()?.addPanelListener(listener)
    }

    private fun removePanelListener(listener: PanelSlideListener) {
        getCommentsHost()?.removePanelListener(listener)
    }

    private fun registerCommentsListener(listener: CommentsFeedCallback) {
        getCommentsHost()?.setCommentsListener(listener)
    }

    /**
     * A null content or a null id becomes an empty id, which shows an error message instead of
     * opening the gallery.
     */
    private fun openGallery(content: GarlaVel?) {
        val contentId = content?.id ?: ""
        if (TextUtils.isEmpty(contentId)) {
            ApiHub.getPrimaryApi().showInfoViewText(requireView(), getString(R.string.error_api_not_found), 0)
        } else {
            val intentInfo = MonoGalleryIntentInfo(contentId, 1)
            monoGalleryCoordinator.openGallery(intentInfo)
        }
    }

    /**
     * Falls back to the session user when no profile is given. TextUtils.isEmpty treats a null uid
     * as empty, so the non-null assertion is only reached with a profile whose uid is non-empty.
     */
    private fun openUserProfile(profile: ProfileData?) {
        val profileToOpen = profile ?: mAuthSessionManager.sessionController.userInfo
        if (TextUtils.isEmpty(profileToOpen?.uid)) {
            ApiHub.getPrimaryApi().showInfoViewText(requireView(), getString(R.string.error_api_not_found), 0)
        } else {
            profileCoordinator.openProfileData(profileToOpen!!)
        }
    }

    /**
     * Has three outcomes. A missing comment or id shows a message. An abused or deleted comment
     * opens the options sheet. Any other comment is opened by the host, but only when its content
     * passes isContentValid, and useBottomSheet is passed through.
     */
    private fun showCommentDialog(comment: MyCommented.CommentedContent?, useBottomSheet: Boolean) {
        if (comment == null || TextUtils.isEmpty(comment.id)) {
            ApiHub.getPrimaryApi().showInfoViewText(requireView(), getString(R.string.comments_answer_deleted), 0)
            return
        }
        if (comment.isAbused || comment.isDeleted) {
            // A comment without a user is reported through SoftAssert and treated as not written
            // by the session user.
            val isAuthorsComment = if (comment.user != null) {
                TextUtils.equals(comment.user!!.uid, mAuthSessionManager.sessionController.uid)
            } else {
                SoftAssert.fail("Comment has not got user")
                false
            }
            // True only when the content has an original author whose uid equals the session uid.
            // Missing content or author gives false.
            val isSharedComment =
                if (comment.content != null && comment.content!!.originalAuthor != null) {
                    TextUtils.equals(comment.content!!.originalAuthor.uid, mAuthSessionManager.sessionController.uid)
                } else false
            val isFeaturedContent =
                if (comment.content != null) comment.content!!.is_featured else false
            val commentSheetDialogParameters = CommentsBottomSheetDialogParameters(
                comment,
                isAuthorsComment,
                isSharedComment,
                isFeaturedContent,
                true,
                true
            )
            mCommentsBottomSheetDialogController.show(commentSheetDialogParameters)
        } else {
            val commentsHost = getCommentsHost()
            // isContentValid already shows its own error message when it fails, so this branch
            // adds none.
            if (commentsHost != null && isContentValid(comment.content)) {
                commentsHost.showComment(comment.content, comment, useBottomSheet, false)
            }
        }
    }

    /**
     * Rejects null content, an empty id, and deleted or abused content. It shows the error message
     * as a side effect before returning false.
     */
    private fun isContentValid(content: GarlaVel?): Boolean {
        return if (content == null || TextUtils.isEmpty(content.id) || content.isDeleted || content.isAbused) {
            ApiHub.getPrimaryApi().showInfoViewText(requireView(), getString(R.string.activity_content_abused_error), 0)
            false
        } else {
            true
        }
    }

    /**
     * Returns null for positions outside the adapter and for items that are not FeedAdapterItem.
     * For example, with 5 items, position 5 gives null.
     */
    fun getCommentAt(position: Int): MyCommented.CommentedContent? {
        var commentAtPosition: MyCommented.CommentedContent? = null
        if (position in 0 until adapter.itemCount) {
            val item = adapter.getItem(position)
            val feedItem = if (item is FeedAdapterItem<*>) item else null
            if (feedItem != null) {
                commentAtPosition = feedItem.item as MyCommented.CommentedContent?
            }
        }
        return commentAtPosition
    }

    //region Deletion of the comment
    private fun deleteComment(commentedContent: MyCommented.CommentedContent) {
        GarlaVelRestRequest.Comments.deleteComment(
            this, "rest.deleteComment",
            commentedContent.cid, commentedContent.id, "prof", null, DeleteCommentCallback(commentedContent)
        )
    }

    /**
     * With no feed loaded nothing happens. A comment with replies, for example num.replies = 2,
     * resets the list and refreshes it from the server. Otherwise only its row is removed, the
     * list re-scrolls to the first visible position found after the removal when rows remain, and
     * the view state is refreshed.
     */
    private fun removeComment(commentedContent: MyCommented.CommentedContent) {
        if (feed == null) {
            return
        }
        if (commentedContent.num.replies > 0) {
            reset()
            resetChangeState()
        } else {
            adapter.removeFeedItem(commentedContent)
            val itemPosition = RecyclerPositions.findFirstVisiblePosition(getRecyclerView()!!)
            if (adapter.itemCount > 0) {
                scrollToPosition(itemPosition)
            }
            refreshState()
        }
    }

    /**
     * The tag lookup keeps a second progress dialog from stacking on the first. Making it
     * non-cancelable keeps it on screen until onFinish dismisses it.
     */
    private fun showDeleteProgress() {
        if (childFragmentManager.findFragmentByTag(DELETE_REQUEST_TAG) == null) {
            val fragment = IndeterminateProgressFragment()
            fragment.isCancelable = false
            fragment.show(childFragmentManager, DELETE_REQUEST_TAG)
        }
    }

    /**
     * Finds the dialog by the same tag and does nothing when none is showing.
     */
    private fun dismissDeleteRequestDialog() {
        val progressFragment = childFragmentManager.findFragmentByTag(DELETE_REQUEST_TAG) as DialogFragment?
        progressFragment?.dismiss()
    }

    /**
     * Only option index 0 does anything, and it opens the delete confirmation for this comment.
     * The flag is set after show and cleared by the dismiss listener.
     */
    private fun showCommentActions(commentedContent: MyCommented.CommentedContent) {
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.comments_comment_menu_header)
            .setItems(R.array.my_comment_actions) { _, optionPosition ->
                when (optionPosition) {
                    0 -> mCommentsDeleteDialogController.showSingle(commentedContent, true)
                    else -> {}
                }
            }
            .setOnDismissListener { isActionMenuShown = false }
            .show()
        isActionMenuShown = true
    }

    //endregion
    override fun getColumnCount(): Int {
        return 1
    }

    /**
     * Durations are in milliseconds. Change animations are turned off, so the notifyItemChanged
     * calls from the smile callbacks rebind rows without a change animation.
     */
    protected override fun createItemAnimator(): RecyclerView.ItemAnimator {
        val animator = CommentItemAnimator(null)
        animator.addDuration = 100
        animator.removeDuration = 300
        animator.moveDuration = 25
        animator.supportsChangeAnimations = false
        return animator
    }

    protected override fun createLayoutManager(): RecyclerView.LayoutManager {
        return NpaGridLayoutManager(context)
    }

    /**
     * Narrows the base adapter type. The cast holds because createAdapter returns a
     * MyCommentsAdapter.
     */
    override fun getAdapter(): MyCommentsAdapter = super.getAdapter() as MyCommentsAdapter

    //region smiling and unsmiling
    private fun toggleSmile(comment: MyCommented.CommentedContent, position: Int) {
        if (comment.content == null) {
            return
        }
        if (comment.is_smiled) {
            GarlaVelRestRequest.Comments.deleteCommentSmile(
                this, "rest.deleteSmileComment",
                comment.content!!.id, comment.id, SmileCallback(comment, position, false)
            )
        } else {
            GarlaVelRestRequest.Comments.smileComment(
                this, "rest.smileComment",
                comment.content!!.id, comment.id, SmileCallback(comment, position, true)
            )
        }
    }

    /**
     * Mirrors toggleSmile for unsmiles: is_unsmiled true sends deleteCommentUnsmile with set =
     * false, otherwise unsmileComment with set = true.
     */
    private fun toggleUnsmile(comment: MyCommented.CommentedContent, position: Int) {
        if (comment.content == null) {
            return
        }
        if (comment.is_unsmiled) {
            GarlaVelRestRequest.Comments.deleteCommentUnsmile(
                this, "rest.deleteUnsmileComment",
                comment.content!!.id, comment.id, UnsmileCallback(comment, position, false)
            )
        } else {
            GarlaVelRestRequest.Comments.unsmileComment(
                this, "rest.unsmileComment",
                comment.content!!.id, comment.id, UnsmileCallback(comment, position, true)
            )
        }
    }

    /**
     * Only marks the change. The refresh itself waits for the panel to close or for state to be
     * restored, and repeated messages are no-ops.
     */
    override fun onMessage(commentId: String) {
        if (wasChangeState) {
            return
        }
        wasChangeState = true
    }

    //endregion
    override fun onItemClick(position: Int) {
        val myComment = getCommentAt(position)
        showCommentDialog(myComment, false)
    }

    /**
     * Blocks on the repository result for the current profile's uid, so profile must be set before
     * this is called.
     */
    private fun loadCommentedFromDb(): MyCommented? {
        val uid = profile!!.uid
        return mRepository.getMyCommented(uid).get()
    }

    private fun saveCommented(feed: MyCommented) {
        val uid = profile!!.uid
        mRepository.saveMyCommented(feed, uid)
    }

    /**
     * A single CommentActionsListener fills all six listener roles of the holder before the
     * adapter is built.
     */
    protected override fun createAdapter(): MyCommentsAdapter {
        val commentListeners = CommentActionsHolder<MyCommented.CommentedContent>()
        commentActionsListener.registerListeners(commentListeners)
        return MyCommentsAdapter(this, R.layout.my_comments_item, mMyCommentBinder, commentListeners)
    }

    /**
     * When the cache has nothing for this uid, the adapter is left unchanged.
     */
    protected override fun reloadContent() {
        val feed = loadCommentedFromDb()
        if (feed != null) {
            adapter.update(feed)
        }
    }

    /**
     * Copies the feed property into a local value so that the null check also covers the save
     * call.
     */
    protected override fun saveToCache() {
        val feed = feed
        if (feed != null) {
            saveCommented(feed)
        }
    }

    /**
     * Forwards the prev and next cursors and the page size to getMyComments, casting this to K
     * unchecked, and always returns true.
     */
    override fun <K : AbstractContentFragment<MyCommented.CommentedContent, MyCommented, MyCommented>?> requestFeed(
        prev: String?, next: String?,
        tag: String, httpHandler: GarlaVelRestCallback<MyCommented, K>
    ): Boolean {
        GarlaVelRestRequest.Comments.getMyComments(this as K, tag, getPageSize(), prev, next, httpHandler)
        return true
    }

    /**
     * Shows progress in onStart and dismisses it in onFinish. On success it removes the comment it
     * was created with from the fragment passed in as target.
     */
    private class DeleteCommentCallback(private val commentedContent: MyCommented.CommentedContent) :
        FailoverGarlaVelRestCallback<Void, MyCommentsFragment>() {
        override fun onFinish(target: MyCommentsFragment) {
            super.onFinish(target)
            target.dismissDeleteRequestDialog()
        }

        override fun onStart(target: MyCommentsFragment) {
            super.onStart(target)
            target.showDeleteProgress()
        }

        override fun onSuccessResponse(
            target: MyCommentsFragment,
            status: Int,
            response: RestResponse<Void>
        ) {
            super.onSuccessResponse(target, status, response)
            target.removeComment(commentedContent)
        }
    }

    /**
     * Triggers the deferred refresh once the host panel reaches HIDDEN or COLLAPSED; other panel
     * states are ignored.
     */
    private inner class PanelStateListener : SimplePanelSlideListener() {
        override fun onPanelStateChanged(
            panel: View,
            previousState: PanelState,
            newState: PanelState
        ) {
            when (newState) {
                PanelState.HIDDEN, PanelState.COLLAPSED ->
                    if (wasChangeState) {
                        resetChangeState()
                    }
                else -> {}
            }
        }
    }

    /**
     * Applies the unsmile optimistically in onStart and rebinds the row captured at click time. It
     * has no success override, so a successful response keeps that optimistic state. A null error
     * changes nothing, and only status 403 or 0 leads to a rollback.
     */
    private class UnsmileCallback(private val comment: Comment, position: Int, set: Boolean) :
        GarlaVelRestCallback<SmilesCounter, MyCommentsFragment>() {
        private val smileHelper: CommentSmileState
        private val position: Int
        override fun onErrorResponse(
            target: MyCommentsFragment,
            status: Int,
            error: FunCorpRestError?
        ) {
            super.onErrorResponse(target, status, error)
            if (error == null) {
                return
            }
            // For example, status 403 with "already_unsmiled" restores the unsmile state.
            // "you_are_blocked" resets the state and restores the smile. Any other 403 error
            // changes no state but still rebinds the row.
            if (error.status == 403 || error.status == 0) {
                if ("already_unsmiled" == error.error || "not_unsmiled" == error.error || error.status == 0) {
                    smileHelper.restoreUnsmileState(comment)
                } else if ("you_are_blocked" == error.error) {
                    smileHelper.resetAndRestoreSmile(comment)
                }
                target.adapter.notifyItemChanged(position)
            }
        }

        override fun onStart(target: MyCommentsFragment) {
            super.onStart(target)
            smileHelper.toggleUnsmile(comment)
            target.adapter.notifyItemChanged(position)
        }

        /**
         * The smile state is built with the set flag that toggleUnsmile chose.
         */
        init {
            this.position = position
            smileHelper = CommentSmileState(comment, set)
        }
    }

    /**
     * Same flow as UnsmileCallback.
     */
    internal class SmileCallback(private val comment: Comment, position: Int, set: Boolean) :
        GarlaVelRestCallback<SmilesCounter, MyCommentsFragment>() {
        private val smileHelper: CommentSmileState
        private val position: Int
        override fun onErrorResponse(
            target: MyCommentsFragment,
            status: Int,
            error: FunCorpRestError?
        ) {
            super.onErrorResponse(target, status, error)
            if (error == null) {
                return
            }
            // Same checks as UnsmileCallback, except that the smile strings "already_smiled" and
            // "not_smiled" trigger restoreSmileState.
            if (error.status == 403 || error.status == 0) {
                if ("already_smiled" == error.error || "not_smiled" == error.error || error.status == 0) {
                    smileHelper.restoreSmileState(comment)
                } else {
                    if ("you_are_blocked" == error.error) {
                        smileHelper.resetAndRestoreSmile(comment)
                    }
                }
                target.adapter.notifyItemChanged(position)
            }
        }

        override fun onStart(target: MyCommentsFragment) {
            super.onStart(target)
            smileHelper.toggleSmile(comment)
            target.adapter.notifyItemChanged(position)
        }

        init {
            this.position = position
            smileHelper = CommentSmileState(comment, set)
        }
    }

    /**
     * A single object that receives every row action and turns it into a call on the enclosing
     * fragment.
     */
    private inner class CommentActionsListener : CommentSmileUnsmileActionListener<MyCommented.CommentedContent>,
        mobi.garlavel.comments.listeners.CommentActionsListener<MyCommented.CommentedContent>,
        CommentAvatarActionListener<MyCommented.CommentedContent>,
        CommentContentActionListener,
        CommentThumbActionListener<MyCommented.CommentedContent>,
        CommentRepliesActionListener<MyCommented.CommentedContent> {
        override fun onSmileClick(comment: MyCommented.CommentedContent) {
            // The adapter position of the comment is captured now, so the callback can rebind that
            // row.
            val position = adapter.findComment(comment)
            toggleSmile(comment, position)
        }

        /**
         * A long press opens the action menu, whose only active option starts deletion.
         */
        override fun onLongItemClick(comment: MyCommented.CommentedContent) {
            showCommentActions(comment)
        }

        override fun onItemClick(comment: MyCommented.CommentedContent) {
            showCommentDialog(comment, false)
        }

        override fun onAvatarClick(comment: MyCommented.CommentedContent) {
            openUserProfile(comment.user)
        }

        override fun onUnsmileClick(comment: MyCommented.CommentedContent) {
            val position = adapter.findComment(comment)
            toggleUnsmile(comment, position)
        }

        /**
         * The replies tap opens the same comment dialog as a row tap, but asks the host for the
         * bottom-sheet form.
         */
        override fun onRepliesClick(comment: MyCommented.CommentedContent) {
            showCommentDialog(comment, true)
        }

        /**
         * Navigation is suppressed while the delete dialog, the options sheet or the action menu
         * is showing, so that a tap landing under one of them does not open a thread.
         */
        override fun onContentClick(contentId: String, targetContentId: String, commentId: String) {
            val isCommentsDeleteDialogShow = mCommentsDeleteDialogController.isDialogShowing()
            val isBottomSheetDialogShow = mCommentsBottomSheetDialogController.isShowing()
            if (!isCommentsDeleteDialogShow && !isBottomSheetDialogShow && !isActionMenuShown) {
                commentsCoordinator.openCommentThread(contentId, targetContentId, commentId)
            }
        }

        /**
         * Opens the gallery only for content that passes isContentValid, which shows its own
         * message on failure.
         */
        override fun onThumbClick(comment: MyCommented.CommentedContent) {
            if (isContentValid(comment.content)) {
                openGallery(comment.content)
            }
        }

        /**
         * Must run before the adapter is created, because createAdapter passes this holder to the
         * adapter's constructor.
         */
        fun registerListeners(commentActionsHolder: CommentActionsHolder<MyCommented.CommentedContent>) {
            commentActionsHolder.commentSmileUnsmileActionListener = this
            commentActionsHolder.commentActionsListener = this
            commentActionsHolder.commentAvatarActionListener = this
            commentActionsHolder.commentContentActionListener = this
            commentActionsHolder.commentContentThumbActionListener = this
            commentActionsHolder.commentRepliesActionListener = this
        }
    }

    /**
     * WAS_CHANGE_STATE is the saved-state key for wasChangeState, and DELETE_REQUEST_TAG tags the
     * delete progress dialog.
     */
    companion object {
        private const val WAS_CHANGE_STATE = "WAS_CHANGE_STATE"
        private const val DELETE_REQUEST_TAG = "DELETE_REQUEST_TAG"
    }
}
