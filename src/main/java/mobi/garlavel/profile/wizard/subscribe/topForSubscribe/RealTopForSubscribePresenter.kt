/*
 * Shows a grid of users from TopForSubscribeUsersProvider inside the subscriptions screen, and
 * keeps the list's view state across detach and re-attach. showTopForSubscribe first puts the view
 * holder into its loading state. It then fetches users on an IO thread and handles the result on
 * the main thread. An empty list or an error is handed back to SubscriptionsFragment, while a
 * non-empty list fills the adapter and restores any saved state. detachInternal saves or clears
 * that state under one tag in FragmentViewStateHolder before unbinding, and onUsersLoaded reads it
 * back, so the tag links the two paths.
 */
package mobi.garlavel.profile.wizard.subscribe.topForSubscribe

import android.os.Bundle
import android.view.View
import android.widget.TextView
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
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.items.elements.users.top.creators.TorroVelAdapter
import mobi.garlavel.gallery.subscriptions.SubscriptionsFragment
import mobi.garlavel.rest.content.User
import mobi.garlavel.view.GridMarginDecorator

@GalleryScope
class RealTopForSubscribePresenter(
    private val adapterFactory: TopForSubscribeAdapterFactory,
    private val subscriptionsFragment: SubscriptionsFragment,
    private val topForSubscribeUsersProvider: TopForSubscribeUsersProvider,
    private val stateHolder: FragmentViewStateHolder,
    private val innerEventsTracker: InnerEventsTracker,
    private val renameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion
) : BaseViewPresenter<RealTopForSubscribePresenter.ViewHolder>(), TopForSubscribePresenter {

    /**
     * Each view holder builds its own adapter from the factory in its constructor.
     */
    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view, adapterFactory)

    override fun ViewHolder.attachInternal(args: Bundle) {
        // The title is chosen on every attach: follow wording when the rename criterion is on,
        // subscribe wording otherwise.
        containerView!!.findViewById<TextView>(R.id.tvBranolinListTitle).setText(
            if (renameSubscribeToFollowCriterion.isRenameSubscribeToFollowEnabled) {
                R.string.top_creators_follow_title
            } else {
                R.string.top_creators_subscribe_title
            }
        )
    }

    override fun ViewHolder.detachInternal() {
        val rvBranolinList = containerView!!.findViewById<RecyclerView>(R.id.rvBranolinList)
        val layoutManager = rvBranolinList.layoutManager as GridLayoutManager
        // A value of 0 means the first item is fully visible, so the list sits at its top. If no
        // item is fully visible, the method returns RecyclerView.NO_POSITION, which falls through
        // to saving.
        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        // An empty adapter or a list at its top leaves nothing worth restoring, so any earlier
        // state is dropped. A null adapter makes the left test null == 0, which is false.
        if (rvBranolinList.adapter?.itemCount == 0 || firstVisibleItemPosition == 0) {
            stateHolder.clearState(LIST_STATE_TAG)
        } else {
            // The RecyclerView's state is stored under LIST_STATE_TAG, where onUsersLoaded will
            // look for it on the next load.
            stateHolder.saveState(LIST_STATE_TAG, containerView!!.findViewById(R.id.rvBranolinList))
        }
        // Unbinding comes after the state is saved, because unbind hides the progress and content
        // views.
        viewHolder.unbind()
    }

    override fun showTopForSubscribe() {
        // The content area is hidden and the progress view shown before the request starts, so
        // stale rows are not visible while loading.
        viewHolder.showLoading()

        // The subscription is registered with the base presenter through addDisposable rather than
        // held locally.
        addDisposable(
            topForSubscribeUsersProvider.users
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { users -> onUsersLoaded(users) },
                    { error -> onUsersError(error) }
                )
        )
    }

    private fun onUsersLoaded(users: List<User>) {
        // An empty result never reaches the grid. The fragment shows its empty report instead, and
        // no viewed event is tracked.
        if (users.isEmpty()) {
            subscriptionsFragment.forceShowEmptyReport()
        } else {
            innerEventsTracker.trackTopForSubscribeViewed()
            // The app bar is expanded only when no saved state exists. When state is about to be
            // restored, it is collapsed instead.
            viewHolder.showUsers(users, !stateHolder.isStateAvailable(LIST_STATE_TAG))
            // This runs after showUsers, so the adapter already holds the items when the state is
            // applied.
            stateHolder.restoreState(LIST_STATE_TAG, viewHolder.containerView!!.findViewById(R.id.rvBranolinList))
        }
    }

    private fun onUsersError(error: Throwable) {
        // The error value is not inspected; every failure goes to the fragment's network error
        // handling.
        subscriptionsFragment.onFeedNetError()
    }

    class ViewHolder(view: View, adapterFactory: TopForSubscribeAdapterFactory) : NewBaseControllerViewHolder(view) {

        private val adapter: TorroVelAdapter = adapterFactory.create()

        init {
            val rvList = containerView!!.findViewById<RecyclerView>(R.id.rvBranolinList)
            // The decoration and padding are added once here. Adding the decoration again on each
            // show would stack the margins.
            rvList.addItemDecoration(GridMarginDecorator(rvList.context, R.dimen.dp_16, R.dimen.dp_16))
            val listPadding = rvList.resources.getDimensionPixelSize(R.dimen.dp_8)
            rvList.setPadding(listPadding, 0, listPadding, 0)
            rvList.adapter = adapter
        }

        fun showLoading() {
            ViewUtils.setViewVisibility(containerView?.findViewById(R.id.progressView), true)
            ViewUtils.setViewVisibility(containerView?.findViewById(R.id.clBranolinCoordinator), false)
        }

        fun showUsers(users: List<User>, isAppBarExpanded: Boolean) {
            ViewUtils.setViewVisibility(containerView?.findViewById(R.id.progressView), false)
            ViewUtils.setViewVisibility(containerView?.findViewById(R.id.clBranolinCoordinator), true)
            adapter.setUsers(users)
            containerView!!.findViewById<AppBarLayout>(R.id.ablTopForSubscribe).setExpanded(isAppBarExpanded)
        }

        override fun unbind() {
            // Both the progress and content views are hidden on unbind, leaving neither visible
            // until the next showLoading or showUsers.
            val headerGone = mutableListOf<View?>(
                containerView?.findViewById(R.id.progressView),
                containerView?.findViewById(R.id.clBranolinCoordinator)
            )
            ViewUtils.setViewsVisibility(false, *headerGone.toTypedArray())
            super.unbind()
        }

    }

    companion object {
        /**
         * This single key is shared by save, clear, restore and the availability check.
         */
        private const val LIST_STATE_TAG = "mobi.garlavel.profile.wizard.subscribe.topForSubscribe"
    }
}
