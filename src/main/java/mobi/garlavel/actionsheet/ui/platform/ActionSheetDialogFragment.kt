/*
 * Shows an item's action sheet as an expanded, hideable bottom-sheet dialog. In onCreate a Dagger
 * component is built from the constructor dependencies and the "actions" and "is_my_gallery"
 * arguments, and injects the controller, which then gets the presenter as its listener and later
 * the inflated view with its lifecycle. Closing goes through closeSheet, which tells the presenter
 * and dismisses the fragment; it is reached from the injected close block, the dialog's dismiss
 * listener and the sheet reaching the hidden state. The controller's listener is cleared in
 * onDestroy.
 */
package mobi.garlavel.actionsheet.ui.platform

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import viewmodel.keeper.instanceKeeper
import javax.inject.Inject
import lazyvalue.LazyFactory
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import app.api.di.FragmentBuilder
import app.actionsheet.ActionSheetController as ActionSheetActions
import actionsheet.ui.ActionSheetController
import feature.actionsheet.ActionSheetDependencies
import sheetdi.DaggerActionSheetComponent
import app.share.ui.ShareActionsViewImpl
import mobi.garlavel.R

@Suppress("DEPRECATION")
class ActionSheetDialogFragment : BottomSheetDialogFragment {

    /**
     * Resolved on first use, which is the setListener call in onCreate.
     */
    private val presenter: ActionSheetActions get() = presenterLazy.value
    private val presenterLazy = LazyFactory.create {
        actionSheetActionsProvider(parentFragment)
    }

    /**
     * Must be assigned before onCreate, since building the presenter calls it with the parent
     * fragment, possibly null; otherwise UninitializedPropertyAccessException is thrown.
     */
    lateinit var actionSheetActionsProvider: (Fragment?) -> ActionSheetActions

    constructor(dependencies: ActionSheetDependencies) : super() {
        this.dependencies = dependencies
    }

    private val dependencies : ActionSheetDependencies

    @Inject
    lateinit var controller: ActionSheetController

    override fun getTheme(): Int {
        return R.style.ActionSheetDialogStyle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the controller exists as soon as the fragment is
        // created; requireArguments throws if no arguments were set, and the !! throws if
        // "actions" is missing.
        DaggerActionSheetComponent
            .factory()
            .create(
                deps = dependencies,
                instanceKeeper = instanceKeeper(),
                interop = requireArguments().getParcelable("actions")!!,
                isMyGallery = requireArguments().getBoolean("is_my_gallery"),
                closeActionBlock = ::closeSheet
            )
            .inject(this)

        controller.setListener(presenter)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener {
                configureBottomSheet(this, this@ActionSheetDialogFragment, it)
            }
        }

        presenter.freeze()

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_actionsheet, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener afterwards stops the controller from calling back into the
        // presenter of a destroyed fragment.
        controller.setListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller gets the view lifecycle, not the fragment's, so its view work follows the
        // view's lifetime.
        controller.onViewCreated(ShareActionsViewImpl(view), viewLifecycleOwner.essentyLifecycle())
    }

    private fun closeSheet() {
        presenter.dismiss()
        dismissAllowingStateLoss()
    }

    companion object {

        /**
         * Runs when the dialog is shown; if the design_bottom_sheet container is not found,
         * nothing is set up, including the dismiss listener.
         */
        private fun configureBottomSheet(
            dialog: BottomSheetDialog,
            sheet: ActionSheetDialogFragment,
            di: DialogInterface
        ) {
            (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.let {
                val behavior = BottomSheetBehavior.from(it)
                // Opens fully instead of at the peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Lets a downward swipe reach STATE_HIDDEN, which HiddenStateCallback turns into a
                // close.
                behavior.isHideable = true
                behavior.addBottomSheetCallback(HiddenStateCallback(sheet))
                // Registered only after show, so dismissal at any later point runs closeSheet.
                dialog.setOnDismissListener { onDismissed(sheet, it) }
            }
        }

        private fun onDismissed(
            sheet: ActionSheetDialogFragment,
            di: DialogInterface
        ) {
            sheet.closeSheet()
        }

        /**
         * Builder that makes each new fragment with the same dependencies passed here.
         */
        fun provide(dependencies: ActionSheetDependencies) = object : FragmentBuilder<ActionSheetDialogFragment>(
            ActionSheetDialogFragment::class
        ) {
            override fun create(): ActionSheetDialogFragment = ActionSheetDialogFragment(dependencies)
        }

        private class HiddenStateCallback(val sheet: ActionSheetDialogFragment) : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Do nothing
            }

            /**
             * Other states such as dragging or collapsed are ignored; only a fully hidden sheet
             * closes it.
             */
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    sheet.closeSheet()
                }
            }
        }
    }
}
