/*
 * Drives a data deletion confirmation bottom sheet. On bind it looks up the close, confirm and
 * cancel buttons, resolves the confirm listener, adds a layout listener that forces the sheet
 * fully expanded, and subscribes to clicks. Each click reports one listener callback and then
 * dismisses the fragment. Unbind removes the layout listener and drops the button references, so
 * bind must run again before the buttons are used.
 */
package app.datadeletion

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import mobi.garlavel.support.datadeletion.mvi.DataDeletionMviArchCriterion
import app.viewext.SafeLayoutChangeListener
import app.viewext.wrapLayoutChangeListener
import com.americasbestpics.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import presenter.BaseCaptionView
import com.jakewharton.rxbinding3.view.clicks
import ui.view.ViewHolderBase
import lazyvalue.LazyFactory

class DataDeletionDialogPresenter(
        private val fragment: Fragment,
        private val dataDeletionMviArchCriterion: DataDeletionMviArchCriterion
) : BaseCaptionView() {

    private var closeButton: ImageButton? = null
    private var confirmButton: Button? = null
    private var cancelButton: Button? = null

    /**
     * Lazy so that the same listener instance is both added and removed. Building it casts the
     * fragment to BottomSheetDialogFragment and throws if the fragment is anything else.
     */
    private val layoutListener = LazyFactory.create { createLayoutListener() }

    /**
     * Must be set before any click arrives, or the click handler throws. It is filled from the
     * parent fragment only when the MVI flag is on and nothing was assigned earlier.
     */
    lateinit var dataDeletionConfirmListener: DataDeletionConfirmListener

    override fun ViewHolderBase.onBind(args: Bundle) {
        closeButton = view.findViewById(R.id.imageButtonAttentionClose)
        confirmButton = view.findViewById(R.id.buttonDataDeletionConfirm)
        cancelButton = view.findViewById(R.id.buttonDataDeletionCancel)
        checkParentListener()
        attachLayoutListener()
        bindClicks()
    }

    override fun ViewHolderBase.onUnbind() {
        detachLayoutListener()
        closeButton = null
        confirmButton = null
        cancelButton = null
    }

    private fun checkParentListener() {
        if (!::dataDeletionConfirmListener.isInitialized && dataDeletionMviArchCriterion.isDataDeletionMviArchEnable) {
            // Throws if the parent fragment is absent or does not implement the listener.
            dataDeletionConfirmListener = fragment.parentFragment as DataDeletionConfirmListener
        }
    }

    private fun attachLayoutListener() {
        // Does nothing if the fragment has no view yet; the same holds for removal.
        fragment.getView()?.addOnLayoutChangeListener(layoutListener.value)
    }

    private fun detachLayoutListener() {
        fragment.getView()?.removeOnLayoutChangeListener(layoutListener.value)
    }

    private fun bindClicks() {
        // The close button reports onConfirmed, while the confirm button reports
        // onDeleteRequested.
        val disposable = closeButton!!.clicks().subscribe {
            dataDeletionConfirmListener.onConfirmed()
            dismissDialog()
        }
        addDisposable(disposable)
        val confirmButtonDisposable = confirmButton!!.clicks().subscribe {
            dataDeletionConfirmListener.onDeleteRequested()
            dismissDialog()
        }
        addDisposable(confirmButtonDisposable)
        val cancelButtonDisposable = cancelButton!!.clicks().subscribe {
            dataDeletionConfirmListener.onCanceled()
            dismissDialog()
        }
        addDisposable(cancelButtonDisposable)
    }

    private fun dismissDialog() {
        (fragment as? BottomSheetDialogFragment)?.dismiss()
    }

    private fun createLayoutListener(): View.OnLayoutChangeListener {
        val dataDeletionConfirmDialogFragment = fragment as BottomSheetDialogFragment
        return ExpandBottomSheetListener(dataDeletionConfirmDialogFragment).wrapLayoutChangeListener()
    }

    private class ExpandBottomSheetListener(private val dataDeletionConfirmDialogFragment: BottomSheetDialogFragment) : SafeLayoutChangeListener() {
        /**
         * Runs on every layout change of the fragment's view and returns early while the dialog
         * does not exist yet. For a BottomSheetDialog it expands the sheet, sets skipCollapsed so
         * dragging down skips the collapsed state, and stretches the sheet to its parent's height.
         */
        override fun onLayoutChanged(view: View) {
            val dialog: Dialog = dataDeletionConfirmDialogFragment.dialog ?: return

            if (dialog is BottomSheetDialog) {
                val sheet = dialog.findViewById<View>(com.appsflyer.R.id.design_bottom_sheet) as FrameLayout

                BottomSheetBehavior.from(sheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                }
                sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }
}
