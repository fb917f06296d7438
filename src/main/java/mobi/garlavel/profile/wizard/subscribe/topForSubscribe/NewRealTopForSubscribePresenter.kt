/*
 * Loads users suggested for subscription and shows them in a grid inside the subscriptions
 * fragment, keeping the list's scroll position across detach and reattach. showTopForSubscribe
 * shows the loading state and fetches users, and onUsersLoaded either asks the fragment for its
 * empty state or fills the adapter and restores saved list state. detachInternal writes that state
 * to the fragment state holder or clears it, under one fixed key. Load failures go to the
 * fragment's network error handling.
 */
package mobi.garlavel.profile.wizard.subscribe.topForSubscribe

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.BaseViewPresenter
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.gallery.items.elements.users.top.creators.TorroVelAdapter
import mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment
import mobi.garlavel.rest.content.User
import mobi.garlavel.view.GridMarginDecorator

class NewRealTopForSubscribePresenter(
    private val adapterFactory: TopForSubscribeAdapterFactory,
    private val subscriptionsFragment: NewSubscriptionsFragment,
    private val topForSubscribeUsersProvider: TopForSubscribeUsersProvider,
    private val stateHolder: FragmentViewStateHolder,
    private val innerEventsTracker: InnerEventsTracker,
    renameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion
) : BaseViewPresenter<NewRealTopForSubscribePresenter.ViewHolder>(), TopForSubscribePresenter {

    override fun createViewHolder(view: View) = ViewHolder(view, adapterFactory)

    override fun ViewHolder.attachInternal(args: Bundle) {
    }

    /**
     * Needs containerView set and a GridLayoutManager on the list. Example: with 12 items and item
     * 4 first fully visible the state is saved, and with item 0 first it is cleared. A null
     * adapter or a -1 NO_POSITION result also leads to saving, since neither equals 0.
     */
    override fun ViewHolder.detachInternal() {
        val rvLayoutManager =
            containerView!!.findViewById<RecyclerView>(R.id.rvBranolinList).layoutManager
        val firstItemPosition =
            (rvLayoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()
        // keep the list position only when the list is scrolled and not known to be empty
        if (containerView!!.findViewById<RecyclerView>(R.id.rvBranolinList).adapter?.itemCount != 0 && firstItemPosition != 0) {
            stateHolder.saveState(
                TOP_FOR_SUBSCRIBE_STATE_KEY,
                containerView!!.findViewById(R.id.rvBranolinList)
            )
        } else {
            stateHolder.clearState(TOP_FOR_SUBSCRIBE_STATE_KEY)
        }
        viewHolder.unbind()
    }

    override fun showTopForSubscribe() {
        viewHolder.showLoading()
        // Users are fetched on the io scheduler and delivered on the main thread, where the
        // callbacks touch views, and the subscription is registered through addDisposable.
        val disposable = topForSubscribeUsersProvider.users
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ users: List<User> -> onUsersLoaded(users) }) { throwable: Throwable ->
                onUsersLoadFailed(
                    throwable
                )
            }
        addDisposable(disposable)
    }

    private fun onUsersLoaded(users: List<User>) {
        // An empty list goes to the fragment's empty state, and no viewed event is tracked.
        if (users.isEmpty()) {
            subscriptionsFragment.showEmptyState()
        } else {
            innerEventsTracker.trackTopForSubscribeViewed()
            // The app bar is expanded only when no list state was saved, so it is collapsed when a
            // scrolled position is about to be restored.
            viewHolder.showUsers(users, !stateHolder.isStateAvailable(TOP_FOR_SUBSCRIBE_STATE_KEY))
            // Restoring after setUsers lets the saved position apply to a list that already holds
            // the users.
            stateHolder.restoreState(TOP_FOR_SUBSCRIBE_STATE_KEY, viewHolder.containerView!!.findViewById(R.id.rvBranolinList))
        }
    }

    private fun onUsersLoadFailed(throwable: Throwable) {
        subscriptionsFragment.onFeedNetError()
    }

    class ViewHolder(
        view: View,
        adapterFactory: TopForSubscribeAdapterFactory
    ) :
        NewBaseControllerViewHolder(view) {
        private val torroVelAdapter: TorroVelAdapter = adapterFactory.create()
        /**
         * The list is looked up once at construction, while the other views are found on every
         * access, and progress and coordinator yield null without a container.
         */
        private val rvTopForSubscribe: RecyclerView =
            containerView!!.findViewById(R.id.rvBranolinList)
        private val progressView: View?
            get() = containerView?.findViewById(R.id.progressView)
        private val clBranolinCoordinator: View?
            get() = containerView?.findViewById(R.id.clBranolinCoordinator)
        private val ablTopForSubscribe: AppBarLayout
            get() = containerView!!.findViewById(R.id.ablTopForSubscribe)

        /**
         * Runs once per view holder: adds the grid margin decoration, pads the list horizontally
         * by the dp_8 size and attaches the adapter.
         */
        init {
            val marginDecorator = GridMarginDecorator(
                rvTopForSubscribe.context,
                R.dimen.dp_16,
                R.dimen.dp_16
            )
            rvTopForSubscribe.addItemDecoration(marginDecorator)
            val offsetDim = rvTopForSubscribe.resources.getDimensionPixelSize(R.dimen.dp_8)
            rvTopForSubscribe.setPadding(offsetDim, 0, offsetDim, 0)
            rvTopForSubscribe.adapter = torroVelAdapter
        }

        /**
         * Loading shows progress and hides the coordinator, and showUsers reverses both.
         */
        fun showLoading() {
            ViewUtils.setViewVisibility(progressView, true)
            ViewUtils.setViewVisibility(clBranolinCoordinator, false)
        }

        fun showUsers(users: List<User>, isAppBarExpanded: Boolean) {
            ViewUtils.setViewVisibility(progressView, false)
            ViewUtils.setViewVisibility(clBranolinCoordinator, true)
            torroVelAdapter.setUsers(users)
            ablTopForSubscribe.setExpanded(isAppBarExpanded)
        }

        override fun unbind() {
            ViewUtils.setViewsVisibility(false, progressView, clBranolinCoordinator)
            super.unbind()
        }
    }

    companion object {
        /**
         * Key under which the list state is saved, checked, restored and cleared in the state
         * holder.
         */
        private const val TOP_FOR_SUBSCRIBE_STATE_KEY = "mobi.garlavel.profile.wizard.subscribe.topForSubscribe"
    }
}
