/*
 * Drives the bottom-sheet dialog that asks the user to confirm data deletion. On attach it looks
 * up the close, confirm and cancel buttons, resolves the listener, installs a layout listener that
 * keeps the sheet fully expanded, and binds the clicks. Each click first reports to the listener,
 * then dismisses the dialog. On detach the layout listener is removed and the button references
 * are dropped, so bindClicks only works after the lookups in attachInternal.
 */
package mobi.garlavel.support.datadeletion.attention

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import app.viewext.SafeLayoutChangeListener
import co.`milavia`.bricks.utils.view.oneShot
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding3.view.clicks
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.support.datadeletion.mvi.DataDeletionMviArchCriterion

@FragmentScope
class DataDeletionConfirmDialogPresenter @Inject constructor(
    private val fragment: Fragment,
    private val mviArchCriterion: DataDeletionMviArchCriterion
) : SimpleViewPresenter() {
    /**
     * Must hold a value before any click fires; ensureConfirmListener assigns it only when the MVI
     * criterion is disabled.
     */
    lateinit var dataDeletionConfirmListener: DataDeletionConfirmListener

    private var closeButton: ImageButton? = null
    private var confirmButton: Button? = null
    private var cancelButton: Button? = null

    /**
     * Lazy so that the same listener instance is added and later removed; the fragment cast
     * happens only on first access.
     */
    private val layoutChangeListenerLazy: Lazy<View.OnLayoutChangeListener> = lazy {
        BottomSheetExpander(fragment as BottomSheetDialogFragment).oneShot()
    }

    private fun attachLayoutListener() {
        fragment.view?.addOnLayoutChangeListener(layoutChangeListenerLazy.value)
    }

    private fun dismissDialog() {
        (fragment as? BottomSheetDialogFragment)?.dismiss()
    }

    // Without the MVI architecture the parent fragment acts as the listener.
    private fun ensureConfirmListener() {
        // A listener that is already set, for example from outside, is kept rather than replaced.
        if (this::dataDeletionConfirmListener.isInitialized) return
        if (mviArchCriterion.isDataDeletionMviArchDisable) {
            // Precondition: the parent fragment must implement DataDeletionConfirmListener,
            // otherwise this cast throws.
            dataDeletionConfirmListener =
                fragment.parentFragment as DataDeletionConfirmListener
        }
    }

    private fun detachLayoutListener() {
        fragment.view?.removeOnLayoutChangeListener(layoutChangeListenerLazy.value)
    }

    private fun bindClicks() {
        // The !! relies on attachInternal having just assigned the views.
        addDisposable(closeButton!!.clicks()
            .subscribe {
                dataDeletionConfirmListener.onClosed()
                dismissDialog()
            })

        addDisposable(confirmButton!!.clicks()
            .subscribe {
                dataDeletionConfirmListener.onConfirmed()
                dismissDialog()
            })

        addDisposable(cancelButton!!.clicks()
            .subscribe {
                dataDeletionConfirmListener.onCanceled()
                dismissDialog()
            })
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        closeButton = view.findViewById(R.id.imageButtonAttentionClose)
        confirmButton = view.findViewById(R.id.buttonDataDeletionConfirm)
        cancelButton = view.findViewById(R.id.buttonDataDeletionCancel)

        // The listener is resolved before bindClicks so the handlers have a target.
        ensureConfirmListener()
        attachLayoutListener()
        bindClicks()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        detachLayoutListener()

        // Releases the view references once the view is detached.
        closeButton = null
        confirmButton = null
        cancelButton = null
    }

    /**
     * Makes sure the bottom sheet is fully expanded.
     */
    private class BottomSheetExpander(private val dataDeletionConfirmDialogFragment: BottomSheetDialogFragment) :
        SafeLayoutChangeListener() {

        override fun onLayoutChanged(view: View) {
            val dialog = dataDeletionConfirmDialogFragment.dialog
            // Skips the work while the dialog is absent or is not a bottom-sheet dialog.
            if (dialog !is BottomSheetDialog) return

            val bottomSheet = dialog
                .findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.run {
                state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed, the sheet hides instead of stopping at the collapsed height
                // when dragged down.
                skipCollapsed = true
            }
            // MATCH_PARENT lets the sheet fill the dialog's full height.
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
}
