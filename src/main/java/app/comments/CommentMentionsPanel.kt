/*
 * Drives the mention-suggestion panel of the comment input: it loads users from the REST API,
 * shows them or a hint text, and slides a bottom sheet in and out. bind must run first, since
 * every view access goes through requireViewHolder, and release undoes it. Queries go to the inner
 * loader, whose pages reach onMentionsLoaded through a BehaviorSubject, and the paginator attached
 * to the list may call the loader's onStart for further pages. The sheet controller starts the
 * sheet hidden, collapses it after the next layout that follows showPanel, and hides it on
 * hidePanel.
 */
package app.comments

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.adapters.MentionsAdapter
import app.profile2.AvatarUrlResolver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import rx.ext.disposeSafely
import rx.ext.isNotDisposed
import app.results.LoggingErrorConsumer
import app.results.subscribeObservable
import com.americasbestpics.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import events.intent.CallbackHandler
import mobi.garlavel.rest.content.SearchUsersResponse
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import pagination.PaginationHelper
import swipe.SwipeController

class CommentMentionsPanel(fragment: Fragment, avatarUrlProvider: AvatarUrlResolver) {

    private val loader = CommentMentionsLoader()
    private val adapter: MentionsAdapter = MentionsAdapter(fragment, avatarUrlProvider)
    private val bottomSheetController: BottomSheetController = BottomSheetController()
    /**
     * Both strings are read with context!!, so the panel must be built while the fragment has a
     * context, or construction throws.
     */
    private val assertHint = fragment.context!!.getString(R.string.mention_panel_hint_assert)
    private val tutorialHint = fragment.context!!.getString(R.string.mention_panel_hint_tutorial)
    /**
     * The loader serves as both the paging callback and the loading-status source, and the item
     * counter reads this panel's adapter.
     */
    private val paginator: PaginationHelper = PaginationHelper(MentionsItemCounter(), loader, loader).apply {
        setLoadThreshold(15)
    }

    private var inputViewHolder: CommentInputViewHolder? = null
    private var subscription: Disposable? = null

    /**
     * Runs on the main thread for each page. The loader's doOnNext has already stored that page's
     * hasNext, so setHasMore sees the value for this very page. Showing the list also replaces any
     * hint, e.g. after showHint started its empty-query load.
     */
    private fun onMentionsLoaded(users: List<User>) {
        paginator.setHasMore(loader.hasMore)
        requireViewHolder().hintText.visibility = View.GONE
        requireViewHolder().mentionView.visibility = View.VISIBLE
        adapter.setUsers(users)
    }

    /**
     * Throws IllegalArgumentException when called before bind or after release.
     */
    private fun requireViewHolder(): CommentInputViewHolder {
        return requireNotNull(inputViewHolder)
    }

    /**
     * Each call re-arms the one-shot layout listener, so the sheet is collapsed after the next
     * layout pass.
     */
    private fun showPanel() {
        requireViewHolder().mentionsRoot.visibility = View.VISIBLE
        bottomSheetController.attachLayoutListener()
    }

    /**
     * inputViewHolder is stored before the first requireViewHolder call below. getUsers swaps in a
     * new subject, so only this subscription receives pages.
     */
    fun bind(commentsInputViewHolder: CommentInputViewHolder, mentionClickListener: MentionsAdapter.MentionListener) {
        adapter.setListener(mentionClickListener)
        inputViewHolder = commentsInputViewHolder
        requireViewHolder().mentionView.setAdapter(adapter)
        bottomSheetController.attach(commentsInputViewHolder)
        subscription = loader.getUsers().subscribe(::onMentionsLoaded)
        paginator.attach(requireViewHolder().mentionView)
    }

    /**
     * Besides setting the tutorial text, this starts an empty-query load of the user's own
     * mentions. When that page arrives, onMentionsLoaded hides the hint and shows the list.
     */
    fun showHint() {
        showPanel()
        val holder = requireViewHolder()
        holder.hintText.text = tutorialHint
        holder.mentionView.visibility = View.GONE
        holder.hintText.visibility = View.VISIBLE
        adapter.clear()
        loader.search("")
    }

