/*
 * Hosts the data-deletion request screen: it inflates the layout, binds views with ButterKnife and
 * hands the view to the injected presenter, which does the work. Activity results go to the
 * presenter. When the view is destroyed, the presenter is detached before the views are unbound.
 */
package mobi.garlavel.support.data_deletion

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import butterknife.Unbinder
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarState

class CreateDataDeletionRequestFragment : ToolbarFragment() {

    @Inject
    lateinit var presenter: CreateDataDeletionRequestPresenter

    private var unbinder: Unbinder? = null

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder = super.getDefaultToolbarDecoration()
            .state(ToolbarState.BACK)
            .title(getString(R.string.request_data_deletion_toolbar_title))
            .navIconRes(R.drawable.arrow_back)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the two codes are passed on; the result Intent is dropped.
        presenter.onActivityResult(requestCode, resultCode)
    }

    /**
     * Back removes this fragment through the activity's fragment manager and reports the press as
     * handled.
     */
    override fun onBackPressed(): Boolean {
        requireActivity().supportFragmentManager.beginTransaction()
                .remove(this)
                .commit()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_create_data_deletion_request, container, false)
        unbinder = ButterKnife.bind(this, view)

        return view
    }

    override fun onDestroyView() {
        // Detach first, so the presenter stops using views before ButterKnife unbinds them.
        presenter.detach()
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(view)
    }

    companion object {
        /**
         * TAG and instance() are the entry points for adding this screen.
         */
        const val TAG = "CreateDataDeletionRequestFragment"

        fun instance() = CreateDataDeletionRequestFragment()
    }
}
