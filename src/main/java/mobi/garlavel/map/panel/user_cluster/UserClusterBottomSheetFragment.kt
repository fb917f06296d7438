/*
 * Bottom sheet for a cluster of users: newInstance stores the id string under "arg_user_ids", and
 * onViewCreated attaches a UserClusterPanelPresenter with those arguments and a callback that
 * closes the sheet.
 */
package mobi.garlavel.map.panel.user_cluster

import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.utils.bundle.createBundle
import com.americasbestpics.R
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment

class UserClusterBottomSheetFragment : BaseBottomSheetFragment() {
    override fun getLayoutId(): Int = R.layout.user_cluster_map_panel_content

    /**
     * Must be assigned before onViewCreated runs, or reading it throws.
     */
    lateinit var userPresenter: UserClusterPanelPresenter

    /**
     * dismissAllowingStateLoss lets the presenter close the sheet even after state has been saved.
     */
    private var onDismiss: (() -> Unit)? = { dismissAllowingStateLoss() }

    override fun onDestroyView() {
        userPresenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws unless arguments were set, as newInstance does.
        userPresenter.attach(view, arguments!!)
        userPresenter.dismiss = onDismiss
    }

    companion object {
        fun newInstance(userIds: String): UserClusterBottomSheetFragment = UserClusterBottomSheetFragment().apply {
            arguments = createBundle { withString("arg_user_ids", userIds) }
        }
    }
}
