/*
 * Shows a survey web page in a bottom sheet that opens fully expanded and cannot be dragged down,
 * while a frozen flag is held on the injected FrozenStateController for as long as the sheet is
 * up. onCreate injects the dependencies, onCreateDialog builds the dialog and sets the flag, and
 * onViewCreated hands a QuizWebPresenter over the inflated layout to the SurveyNavigator together
 * with the view lifecycle. The presenter's dismiss callback, the dialog's dismiss listener and the
 * sheet reaching the hidden state all go through dismissSurvey, which clears the flag and closes
 * the fragment.
 */
package mobi.garlavel.survey.ui.platform

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ads.state.FrozenStateController
import javax.inject.Inject
import viewmodel.keeper.instanceKeeper
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import survey.SurveyFeature
import survey.WebViewLoader
import survey.controller.SurveyNavigator
import survey.di.SurveyComponents
import surveyresources.SurveyDialogTheme
import surveyresources.SurveyLayouts
import quiz.web.QuizWebPresenter
import toolbar2.ToolbarHeightHolder

class SurveyDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme() = SurveyDialogTheme.theme

    @Inject
    lateinit var galleryItemStateControllerApi: FrozenStateController

    @Inject
    lateinit var controller: SurveyNavigator

    @Inject
    lateinit var toolbarHeightProvider: ToolbarHeightHolder

    @Inject
    lateinit var webViewGuardProxy: WebViewLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are filled before
        // onCreateDialog and onViewCreated read them.
        SurveyComponents.factory()
            .create(dependencies = SurveyFeature.getComponentHolder(), instanceKeeper = instanceKeeper())
            .inject(fragment = this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            // Sheet setup is deferred to the show listener, so it runs once the dialog has its
            // content and can find the sheet container.
            setOnShowListener { dialog -> setupBottomSheet(dialog as BottomSheetDialog) }
            // The frozen flag is set as soon as the dialog is built and stays set until
            // dismissSurvey clears it.
            galleryItemStateControllerApi.setFrozen(true)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(SurveyLayouts.surveyDialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webPresenter = QuizWebPresenter(
            root = view,
            dismiss = { dismissSurvey() },
            toolbarHeightProvider = toolbarHeightProvider,
            activity = requireActivity(),
            webViewGuardProxy = webViewGuardProxy
        )
        // The navigator gets the view lifecycle rather than the fragment's, so its binding to the
        // presenter follows the view being created and destroyed.
        controller.onViewCreated(webPresenter, viewLifecycleOwner.essentyLifecycle())
    }

    private fun setupBottomSheet(dialog: BottomSheetDialog) {
        // If the material sheet container is not found, none of the expansion, the state callback
        // or the dismiss listener is installed.
        dialog.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            val behavior = BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // skipCollapsed makes a hide go straight from expanded to hidden, with no
                // collapsed stop in between.
                skipCollapsed = true
            }
            behavior.addBottomSheetCallback(SheetStateCallback(behavior, this))
            // Setting the dialog's dismiss listener routes back-press and outside-touch dismissals
            // through dismissSurvey too.
            dialog.setOnDismissListener {
                dismissSurvey()
            }
        }
    }

    /**
     * Keeps the behavior it watches so it can reset the state, and the fragment so a hidden sheet
     * can end the survey.
     */
    private class SheetStateCallback(
        private val behavior: BottomSheetBehavior<View>,
        private val sheet: SurveyDialogFragment,
    ) : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_HIDDEN -> {
                    sheet.dismissSurvey()
                }
                // Dragging is cancelled by snapping the sheet back to expanded
                BottomSheetBehavior.STATE_DRAGGING -> {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    /**
     * Clears the frozen flag first, then dismisses while allowing state loss, so the call does not
     * throw when it comes after the fragment's state has been saved.
     */
    private fun dismissSurvey() {
        galleryItemStateControllerApi.setFrozen(false)
        dismissAllowingStateLoss()
    }

    companion object
}
