/*
 * Loads a subscriptions user feed through the view model and shows it in a swipable list. The
 * screen switches between progress, list and error states. attach must run before detach. attach
 * builds the view holder, sets the adapter, binds the report helper with a retry that reloads, and
 * observes the feed forever. detach removes the observer and unbinds both helpers. A load with 15
 * is started only when the feed holds no value yet, so a controller that attaches again reuses the
 * data it already has.
 */
package mobi.garlavel.profile.wizard.subscribe

import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer

import butterknife.BindView

import co.`milavia`.bricks.note.controller.NoteController

import com.google.android.material.appbar.AppBarLayout

import javax.inject.Inject
import javax.inject.Provider

import mobi.garlavel.R
import mobi.garlavel.arch.ViewController
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.helpers.ReportHelper
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.profile.wizard.common.NotificationCriterion
import mobi.garlavel.profile.wizard.subscribe.viewmodel.SubscribeViewModel
import mobi.garlavel.rest.content.SubscriptionsUserFeed
import mobi.garlavel.rv.SwipableRecyclerView

class SubscribeViewController @Inject constructor(
    private val reportHelper: ReportHelper,
    private val viewModel: SubscribeViewModel,
    private val notificationCriterion: NotificationCriterion,
    userListItemViewControllerProvider: Provider<UserListItemViewController>
) : ViewController {

    companion object {}

    /**
     * Holds the bound list, progress view and app bar for one attach. Its init also stops the user
     * from dragging the app bar.
     */
    protected class ViewHolder(view: View) : BaseControllerViewHolder(view) {

        @BindView(R.id.subscribeUserList)
        lateinit var subscribeUserList: SwipableRecyclerView

        @BindView(R.id.progressView)
        lateinit var progressView: View

        @BindView(R.id.appBarLayout)
        lateinit var appBarLayout: AppBarLayout

        init {
            // Dragging the app bar is disabled
            val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            // This needs the app bar's layout params to carry an AppBarLayout.Behavior, otherwise
            // the non-null assertion throws.
            val behavior = params.behavior as AppBarLayout.Behavior?
            behavior!!.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return false
                }
            })
        }
    }

    /**
     * The adapter is created once per controller, so it keeps its items across detach and attach
     * cycles.
     */
    private val userAdapter = UserListSubscribeAdapter(userListItemViewControllerProvider) { }

    /**
     * A single observer instance, so that removeObserver in detach matches the exact object added
     * in attach.
     */
    private val usersObserver = UsersObserver()

    private lateinit var viewHolder: ViewHolder

    override fun attach(view: View) {
        viewHolder = ViewHolder(view)
        viewHolder.subscribeUserList.adapter = userAdapter
        reportHelper.bind(view)
        // Retry repeats the same request as the first load, with 15.
        reportHelper.retryListener = ReportHelper.RetryListener { viewModel.load(15) }
        // observeForever is not tied to a lifecycle, so the observer stays active until detach
        // removes it. A value already held is delivered right away.
        viewModel.userFeed.observeForever(usersObserver)
        // A value that is already present, whether success, loading or error, is shown as is and
        // is not loaded again.
        if (viewModel.userFeed.value == null) {
            viewModel.load(15)
        }
    }

    override fun detach() {
        viewModel.userFeed.removeObserver(usersObserver)
        reportHelper.unbind()
        viewHolder.unbind()
    }

    inner class UsersObserver : Observer<Resource<SubscriptionsUserFeed>?> {

        override fun onChanged(resource: Resource<SubscriptionsUserFeed>?) {
            // A null resource changes nothing on screen.
            resource ?: return

            when {
                // Success hides the error and progress and replaces the adapter's items with the
                // feed's list.
                Resource.isSuccessWithData(resource) -> {
                    reportHelper.hideError()
                    viewHolder.progressView.visibility = View.GONE
                    viewHolder.subscribeUserList.visibility = View.VISIBLE

                    resource.data?.let { data ->
                        userAdapter.setItems(data.list)
                    }
                }
                // While loading, the list is hidden behind the progress view.
                Resource.isLoading(resource) -> {
                    reportHelper.hideError()
                    viewHolder.subscribeUserList.visibility = View.GONE
                    viewHolder.progressView.visibility = View.VISIBLE
                }
                else -> {
                    reportHelper.showError()
                    viewHolder.progressView.visibility = View.GONE
                    viewHolder.subscribeUserList.visibility = View.GONE

                    // The snackbar on the root view appears only when the notification criterion
                    // allows it. The error view shows either way.
                    if (notificationCriterion.needShowNotification()) {
                        NoteController.snacks()
                            .showNotification(viewHolder.view, R.string.error_webapps_general, 0)
                    }
                }
            }
        }
    }
}
