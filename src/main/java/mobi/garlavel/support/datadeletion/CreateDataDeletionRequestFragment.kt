/*
 * Hosts the deletion request form. It inflates the layout, hands the created view to
 * presenter.attach, and calls presenter.detach before the view is torn down. Activity results and
 * the confirm dialog's confirmed, canceled and closed events are passed unchanged to the
 * presenter. The presenter is lateinit, so it must be assigned before onViewCreated.
 */
package mobi.garlavel.support.datadeletion

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import mobi.garlavel.support.datadeletion.attention.DataDeletionConfirmListener
import com.americasbestpics.R
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.main.toolbar.ToolbarFragment
import toolbar.NavigationIcon

class CreateDataDeletionRequestFragment : ToolbarFragment(), DataDeletionConfirmListener {

    lateinit var presenter: CreateDataDeletionRequestPresenter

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
     * Back removes this screen from the activity's fragment manager and returns true, so the press
     * is consumed here.
     */
    override fun canHandleBackPress(): Boolean {
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .remove(this)
            .commit()
        return true
    }

    @Keep
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode)
    }

    override fun onDestroyView() {
        // detach is called before super.onDestroyView, while the view still exists.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_create_data_deletion_request, container, false)
    }

    override fun onConfirmed() {
        presenter.onDataDeletionConfirmed()
    }

    override fun onCanceled() {
        presenter.onDataDeletionCanceled()
    }

    override fun onClosed() {
        presenter.onDataDeletionClosed()
    }
}
