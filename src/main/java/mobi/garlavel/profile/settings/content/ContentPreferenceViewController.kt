/*
 * Drives the content preference screen. attach binds a ViewHolder to the fragment's view, wires
 * the list binder, error reporter and action button, observes the ViewModel's content and
 * application LiveData, and starts a load when the criterion allows. Content updates switch
 * between progress, list and error states and feed types and categories to the list binder.
 * Application updates show a progress dialog, finish the activity on success or show a snackbar on
 * error. The observers are registered with observeForever, so detach must be called to remove
 * them, and attach must come first because viewHolder is lateinit.
 */
package mobi.garlavel.profile.settings.content

import android.app.Activity
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import co.`milavia`.bricks.note.controller.NoteController
import com.americasbestpics.R
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.analytics.inner.json.PreferenceViewedEvent
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.helpers.ReportHelper
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.ui.common.ProgressDialogController
import mobi.garlavel.profile.settings.content.binders.ContentPreferenceListViewBinder
import mobi.garlavel.profile.settings.content.criterions.ContentPreferenceCriterion
import mobi.garlavel.profile.settings.content.holder.actions.ContentPreferenceActionsHolder
import mobi.garlavel.profile.settings.content.model.entities.ContentPreference
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem
import mobi.garlavel.profile.settings.content.viewmodel.ContentPreferenceViewModel
import mobi.garlavel.util.viewholder.safeUnbind
import mobi.garlavel.view.progress.DelayedProgressBar

class ContentPreferenceViewController @Inject constructor(
    innerAnalytic: InnerAnalytic,
    private val activity: Activity,
    private val reportHelper: ReportHelper,
    private val progressDialogController: ProgressDialogController,
    private val contentPreferenceViewModel: ContentPreferenceViewModel,
    private val contentPreferenceCriterion: ContentPreferenceCriterion,
    private val actionsHolder: ContentPreferenceActionsHolder,
    private val listBinder: ContentPreferenceListViewBinder
) {

    private val innerEventsTracker: InnerEventsTracker = innerAnalytic.innerEvents()
    /**
     * Assigned in attach; both observers and detach read it, so nothing may touch it before
     * attach.
     */
    private lateinit var viewHolder: ViewHolder

    private val contentItemsObserver: Observer<Resource<ContentPreference>> = ContentItemsObserver()

    inner class ContentItemsObserver : Observer<Resource<ContentPreference>> {

        override fun onChanged(resource: Resource<ContentPreference>) {
            if (resource == null) {
                return
            }
            // The status reaches the list binder on every update, before the branch below picks
            // the view state.
            listBinder.bindStatus(resource.status)
            // Any status that is neither success with data nor loading falls to the error branch,
            // including a success that carries no data.
            if (Resource.isSuccessWithData(resource)) {
                reportHelper.hideError()
                with(viewHolder) {
                    progressView.visibility = View.GONE
                    actionView.visibility = View.VISIBLE
                }
                resource.data?.run { listBinder.bindData(types, categories) }
            } else if (Resource.isLoading(resource)) {
                reportHelper.hideError()
                with(viewHolder) {
                    actionView.visibility = View.GONE
                    progressView.visibility = View.VISIBLE
                }
            } else {
                reportHelper.showError()
                with(viewHolder) {
                    progressView.visibility = View.GONE
                    actionView.visibility = View.GONE
                }
                NoteController.snacks()
                    .showNotification(
                        viewHolder.view,
                        mobi.garlavel.R.string.error_webapps_general
                    )
            }
        }
    }

    private val applyStateObserver: Observer<Resource<Any>> = ApplyStateObserver()

    inner class ApplyStateObserver : Observer<Resource<Any>> {

        override fun onChanged(resource: Resource<Any>) {
            // A status matched by none of the three checks leaves the UI unchanged, since this
            // when has no else branch.
            when {
                Resource.isSuccess(resource) -> {
                    progressDialogController.hideDialog()
                    // A successful apply closes the hosting activity instead of leaving the list
                    // on screen.
                    activity.finish()
                }
                Resource.isLoading(resource) -> {
                    progressDialogController.showDialog()
                }
                Resource.isError(resource) -> {
                    progressDialogController.hideDialog()
                    NoteController.snacks()
                        .showNotification(
                            viewHolder.view,
                            mobi.garlavel.R.string.error_webapps_general
                        )
                }
            }
        }
    }

    @PreferenceViewedEvent.PreferenceSource
    lateinit var source: String

    @PreferenceViewedEvent.PreferenceType
    lateinit var type: String

    fun attach(view: View) {
        viewHolder = ViewHolder(view).apply {
            onActionClicked = actionsHolder::onActionViewClicked
        }

        listBinder.run {
            attach(viewHolder.preferenceList)
            setOnItemClicked { itemClick: ContentPreferenceItem ->
                actionsHolder.onItemClicked(itemClick)
            }
        }
        reportHelper.run {
            bind(view)
            // Retry repeats the load, and its result comes back through contentItemsObserver.
            retryListener = object : ReportHelper.RetryListener {
                override fun onRetryClicked() {
                    contentPreferenceViewModel.load()
                }
            }
        }

        // These observers are not tied to any lifecycle. If the LiveData already holds a value,
        // they receive it at once, and they stay registered until detach removes them.
        contentPreferenceViewModel.content.observeForever(contentItemsObserver)
        contentPreferenceViewModel.application.observeForever(applyStateObserver)

        // Without a new load, the screen shows whatever content value the ViewModel already holds,
        // if any.
        if (contentPreferenceCriterion.shouldLoadNewContent()) {
            contentPreferenceViewModel.load()
        }
    }

    fun detach() {
        // Observers are removed before the holder is unbound so that no late update touches
        // released views.
        contentPreferenceViewModel.application.removeObserver(applyStateObserver)
        contentPreferenceViewModel.content.removeObserver(contentItemsObserver)

        reportHelper.unbind()
        progressDialogController.hideDialog()

        listBinder.run {
            // Clearing the item listener drops the binder's reference to actionsHolder.
            setOnItemClicked(null)
            detach()
        }

        viewHolder.safeUnbind()
    }

    fun onAppearedChanged(isVisible: Boolean) {
        if (isVisible) {
            // Fires on every change to visible, using the source and type the fragment set in
            // onCreate.
            innerEventsTracker.trackPreferenceViewed(source, type)
        }
    }

    class ViewHolder(view: View) : BaseControllerViewHolder(view) {

        /**
         * Set in attach; the null-safe invoke makes a click before then do nothing.
         */
        var onActionClicked: (() -> Unit)? = null

        @BindView(mobi.garlavel.R.id.preferenceList)
        lateinit var preferenceList: RecyclerView

        @BindView(R.id.progressView)
        lateinit var progressView: DelayedProgressBar

        @BindView(R.id.action_view)
        lateinit var actionView: View

        @Suppress("unused")
        @OnClick(R.id.action_view)
        fun onActionClicked() {
            onActionClicked?.invoke()
        }
    }
}
