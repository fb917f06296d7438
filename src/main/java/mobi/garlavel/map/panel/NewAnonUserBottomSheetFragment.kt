/*
 * Bottom sheet built through newInstance, which stores a string under "arg_user_id"; onViewCreated
 * attaches a NewAnonUserPresenter with those arguments and gives it the dismiss callback, and
 * onDestroyView detaches it.
 */
package mobi.garlavel.map.panel

import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.utils.bundle.createBundle
import com.americasbestpics.R
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment

class NewAnonUserBottomSheetFragment : BaseBottomSheetFragment() {
    override fun getLayoutId(): Int = R.layout.new_map_panel_anon_user

    /**
     * Must be assigned before onViewCreated runs, or reading it throws.
     */
    lateinit var userPresenter: NewAnonUserPresenter

    private var onDismiss: (() -> Unit)? = null

    /**
     * Only takes effect if called before onViewCreated, because the callback is copied to the
     * presenter there.
     */
    fun setOnDismiss(onDismiss: (() -> Unit)?) {
        this.onDismiss = onDismiss
    }

    override fun onDestroyView() {
        // Detaches before the base class tears down the view, pairing with attach in
        // onViewCreated.
        userPresenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userPresenter.attach(view, arguments!!)
        userPresenter.listener = onDismiss
    }

    companion object {
        fun newInstance(userIds: String): NewAnonUserBottomSheetFragment = NewAnonUserBottomSheetFragment().apply {
            arguments = createBundle { withString("arg_user_id", userIds) }
        }
    }
}
