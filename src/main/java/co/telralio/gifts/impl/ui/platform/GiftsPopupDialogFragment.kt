/*
 * Shows the gifts popup as a bottom-sheet dialog fragment: it injects its controllers, forces the
 * sheet expanded once shown, and hands the inflated layout to the popup controller as a
 * GiftsPopupViewImpl bound to the view lifecycle. Every exit path (back press, the sheet reaching
 * the hidden state, the dialog's dismiss listener and the view's own dismiss callback) goes
 * through dismissDialog, which clears the gallery's popup-shown flag before dismissing.
 */
package co.telralio.gifts.impl.ui.platform

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import co.telralio.gifts.impl.ui.view.GiftsPopupViewImpl
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import design.ResIds
import di.ComponentBuilder
import di.GiftsDependencies
import gallery.GalleryItemStateController
import navigation.FragmentProvider
import popup.GiftsPopupController
import res.LayoutRes
import res.ThemeRes

class GiftsPopupDialogFragment(
    private val dependencies: GiftsDependencies
) : BottomSheetDialogFragment() {

    /**
     * Lateinit: it must be assigned before onViewCreated reads it, or the access throws.
     */
    lateinit var controller: GiftsPopupController

    /**
     * Read by dismissDialog, so it must be set before any dismissal path can fire.
     */
    lateinit var galleryItemStateController: GalleryItemStateController

    override fun getTheme(): Int = ThemeRes.gifts_popup_theme

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the injection happens before the fragment's own creation
        // continues.
        ComponentBuilder.create()
            .withDependencies(dependencies)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog uses the theme from getTheme, and back press is overridden so it takes the
        // same dismissal path, resetting the popup-shown flag.
        return object : BottomSheetDialog(requireContext(), theme) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                dismissDialog()
            }
        }.apply {
            // Configuration waits for the show event because the sheet view is looked up inside
            // the shown dialog.
            setOnShowListener { configureBottomSheet(this, it) }
        }
    }

    /**
     * If no design_bottom_sheet view is found, nothing below is set up, including the dismiss
     * listener.
     */
    private fun configureBottomSheet(dialog: BottomSheetDialog, dialogInterface: DialogInterface) {
        (dialogInterface as BottomSheetDialog).findViewById<View>(ResIds.design_bottom_sheet)?.let { bottomSheet ->
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            dialog.setCanceledOnTouchOutside(true)
            // Keeps the sheet expanded while dragging and closes the popup once it is hidden
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> dismissDialog()
                        // Any drag snaps the sheet back to expanded, so it cannot be left
                        // half-open.
                        BottomSheetBehavior.STATE_DRAGGING -> behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    return
                }
            })
            // Catches dismissals that skip the other paths, such as the outside touch enabled
            // above.
            dialog.setOnDismissListener { dismissDialog() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutRes.gifts_popup, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner scopes the controller's binding to this view, which can be
        // destroyed and recreated while the fragment lives.
        controller.onViewCreated(
            popup = GiftsPopupViewImpl(view, ::dismissDialog),
            lifecycle = viewLifecycleOwner.lifecycle.asEssentyLifecycle()
        )
    }

    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, GiftsPopupDialogFragment::class.simpleName)
    }

    private fun dismissDialog() {
        galleryItemStateController.setPopupShown(false)
        // Allowing state loss lets the dismissal go ahead even after the host's state has been
        // saved.
        dismissAllowingStateLoss()
    }

    companion object {
        fun createProvider(
            dependencies: GiftsDependencies
        ): FragmentProvider<GiftsPopupDialogFragment> {
            // Each invocation builds a new fragment that shares the same dependencies.
            return FragmentProvider {
                GiftsPopupDialogFragment(dependencies)
            }
        }
    }
}
