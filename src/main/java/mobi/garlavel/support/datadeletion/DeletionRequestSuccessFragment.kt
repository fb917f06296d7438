/*
 * Shows the screen after a deletion request succeeds, and hands its view to a lateinit presenter
 * that must be assigned before onViewCreated. Back closes this screen together with any fragments
 * found under the tags "CreateDataDeletionRequestFragment" and
 * "CreateDataDeletionRequestFragment2". All of these are removed in one transaction, so the user
 * returns past the form instead of to it.
 */
package mobi.garlavel.support.datadeletion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.americasbestpics.R
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import toolbar.NavigationIcon

class DeletionRequestSuccessFragment : NewToolbarFragment() {

    lateinit var presenter: DeletionRequestSuccessPresenter

    private var toolbar: Toolbar? = null

    companion object Factory {

        fun instance(): DeletionRequestSuccessFragment {
            return DeletionRequestSuccessFragment()
        }
    }

    /**
     * The toolbar is found before super.onViewCreated, so getFragmentToolbar() returns it during base
     * setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(view)
    }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder =
        super.getDefaultToolbarDecoration()
            .state(NavigationIcon.BACK)
            .title(getString(R.string.request_data_deletion_toolbar_title))
            .navIconRes(R.drawable.arrow_back)

    override fun canHandleBackPress(): Boolean {
        requireActivity()
            .supportFragmentManager
            .apply {
                val transaction = beginTransaction()
                // Both request screens stay under this one, so they are closed together with it
                val createDataDeletionRequestFragment = findFragmentByTag("CreateDataDeletionRequestFragment")
                val createDataDeletionRequestFragment2 = findFragmentByTag("CreateDataDeletionRequestFragment2")
                // A tag that finds nothing is skipped, so back works whether both, one or neither
                // of the request screens is present.
                createDataDeletionRequestFragment?.let { transaction.remove(it) }
                createDataDeletionRequestFragment2?.let { transaction.remove(it) }
                transaction
                    .remove(this@DeletionRequestSuccessFragment)
                    .commit()
            }
        return true
    }

    override fun onDestroyView() {
        // The presenter is detached and the toolbar reference dropped before super.onDestroyView
        // releases the view.
        presenter.detach()
        toolbar = null
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_data_deletion_request_success, container, false)
    }

    /**
     * Returns null before onViewCreated has found the toolbar and after onDestroyView has cleared
     * it.
     */
    override fun getFragmentToolbar(): Toolbar? {
        return toolbar
    }
}
