/*
 * Shows a bottom-sheet popup that stays expanded and cannot be swiped, tapped or backed away.
 * onCreate injects the controller and the freeze controller. onCreateDialog builds the dialog and
 * freezes state. onViewCreated hands the view, a dismiss callback, the activity and a permission
 * launcher to the controller. The hidden-state callback, the dismiss listener and the view's close
 * callback all go through dismissDialog, which unfreezes before closing.
 */
package co.telralio.garraria.impl.ui.platform

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.api.di.FragmentBuilder
import ads.state.FrozenStateController
import viewmodel.keeper.instanceKeeper
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import app.garraria.GarraRiaController
import pushreminderdi.GarraRiaComponents
import garraria.di.GarraRiaDependencies
import pushreminderresources.GarraRiaLayouts
import garraria.GarraRiaView
import sheetresources.SheetIds
import app.resources2.ResIds

class GarraRiaPopupFragment(private val dependencies: GarraRiaDependencies) : BottomSheetDialogFragment() {

    lateinit var controller: GarraRiaController
    lateinit var galleryItemStateController: FrozenStateController

    override fun getTheme() = ResIds.themeResId

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so both lateinit fields are set before
        // onCreateDialog reads galleryItemStateController; reading them earlier throws.
        GarraRiaComponents.createFactory()
            .create(dependencies, instanceKeeper())
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // PopupDialog ignores back presses; with the settings below, outside taps and drags do not
        // close the sheet either.
        val dialog: Dialog = PopupDialog(requireContext(), theme)
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            // Runs once the dialog is shown and its internal sheet view exists; if that view is
            // not found, none of the expand or dismiss handling below is installed.
            val bottomSheetInternal = d.findViewById<View?>(SheetIds.bottomSheet)
            if (bottomSheetInternal != null) {
                val behavior = BottomSheetBehavior.from(bottomSheetInternal)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                dialog.setCanceledOnTouchOutside(false)
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        when (newState) {
                            // If the sheet still reaches the hidden state, close through
                            // dismissDialog so the freeze is released.
                            BottomSheetBehavior.STATE_HIDDEN -> dismissDialog()

                            BottomSheetBehavior.STATE_DRAGGING -> {
                                // Any drag snaps the sheet back to expanded, so the user cannot
                                // swipe it down.
                                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                            }
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })

                // Sends any other dismissal of the dialog through dismissDialog so the frozen flag
                // is cleared.
                dialog.setOnDismissListener { dismissDialog() }

            }
        }

        // Set once per dialog creation; dismissDialog is the matching place that clears it.
        galleryItemStateController.setFrozen(true)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(GarraRiaLayouts.popup, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        // Registered in onViewCreated, before the fragment starts, as the Activity Result API
        // requires; the granted flag goes to controller.onPermissionResult.
        val launcher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            controller::onPermissionResult
        )

        // The controller follows the view lifecycle, not the fragment's, and receives
        // dismissDialog as the view's close callback.
        controller.onViewCreated(
            GarraRiaView(
                view,
                ::dismissDialog,
                activity,
                launcher
            ),
            viewLifecycleOwner.essentyLifecycle()
        )
    }

    companion object {
        fun provider(dependencies: GarraRiaDependencies): FragmentBuilder<GarraRiaPopupFragment> =
            GarraRiaPopupFragmentProvider(
                { GarraRiaPopupFragment(dependencies) },
                GarraRiaPopupFragment::class
            )
    }

    /**
     * Unfreezes first, then dismisses allowing state loss so it also works after state is saved.
     */
    private fun dismissDialog() {
        galleryItemStateController.setFrozen(false)
        dismissAllowingStateLoss()
    }
}