    /**
     * Disposing the subscription also disposes the request in flight, through getUsers'
     * doOnDispose. loader.reset clears the query, so the loader starts nothing until the next
     * search.
     */
    fun release() {
        bottomSheetController.detach()
        paginator.detach()
        requireViewHolder().mentionView.setAdapter(null)
        subscription.disposeSafely()
        subscription = null
        loader.reset()
        inputViewHolder = null
    }

    /**
     * The views are hidden at once, while the sheet's own hide is posted to the main-thread
     * handler, which first drops any pending collapse.
     */
    fun hidePanel() {
        adapter.clear()
        requireViewHolder().mentionView.visibility = View.GONE
        requireViewHolder().hintText.visibility = View.GONE
        requireViewHolder().mentionsRoot.visibility = View.GONE
        bottomSheetController.scheduleHide()
    }

    /**
     * The old list is cleared at once, and the first page for the query fills it when
     * onMentionsLoaded runs.
     */
    fun search(query: String) {
        showPanel()
        adapter.clear()
        loader.search(query)
    }

    /**
     * Unlike showHint, this starts no load; only the hint text and the list visibility change.
     */
    fun showAssertHint() {
        showPanel()
        val holder = requireViewHolder()
        adapter.clear()
        holder.hintText.text = assertHint
        holder.mentionView.visibility = View.GONE
        holder.hintText.visibility = View.VISIBLE
    }

    /**
     * Sets the same views as showHint but loads no mentions.
     */
    fun showTutorialHint() {
        showPanel()
        requireViewHolder().apply {
            adapter.clear()
            hintText.text = tutorialHint
            mentionView.visibility = View.GONE
            hintText.visibility = View.VISIBLE
        }
    }

    /**
     * Fetches mention users page by page. query, nextCursor and hasMore describe the current
     * search, and a null query means nothing is to be loaded.
     */
    private class CommentMentionsLoader : SwipeController.SwipeCallback, SwipeController.StatusProvider {
        companion object {
            private val logger = LoggingErrorConsumer("CommentMentionsListController")
        }

        var hasMore = true
            private set
        /**
         * Replaced in getUsers, so pages go to the subject made by the latest getUsers call.
         */
        private var users = BehaviorSubject.create<List<User>>()
        private var query: String? = null
        private var nextCursor: String? = null
        private var request: Disposable? = null

        /**
         * Starts one page request only when none is running and more pages remain. The empty-query
         * branch asks for 10 items and a search asks for 20, and both pass the stored cursor,
         * which is null for the first page. doOnNext stores the paging data before onUsersLoaded
         * publishes the list.
         */
        override fun onStart() {
            if (!isLoading && hasMore) {
                val currentQuery = query ?: return
                request.disposeSafely()
                // An empty query lists the user's own mentions instead of searching
                request = (if (currentQuery.isEmpty()) GarlaVelRestRequestRx.Users.myMentions(10, null, nextCursor)
                else GarlaVelRestRequestRx.Search.searchMentionUsers(currentQuery, 20, null, nextCursor))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(::updatePaging)
                    .subscribeObservable(::onUsersLoaded, logger)
            }
        }

        /**
         * Leaves any running request alone. With query set to null, onStart returns without
         * loading.
         */
        fun reset() {
            query = null
            nextCursor = null
            hasMore = true
        }

        /**
         * True while the last request's disposable is not disposed; disposeRequest makes this
         * false at once.
         */
        override val isLoading: Boolean
            get() = request.isNotDisposed

        override fun onEnd() {
        }

        override fun isSwipeLocked(): Boolean {
            return false
        }

        /**
         * Starts over: the cursor and hasMore are reset and the running request is disposed, so
         * isLoading does not block onStart and the first page loads. For example, typing "ab" then
         * "abc" cancels the "ab" request.
         */
        fun search(query: String) {
            this.query = query
            nextCursor = null
            hasMore = true
            disposeRequest()
            onStart()
        }

        private fun disposeRequest() {
            request.disposeSafely()
        }

        private fun onUsersLoaded(response: RestResponse<out SearchUsersResponse>) {
            users.onNext(response.data.list)
        }

        /**
         * nextCursor is the cursor the next onStart sends, and hasMore comes from the response's
         * hasNext.
         */
        private fun updatePaging(response: RestResponse<out SearchUsersResponse>) {
            nextCursor = response.data.paging.cursors.next
            hasMore = response.data.hasNext()
        }

