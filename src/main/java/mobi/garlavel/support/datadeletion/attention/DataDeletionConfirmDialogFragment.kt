/*
 * Shows a bottom sheet that inflates a confirmation layout and passes its root view to an injected
 * presenter through attach and detach, tied to the view's lifetime. The listener is stored on the
 * presenter, so setDataDeletionConfirmListener throws if called before presenter is injected.
 */
package mobi.garlavel.support.datadeletion.attention

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.americasbestpics.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class DataDeletionConfirmDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var presenter: DataDeletionConfirmDialogPresenter

    fun setDataDeletionConfirmListener(dataDeletionConfirmListener: DataDeletionConfirmListener) {
        presenter.dataDeletionConfirmListener = dataDeletionConfirmListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.data_deletion_confirm_dialog_fragment, container, false)
    }

    override fun onDestroyView() {
        // Detaching before super.onDestroyView lets the presenter drop the view while it still
        // exists.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(view)
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // The tag is the class simple name, so findFragmentByTag with that name finds the open
            // sheet.
            DataDeletionConfirmDialogFragment()
                .show(fragmentManager, DataDeletionConfirmDialogFragment::class.simpleName)
        }
    }
}
