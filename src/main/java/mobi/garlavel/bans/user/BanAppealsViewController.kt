/*
 * Drives the ban appeals screen. attach wraps the container's view, wires the shared adapter,
 * observes the view model's appeals resource and starts a load, while detach unbinds the view and
 * drops both references. Each resource update toggles progress, list, empty or error state, and
 * any ban id reported as cancelled is added to the ban update helper's ids. Cancel taps in the
 * list are passed to the view model's loader.
 */
package mobi.garlavel.bans.user

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import butterknife.BindView
import com.americasbestpics.R
import mobi.garlavel.helpers.ReportHelper
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.ui.SimpleViewController
import mobi.garlavel.messenger.ui.ViewModelContainer
import mobi.garlavel.util.SnackHelper
import mobi.garlavel.util.viewholder.safeUnbind
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class BanAppealsViewController(
        activity: Activity,
        private val banUpdateHelper: BanUpdateHelper,
        private val snackHelper : SnackHelper
) : SimpleViewController<BanAppealsViewModel>() {

    internal interface OnAppealClickListener {
        fun onAppealClick(appeal: AppealInfo)
    }

    internal inner class ViewHolder(view: View) : BaseControllerViewHolder(view) {
        @BindView(R.id.recyclerView)
        lateinit var recyclerView: RecyclerView

        @BindView(R.id.progressView)
        lateinit var progress: View

        /**
         * Report view for the empty and error states; its retry button reloads the appeals.
         */
        private val stateView = ReportHelper()

        init {
            stateView.bind(view)
            stateView.retryListener = ReportHelper.RetryListener {
                loadAppeals()
            }
        }

        fun clearState() {
            stateView.hideReport()
        }

        /**
         * Also hides any report, which is why showEmpty and showError call this before setting up
         * their own report.
         */
        fun setRecyclerVisible(visible: Boolean) {
            recyclerView.isVisible = visible
            clearState()
        }

        fun showEmpty() {
            setRecyclerVisible(false)
            stateView.setReportText("\uD83D\uDE42", R.string.appeal_screen_no_appeals)
            stateView.showReport()
        }

        fun showError(message: String) {
            setRecyclerVisible(false)
            stateView.setReportText(null, message)
            stateView.showError()
        }

        fun showSnack(message: String) {
            snackHelper.showNotification(view, message)
        }

        fun setProgressVisible(visible: Boolean) {
            progress.isVisible = visible
        }

        override fun unbind() {
            stateView.unbind()
            super.unbind()
        }
    }
    private val appealClickListener = object : OnAppealClickListener {
        override fun onAppealClick(appeal: AppealInfo) {
            cancelAppeal(appeal)
        }
    }
    /**
     * Created once per controller, so it keeps its rows across detach and a later attach.
     */
    private val adapter = AppealListAdapter(activity, appealClickListener)
    private var viewHolder: ViewHolder? = null
    private var viewModel: BanAppealsViewModel? = null

    /**
     * The checks are independent rather than exclusive. Progress hides for every state except
     * loading. An error that still carries data keeps the list and shows a snack, while one with
     * no data replaces the list with the error view. Requires the holder to be attached.
     */
    private fun onAppealsStateChanged(result: Resource<AppealList>?) {
        val holder = viewHolder!!
        if (!Resource.isLoading(result)) holder.setProgressVisible(false)
        if (Resource.isSuccess(result)) {
            holder.setRecyclerVisible(true)
            adapter.updateAppeals(result!!.data!!)
            rememberCanceledAppeal(result)
        }
        if (Resource.isEmpty(result)) {
            holder.showEmpty()
            rememberCanceledAppeal(result!!)
        }
        if (Resource.isError(result) && result != null) {
            // An error resource without a String under MESSAGE shows an empty message.
            val message = result.extra["MESSAGE"] as? String ?: ""
            if (result.data == null) {
                holder.showError(message)
            } else {
                holder.showSnack(message)
            }
        }
    }

    private fun cancelAppeal(info: AppealInfo) {
        // This does nothing once detached, because viewModel is then null.
        viewModel?.appealsLoader?.cancelAppeal(info)
    }

    private fun loadAppeals() {
        viewHolder!!.clearState()
        viewHolder!!.setProgressVisible(true)
        viewModel?.appealsLoader?.loadAppeals()
    }

    override fun attach(container: ViewModelContainer<BanAppealsViewModel>) {
        viewHolder = ViewHolder(container.view)
        viewHolder!!.recyclerView.setAdapter(adapter)
        viewModel = container.viewModel
        // The holder is set before observing because onAppealsStateChanged dereferences it.
        viewModel!!.appeals.observe(container) { result -> onAppealsStateChanged(result) }
        loadAppeals()
    }

    override fun detach() {
        viewHolder.safeUnbind()
        viewHolder = null
        viewModel = null
    }

    /**
     * When the extra is present it is cast to String, so a value of any other type there throws.
     */
    private fun rememberCanceledAppeal(result: Resource<AppealList>) {
        if (result.extra.containsKey("CANCELED_APPEAL_BAN_ID")) {
            banUpdateHelper.getUpdatedIds().add(result.extra["CANCELED_APPEAL_BAN_ID"] as String)
        }
    }
}
