package mobi.garlavel.support.datadeletion

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep as Keep2
import app.datadeletion.DataDeletionConfirmListener
import com.americasbestpics.R
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.main.toolbar.ToolbarFragment
import toolbar.NavigationIcon
import ui.view.attach

/**
 * Hosts the data deletion request form. Callbacks from the confirm dialog are passed on to the
 * presenter.
 */
class CreateDataDeletionRequestFragment : ToolbarFragment(), DataDeletionConfirmListener {

    /**
     * Must be assigned before onViewCreated, or attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: CreateDataDeletionPresenter

    companion object Factory {

        fun create(): CreateDataDeletionRequestFragment {
            return CreateDataDeletionRequestFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(view)
    }

    override fun getToolbarConfig(): ToolbarConfig.Builder =
        super.getToolbarConfig()
            .setState(NavigationIcon.BACK)
            .setTitle(getString(R.string.request_data_deletion_toolbar_title))
            .setIconRes(R.drawable.arrow_back)

    /**
     * Removes only this fragment from the activity's manager and reports the press as handled, so
     * the default back handling does not run.
     */
    override fun canHandleBackPress(): Boolean {
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .remove(this)
            .commit()
        return true
    }

    @Keep2
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.handleActivityResult(requestCode, resultCode)
    }

    /**
     * The presenter is released before super.onDestroyView, while the fragment still holds its
     * view.
     */
    override fun onDestroyView() {
        presenter.release()
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_create_data_deletion_request, container, false)
    }

    /**
     * The listener and presenter names do not line up: onConfirmed goes to onRetry, and
     * onDeleteRequested is the one that submits the request.
     */
    override fun onConfirmed() {
        presenter.onRetry()
    }

    override fun onCanceled() {
        presenter.onCanceled()
    }

    override fun onDeleteRequested() {
        presenter.onConfirm()
    }
}
