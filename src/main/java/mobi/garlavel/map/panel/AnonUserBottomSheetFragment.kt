/*
 * Bottom sheet that inflates map_panel_anon_user and hands its content to an AnonUserPresenter,
 * attaching it with the fragment's arguments once the view exists and detaching it when the view
 * is destroyed.
 */
package mobi.garlavel.map.panel

import android.os.Bundle
import android.view.View
import com.americasbestpics.R
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment

class AnonUserBottomSheetFragment : BaseBottomSheetFragment() {
    override fun getLayoutId(): Int = R.layout.map_panel_anon_user

    /**
     * Must be assigned before onViewCreated runs, or reading it throws.
     */
    lateinit var userPresenter: AnonUserPresenter

    private var onDismiss: (() -> Unit)? = null

    override fun onDestroyView() {
        userPresenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was created without arguments.
        userPresenter.attach(view, arguments!!)
        userPresenter.listener = onDismiss
    }

    companion object
}
