/*
 * Drives a mention-suggestion panel shown in a bottom sheet below the comment input. attach binds
 * the adapter, sheet behavior and pagination to a view holder and subscribes to result pages;
 * detach undoes that and resets the loader. The public methods switch the panel between a hint
 * text, a list of users loaded by query, or a hidden sheet. MentionsPaginationSource fetches pages
 * over REST and pushes each page through a subject, and the attach subscription swaps the hint for
 * the list. attach must run before any other public method, because viewHolder is lateinit.
 */
package mobi.garlavel.comments.controllers

import android.os.Looper
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import co.`milavia`.bricks.extras.os.WeakHandler
import co.`milavia`.bricks.paginator.retro.pagination.Pagination
import co.`milavia`.bricks.rx.LogErrorConsumer
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.isRunning
import co.`milavia`.bricks.utils.safeDispose

import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.comments.adapters.MentionsAdapter
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.pagination.PaginationController
import mobi.garlavel.profile.wizard.AvatarUrlProvider
import mobi.garlavel.rest.content.SearchUsersResponse
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

@FragmentScope
class CommentMentionsListController @Inject constructor(
        fragment: Fragment,
        renameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion,
        avatarUrlProvider: AvatarUrlProvider) {

    private val sheetController = MentionsSheetController()
    private val mentionsSource = MentionsPaginationSource()

    private val adapter = MentionsAdapter(fragment, renameSubscribeToFollowCriterion.isRenameSubscribeToFollowEnabled, avatarUrlProvider)
    /**
     * mentionsSource is passed twice because it serves both as the load callback and as the
     * loading-status provider.
     */
    private val paginationController = PaginationController(LoaderPositionProvider(), mentionsSource, mentionsSource)

    private val assertHint: String
    private val tutorialHint: String

    private lateinit var viewHolder: CommentsInputViewHolder
    private var searchSubscription: Disposable? = null

    init {
        // context!! throws if the fragment has no context when this controller is constructed.
        assertHint = fragment.context!!.getString(R.string.mention_panel_hint_assert)
        tutorialHint = fragment.context!!.getString(R.string.mention_panel_hint_tutorial)
        paginationController.setThreshold(15)
    }

    fun attach(commentsInputViewHolder: CommentsInputViewHolder, mentionClickListener: MentionsAdapter.OnUserMentionClickListener) {
        adapter.setOnUserMentionClickListener(mentionClickListener)

        this.viewHolder = commentsInputViewHolder
        viewHolder.mentionView.adapter = adapter

        sheetController.attachSheet(commentsInputViewHolder)
        // Each page arrives after doOnNext has updated hasNext, so hasMore() here already reflects
        // the page just received. For example, a last page with hasNext false turns load-more off.
        searchSubscription = mentionsSource.observeResults().subscribe {
            paginationController.setLoadMore(mentionsSource.hasMore())
            this.viewHolder.hintText.visibility = View.GONE
            this.viewHolder.mentionView.visibility = View.VISIBLE
            adapter.setUsers(it)
        }
        paginationController.attach(viewHolder.mentionView)
    }

    fun detach() {
        sheetController.detach()

        paginationController.detach()

        viewHolder.mentionView.adapter = null

        // Disposing this subscription also cancels any in-flight load, through the doOnDispose
        // hook in observeResults.
        searchSubscription.safeDispose()
        searchSubscription = null

        // reset clears the query, so scroll-triggered loads do nothing until the next search.
        mentionsSource.reset()
    }

    fun hide() {
        // Resetting cancels a pending load so its page cannot re-show the list after hiding.
        mentionsSource.reset()
        adapter.clear()
        viewHolder.mentionView.visibility = View.GONE
        viewHolder.hintText.visibility = View.GONE
        viewHolder.mentionsRoot.visibility = View.GONE
        sheetController.scheduleHide()
    }

    fun showTutorial() {
        // No search is started, so the hint stays until another method replaces it.
        mentionsSource.reset()
        showMentions()
        adapter.clear()
        viewHolder.hintText.text = tutorialHint
        viewHolder.mentionView.visibility = View.GONE
        viewHolder.hintText.visibility = View.VISIBLE
    }

    fun search(query: String) {
        showMentions()
        adapter.clear()
        mentionsSource.search(query)
    }

    /**
     * The hint stays visible until the first page arrives, when the attach subscription hides it.
     * An empty query selects the user's own mentions endpoint.
     */
    fun defaultSearch() {
        showMentions()
        viewHolder.hintText.text = tutorialHint
        viewHolder.mentionView.visibility = View.GONE
        viewHolder.hintText.visibility = View.VISIBLE
        adapter.clear()
        mentionsSource.search("")
    }

    fun showAssert() {
        mentionsSource.reset()
        showMentions()
        adapter.clear()
        viewHolder.hintText.text = assertHint
        viewHolder.mentionView.visibility = View.GONE
        viewHolder.hintText.visibility = View.VISIBLE
    }

    /**
     * Makes the root visible and arms a one-shot layout listener that collapses the sheet after
     * the next layout pass.
     */
    private fun showMentions() {
        viewHolder.mentionsRoot.visibility = View.VISIBLE
        sheetController.attachLayoutListener()
    }

    private inner class MentionsSheetController {

        /**
         * All sheet state changes are posted here, and each entry point first clears pending
         * callbacks so the most recent request wins. For example, hide followed quickly by search
         * drops the queued hide.
         */
        private val handler = WeakHandler(Looper.getMainLooper())

        private lateinit var behavior: BottomSheetBehavior<FrameLayout>
        private val collapseRunnable = Runnable { collapseSheet() }
        private val hideRunnable = Runnable { hideSheet() }

        private var layoutListener: View.OnLayoutChangeListener? = null

        fun attachSheet(viewHolder: CommentsInputViewHolder) {
            // The sheet starts hidden until showMentions triggers a collapse.
            behavior = BottomSheetBehavior.from(viewHolder.mentionContainer).apply {
                state = BottomSheetBehavior.STATE_HIDDEN
            }
            // The collapsed peek height tracks the height reported by the adapter.
            adapter.setOnHeightChangeListener { behavior.peekHeight = it }
        }

        fun scheduleHide() {
            handler.removeCallbacksAndMessages(null)
            handler.post(hideRunnable)
        }

        // Collapses the sheet once after the next layout pass of the container
        fun attachLayoutListener() {
            handler.removeCallbacksAndMessages(null)

            // Removing the previous listener keeps repeated show calls from stacking several
            // listeners.
            if (layoutListener != null) {
                viewHolder.mentionContainer.removeOnLayoutChangeListener(layoutListener)
            }
            layoutListener = object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, i: Int, i1: Int, i2: Int, i3: Int, i4: Int, i5: Int, i6: Int, i7: Int) {
                    onLayoutChanged(view, i, i1, i2, i3, i4, i5, i6, i7)
                }
            }
            viewHolder.mentionContainer.addOnLayoutChangeListener(layoutListener)
        }

        fun detach() {
            handler.removeCallbacksAndMessages(null)
            adapter.setOnHeightChangeListener(null)
            viewHolder.mentionContainer.animation?.cancel()
        }

        private fun onLayoutChanged(view: View, i: Int, i1: Int, i2: Int, i3: Int, i4: Int, i5: Int, i6: Int, i7: Int) {
            // The listener removes itself, so each attachLayoutListener call yields at most one
            // collapse.
            viewHolder.mentionContainer.removeOnLayoutChangeListener(layoutListener)
            handler.post(collapseRunnable)
        }

        private fun collapseSheet() {
            // An expanded sheet is left as is. Hidden, dragging or settling states are moved to
            // collapsed, and the sheet is made non-hideable so it cannot be swiped away.
            if (behavior.state != BottomSheetBehavior.STATE_COLLAPSED && behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                behavior.isHideable = false
            }
        }

        private fun hideSheet() {
            if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) return
            // BottomSheetBehavior does not accept STATE_HIDDEN while isHideable is false, so the
            // flag is set first.
            behavior.isHideable = true
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    private inner class LoaderPositionProvider : Pagination.PositionProvider {
        /**
         * The loader sits after the last user row. Loading from the start is never used, so its
         * position is fixed at 0.
         */
        override fun getLoaderPosition(): Int = adapter.itemCount
        override fun getLoaderPositionFromStart(): Int = 0
    }

    private class MentionsPaginationSource : Pagination.Callback, Pagination.StatusProvider {

        /**
         * This is a var because observeResults replaces the subject on every attach, so a new
         * subscriber never receives a page replayed from an earlier attach.
         */
        private var usersSubject = BehaviorSubject.create<List<User>>()

        private var query: String? = null
        private var nextCursor: String? = null
        /**
         * This starts true so the first onLoadMore after a search is allowed to run.
         */
        private var hasNext = true

        private var loadDisposable: Disposable? = null

        fun reset() {
            loadDisposable.safeDispose()
            query = null
            nextCursor = null
            hasNext = true
        }

        fun hasMore(): Boolean = hasNext

        fun observeResults(): Observable<List<User>> {
            usersSubject = BehaviorSubject.create<List<User>>()
            return usersSubject.doOnDispose(::disposeLoad)
        }

        /**
         * Only forward paging is supported, and loading from the start is a no-op.
         */
        override fun isLoadingFromStart() = false

        override fun isLoading() = loadDisposable.isRunning

        override fun onLoadMoreFromStart() = Unit

        override fun onLoadMore() {
            if (isLoading() || !hasNext) return

            // A null query means reset ran and no search is active.
            val query = query ?: return

            loadDisposable.safeDispose()

            // An empty query fetches the user's own mentions in pages of 10. Any other query
            // searches in pages of 20. A null cursor requests the first page.
            val call = if (query.isEmpty()) GarlaVelRestRequestRx.Users.myMentions(10, null, nextCursor)
            else GarlaVelRestRequestRx.Search.searchMentionUsers(query, 20, null, nextCursor)

            // The request runs on the io scheduler and results are observed on the main thread.
            // Errors are only logged, leaving the cursor and hasNext unchanged, so a later
            // onLoadMore retries the same page.
            loadDisposable = call
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { response ->
                        setNextCursor(response.data.paging.cursors.next)
                        setHasNext(response.data.hasNext())
                    }
                    .exSubscribe({ emitUsers(it) }, errorLogger)
        }

        fun search(query: String) {
            // The old load is disposed first, so its results cannot arrive under the new query.
            // This also keeps isLoading() from blocking the new request.
            loadDisposable.safeDispose()
            this.query = query
            nextCursor = null
            hasNext = true
            onLoadMore()
        }

        private fun emitUsers(res: RestResponse<SearchUsersResponse>) = usersSubject.onNext(res.data.list)
        private fun setNextCursor(nextCursor: String?) { this.nextCursor = nextCursor }
        private fun setHasNext(hasNext: Boolean) { this.hasNext = hasNext }
        private fun disposeLoad() { loadDisposable.safeDispose() }

        companion object {
            /**
             * Tags logged load errors with this controller's name.
             */
            private val errorLogger = LogErrorConsumer("CommentMentionsListController")
        }
    }
}
