/*
 * Drives the preference list screen from a view model it shares with the actions holder. attach
 * binds the views, wires the list binder and error reporter, and subscribes two observers; detach
 * undoes each step. Content resources switch the screen between progress, data and error states.
 * Results of applying a change only show up as a snackbar on error. Item clicks go through the
 * actions holder into the same view model, whose apply state then reaches ApplyStateObserver.
 */
package mobi.garlavel.profile.wizard.prefer

import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer

import butterknife.BindView

import co.`milavia`.bricks.note.controller.NoteController

import com.google.android.material.appbar.AppBarLayout

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.ViewController
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.helpers.ReportHelper
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.profile.settings.content.binders.ContentPreferenceListViewBinder
import mobi.garlavel.profile.settings.content.criterions.ContentPreferenceCriterion
import mobi.garlavel.profile.settings.content.model.entities.ContentPreference
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem
import mobi.garlavel.profile.settings.content.viewmodel.ContentPreferenceViewModel
import mobi.garlavel.profile.wizard.common.NotificationCriterion
import mobi.garlavel.rv.SwipableRecyclerView
import mobi.garlavel.util.viewholder.safeUnbind
import mobi.garlavel.view.progress.DelayedProgressBar

class PreferViewController @Inject constructor(
    private val reportHelper: ReportHelper,
    private val contentPreferenceViewModel: ContentPreferenceViewModel,
    private val contentPreferenceCriterion: ContentPreferenceCriterion,
    private val notificationCriterion: NotificationCriterion,
    private val actionsHolder: PreferActionsHolder,
    private val listBinder: ContentPreferenceListViewBinder
) : ViewController {

    /**
     * Set in attach; detach and both observers would throw if they ran before it.
     */
    private lateinit var viewHolder: PreferViewController.ViewHolder

    /**
     * Kept as fields so detach removes the same instances that attach registered.
     */
    private val contentItemsObserver = ContentItemsObserver()

    private val applyStateObserver = ApplyStateObserver()

    override fun attach(view: View) {
        viewHolder = PreferViewController.ViewHolder(view).also {
            listBinder.attach(it.preferenceList!!)
            listBinder.setOnItemClicked(ItemClickHandler())
        }
        reportHelper.bind(view)
        // Retry always reloads, unlike the first load below, which depends on the criterion.
        reportHelper.retryListener = object : ReportHelper.RetryListener {
            override fun onRetryClicked() {
                contentPreferenceViewModel.load()
            }
        }
        // observeForever ignores lifecycles, so these registrations stay active and keep this
        // controller referenced until detach removes them.
        contentPreferenceViewModel.content.observeForever(contentItemsObserver)
        contentPreferenceViewModel.application.observeForever(applyStateObserver)
        // When the criterion declines a load, a value the LiveData already holds is still
        // delivered to the observers just registered.
        if (contentPreferenceCriterion.shouldLoadNewContent()) {
            contentPreferenceViewModel.load()
        }
    }

    /**
     * Observers are removed first so no callback touches views after safeUnbind clears them at the
     * end.
     */
    override fun detach() {
        contentPreferenceViewModel.application.removeObserver(applyStateObserver)
        contentPreferenceViewModel.content.removeObserver(contentItemsObserver)
        reportHelper.unbind()
        listBinder.setOnItemClicked(null)
        listBinder.detach()
        viewHolder.safeUnbind()
    }

    /**
     * Adapts the binder's function-typed click callback to the actions holder.
     */
    private inner class ItemClickHandler : (ContentPreferenceItem) -> Unit {
        override fun invoke(item: ContentPreferenceItem) {
            actionsHolder.onItemClicked(item)
        }
    }

    class ViewHolder(view: View) : BaseControllerViewHolder(view) {

        @JvmField
        @BindView(R.id.appBarLayout)
        var appBarLayout: AppBarLayout? = null

        @JvmField
        @BindView(R.id.preferenceList)
        var preferenceList: SwipableRecyclerView? = null

        @JvmField
        @BindView(com.americasbestpics.R.id.progressView)
        var progressView: DelayedProgressBar? = null

        /**
         * Runs during construction, so appBarLayout must already be non-null here, and the cast
         * fails unless the layout params carry an AppBarLayout.Behavior.
         */
        init {
            // The app bar must not be collapsed by dragging it
            (appBarLayout!!.layoutParams as CoordinatorLayout.LayoutParams).apply {
                (behavior as AppBarLayout.Behavior).apply {
                    setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                        override fun canDrag(appBarLayout: AppBarLayout) = false
                    })
                }
            }
        }
    }

    inner class ContentItemsObserver : Observer<Resource<ContentPreference>?> {
        override fun onChanged(resource: Resource<ContentPreference>?) {
            // A null resource is ignored, leaving the screen as it was.
            resource ?: return

            // The binder receives the status on every update, before the branch below picks a
            // screen state.
            listBinder.bindStatus(resource.status)
            when {
                Resource.isSuccessWithData(resource) -> {
                    reportHelper.hideError()
                    viewHolder.progressView!!.visibility = View.GONE
                    // Data is checked for null again; types and categories are always bound
                    // together.
                    resource.data?.let { listBinder.bindData(it.types, it.categories) }
                }
                Resource.isLoading(resource) -> {
                    reportHelper.hideError()
                    viewHolder.progressView!!.visibility = View.VISIBLE
                }
                else -> {
                    // Any other status shows the error view; the snackbar appears only if
                    // notificationCriterion allows it.
                    reportHelper.showError()
                    viewHolder.progressView!!.visibility = View.GONE
                    if (notificationCriterion.needShowNotification()) {
                        NoteController.snacks().showNotification(viewHolder.view, R.string.error_webapps_general)
                    }
                }
            }
        }
    }

    inner class ApplyStateObserver : Observer<Resource<Any>?> {
        override fun onChanged(resource: Resource<Any>?) {
            // Only errors matter here; other apply states change nothing on screen.
            if (Resource.isError(resource) && notificationCriterion.needShowNotification()) {
                NoteController.snacks().showNotification(viewHolder.view, R.string.error_webapps_general)
            }
        }
    }
}
