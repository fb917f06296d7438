/*
 * Shows a bottom sheet whose content is driven by HideNsfwController, and marks HolderAttachment
 * active while the sheet's view exists. Dependencies are injected in onCreate from the parent
 * fragment's component. The sheet behavior is set up once the dialog is shown. The controller is
 * bound in onViewCreated to the view lifecycle. A swipe that hides the sheet, a tap outside and
 * any other dismissal all end in hideAndDismiss, which clears the active flag.
 */
package mobi.garlavel.gallery_new.nsfw.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.appsflyer.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.fragment.components.Injector.getFragmentComponent
import app.gallery2.HolderAttachment
import app.gallery.nsfw.HideNsfwController
import app.warning.dialog.WarningDialogView
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import javax.inject.Inject

class HideNsfwDialogFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var controller: HideNsfwController

    @Inject
    lateinit var galleryItemStateController: HolderAttachment

    /**
     * Reached from both the STATE_HIDDEN callback and the dismiss listener, so one swipe can run
     * it twice: the hide dismisses the dialog, and that dismissal fires the listener again,
     * calling setActive(false) a second time.
     */
    private fun hideAndDismiss() {
        galleryItemStateController.setActive(false)
        dismissAllowingStateLoss()
    }

    override fun getTheme() = com.americasbestpics.R.style.HideNsfwBottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before any later
        // callback reads them; the !! throws if the parent fragment has no component.
        HideNsfwInjectors
            .factory()
            .create(
                getFragmentComponent(parentFragment)!!,
                requireActivity(),
                this
            )
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            // The behavior is configured in the show listener because design_bottom_sheet is
            // looked up on the shown dialog; if that view is not found, none of these settings
            // apply.
            setOnShowListener { di ->
                (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.let {
                    BottomSheetBehavior.from(it).apply {
                        // Configure sheet behavior: expand immediately and allow hide sheet on swiping down
                        state = BottomSheetBehavior.STATE_EXPANDED
                        isHideable = true
                        setCanceledOnTouchOutside(true)
                        addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                    hideAndDismiss()
                                }
                            }

                            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                        })

                        setOnDismissListener { hideAndDismiss() }
                    }
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(com.americasbestpics.R.layout.hide_nsfw_fragment, container, false)

    override fun onPause() {
        super.onPause()
        dialog?.window?.setWindowAnimations(-1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.bind(WarningDialogView(view), viewLifecycleOwner.lifecycle.asEssentyLifecycle())
        // Paired with setActive(false) in hideAndDismiss, so the flag is true only between view
        // creation and the sheet's dismissal.
        galleryItemStateController.setActive(true)
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            HideNsfwDialogFragment()
                .show(fragmentManager, HideNsfwDialogFragment::class.simpleName)
        }
    }
}
