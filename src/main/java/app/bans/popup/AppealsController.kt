/*
 * Wires the appeals screen: attach builds an AppealsView over the container's view, installs the
 * adapter, hands the view model's appeal resources to a handler and starts the first load. Each
 * resource coming from AppealsLoader toggles the progress, list, empty or error state, and a
 * cancelled appeal's ban id is passed on to BanViewState. Cancel clicks from the adapter go back
 * to the loader through the view model. Between detach and the next attach, the view and view
 * model references are null.
 */
package app.bans.popup

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.messenger.ui.ViewModelContainer
import mobi.garlavel.helpers.ReportHelper
import mobi.garlavel.messenger.repository.livedata.Resource
import ui.view.ViewHolderBase
import mobi.garlavel.util.SnackHelper
import com.americasbestpics.R
import com.americasbestpics.R.id as ViewIds
import mobi.garlavel.bans.user.AppealInfo
import mobi.garlavel.bans.user.AppealList

class AppealsController(
    private val banUpdateHelper: BanViewState,
    private val snackHelper: SnackHelper
) : BasePresenter<AppealsViewModel>() {

    private var appealsView: AppealsView? = null
    private var viewModel: AppealsViewModel? = null
    private val clickListener = object : OnAppealClickListener {
        override fun onAppealClick(appeal: AppealInfo) {
            cancelAppeal(appeal)
        }
    }
    /**
     * Created once per controller, so the adapter and its copy of the appeals outlive a detach and
     * are set on the next RecyclerView.
     */
    private val adapter = AppealListAdapter(clickListener)
    private fun cancelAppeal(appeal: AppealInfo) {
        viewModel?.appealsLoader?.cancelAppeal(appeal)
    }

    override fun attach(container: ViewModelContainer<AppealsViewModel>) {
        appealsView = AppealsView(this::requestAppeals, container.view)
        appealsView!!.recyclerView.adapter = adapter
        viewModel = container.viewModel
        viewModel!!.appealsLiveData.j(container) { resource ->
            if (Resource.isSuccess(resource) || Resource.isEmpty(resource) || Resource.isError(resource)) {
                appealsView!!.setProgressVisible(false)
            }
            if (Resource.isSuccess(resource)) {
                appealsView!!.setRecyclerVisible(true)
                adapter.submitAppeals(resource!!.data!!)
                // Both success and empty resources may carry the ban id of an appeal that was just
                // cancelled.
                removeCanceledBan(resource)
            }
            if (Resource.isEmpty(resource)) {
                appealsView!!.showEmpty()
                removeCanceledBan(resource!!)
            }
            if (Resource.isError(resource) && resource != null) {
                val message = resource.extras["MESSAGE"] as? String ?: ""
                // With no data there is nothing to show, so the error replaces the list. With
                // data, as after a failed cancel or reload, the list stays and the message goes to
                // a snackbar.
                if (resource.data == null) {
                    appealsView!!.showError(message)
                } else {
                    snackHelper.showTextInContainerAnchored(container.view, message)
                }
            }
        }
        requestAppeals()
    }

    private fun requestAppeals() {
        // Clears any empty or error state before showing progress, so a retry starts from a blank
        // screen.
        appealsView!!.hideState()
        appealsView!!.setProgressVisible(true)
        viewModel?.appealsLoader?.loadAppeals()
    }

    interface OnAppealClickListener {
        fun onAppealClick(appeal: AppealInfo)
    }

    override fun detach() {
        appealsView?.release2()
        appealsView = null
        viewModel = null
    }

    class AppealsView(
        requestAppeals: () -> Unit,
        view: View
    ) : ViewHolderBase(view) {
        fun setRecyclerVisible(state: Boolean) {
            recyclerView.isVisible = state
            hideState()
        }

        fun showEmpty() {
            setRecyclerVisible(false)
            stateView.setEmpty("\uD83D\uDE42", R.string.appeal_screen_no_appeals)
            stateView.showEmpty()
        }

        fun showError(message: String) {
            setRecyclerVisible(false)
            stateView.setError(null, message)
            stateView.showError()
        }

        fun hideState() {
            stateView.hide()
        }

        fun setProgressVisible(state: Boolean) {
            progressView.isVisible = state
        }

        private val progressView by lazyView<View>(ViewIds.progressView)
        val recyclerView by lazyView<RecyclerView>(ViewIds.recyclerView)

        private val stateView = ReportHelper().apply {
            bind(view)
            // The state view's retry action reruns the same load as the first attach.
            setOnRetry { requestAppeals() }
        }

        override fun release2() {
            stateView.release()
            super.release2()
        }
    }

    private fun removeCanceledBan(resource: Resource<AppealList>) {
        if (resource.extras.containsKey("CANCELED_APPEAL_BAN_ID")) {
            banUpdateHelper.reasons.add(resource.extras["CANCELED_APPEAL_BAN_ID"] as String)
        }
    }
}