        /**
         * Each call makes a new subject and swaps it in, so an earlier subscriber keeps its old
         * subject and gets no further pages. Disposing the returned observable disposes the
         * running request.
         */
        fun getUsers(): Observable<List<User>> {
            return BehaviorSubject.create<List<User>>().also {
                users = it
            }.doOnDispose {
                disposeRequest()
            }
        }
    }

    /**
     * Gives the paginator the adapter's current item count as openPosition and 0 as closePosition.
     */
    private inner class MentionsItemCounter : SwipeController.IndexProvider {
        override val openPosition: Int
            get() = adapter.itemCount
        override val closePosition: Int
            get() = 0
    }

    /**
     * Runs the bottom sheet on mentionContainer. All delayed steps go through one main-looper
     * handler, so scheduleHide and attachLayoutListener can cancel each other's pending posts.
     */
    private inner class BottomSheetController {
        private lateinit var behavior: BottomSheetBehavior<FrameLayout>
        private val handler = CallbackHandler(Looper.getMainLooper())
        private var layoutListener: View.OnLayoutChangeListener? = null
        private val collapseRunnable = Runnable {
            collapseSheet()
        }
        private val hideRunnable = Runnable {
            hideSheet()
        }

        /**
         * Clears pending posts, such as a hide from hidePanel, and swaps in a fresh layout
         * listener. The old one is removed first, so at most one is registered.
         */
        fun attachLayoutListener() {
            handler.removeCallbacksAndMessages(null)
            layoutListener?.let {
                requireViewHolder().mentionContainer.removeOnLayoutChangeListener(it)
            }
            layoutListener =
                View.OnLayoutChangeListener { v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
                    onLayoutChanged(
                        v,
                        left,
                        top,
                        right,
                        bottom,
                        oldLeft,
                        oldTop,
                        oldRight,
                        oldBottom
                    )
                }
            requireViewHolder().mentionContainer.addOnLayoutChangeListener(layoutListener)
        }

        /**
         * Must run before the other methods, since behavior is lateinit. The sheet starts hidden,
         * and each value the adapter reports through its count listener is set as the peek height,
         * which BottomSheetBehavior takes in pixels.
         */
        fun attach(commentInputViewHolder: CommentInputViewHolder) {
            behavior =
                BottomSheetBehavior.from(
                    commentInputViewHolder.mentionContainer
                ).apply {
                    setState(BottomSheetBehavior.STATE_HIDDEN)
                }
            adapter.setOnCountChangedListener {
                applyState(it)
            }
        }

        // Collapses the sheet once the container has been laid out again
        private fun onLayoutChanged(
            view: View?, left: Int,
            top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            // Removing itself makes the listener one-shot. The collapse is posted rather than run
            // here, so it happens after the current layout pass.
            requireViewHolder().mentionContainer.removeOnLayoutChangeListener(layoutListener)
            handler.post(collapseRunnable)
        }

        private fun applyState(state: Int) {
            behavior.peekHeight = state
        }

        /**
         * Acts only from states other than collapsed or expanded, such as hidden or settling, so a
         * sheet that is already open is left alone. hideable is then turned off so the sheet
         * cannot be swiped away.
         */
        private fun collapseSheet() {
            if (behavior.state != BottomSheetBehavior.STATE_COLLAPSED
                && behavior.state != BottomSheetBehavior.STATE_EXPANDED
            ) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                behavior.setHideable(false)
            }
        }

        /**
         * hideable must be true before STATE_HIDDEN is requested, because BottomSheetBehavior will
         * not hide a sheet that is not hideable.
         */
        private fun hideSheet() {
            if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                return
            }
            behavior.setHideable(true)
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        }

        /**
         * Drops any pending collapse before posting the hide, so a quick show followed by a hide
         * ends with the sheet hidden.
         */
        fun scheduleHide() {
            handler.removeCallbacksAndMessages(null)
            handler.post(hideRunnable)
        }

        /**
         * Cancels posted steps, the count and layout listeners, and any running animation on the
         * container. behavior itself is left in its current state.
         */
        fun detach() {
            handler.removeCallbacksAndMessages(null)
            adapter.setOnCountChangedListener(null)
            layoutListener?.let {
                requireViewHolder().mentionContainer.removeOnLayoutChangeListener(it)
            }
            layoutListener = null
            val animation = requireViewHolder().mentionContainer.animation
            animation?.cancel()
        }
    }
}
