/*
 * Base for full-screen dialog fragments that show a layout inside a sliding bottom panel. The
 * fragment inflates a shared frame, then in onViewCreated hands it to an injected
 * BottomSheetPresenter along with a bundle naming the subclass content layout, and registers
 * hideAndDismiss as the dismiss action. A presenter-driven close and a system cancel both run
 * onBeforeDismiss first, and onDestroyView releases the presenter. The presenter must be set
 * before the view is created.
 */
package mobi.garlavel.fragment.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.americasbestpics.R

abstract class BaseBottomSheetFragment : DialogFragment() {

    abstract fun getLayoutId(): Int

    protected open fun onBeforeDismiss() = Unit

    lateinit var presenter: BottomSheetPresenter

    override fun onCancel(dialog: DialogInterface) {
        onBeforeDismiss()
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_GarlaVel_Dialog_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.base_bottom_sheet_fragment, container, false)
    }

    override fun onDestroyView() {
        presenter.release()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(view, BottomSheetPresenter.putLayoutId(contentLayoutRes = getLayoutId()))
        presenter.setDismissAction(::hideAndDismiss)
    }

    private fun hideAndDismiss() {
        onBeforeDismiss()
        dismiss()
    }
}
