/*
 * Hosts the quiz as a full-height bottom sheet dialog over the gallery. onCreate takes the feature
 * dependencies from the parent fragment's component and injects the controller, onCreateDialog
 * freezes the gallery item state, and onViewCreated sizes the sheet and hands the view to the
 * controller. Once shown, the sheet is expanded and made hideable, and each closing path runs
 * through dismissQuiz, which unfreezes the gallery state before dismissing.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.platform

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.americasbestpics.R
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.fragment.components.Injector
import co.`milavia`.bricks.SoftAssert
import javax.inject.Inject
import mobi.garlavel.gallery.GalleryItemStateController
import mobi.garlavel.gallery_new.quiz.di.DaggerQuizFeatureComponent
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller.QuizDialogController
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.view.QuizDialogViewImpl

class QuizDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var controller: QuizDialogController
    private var galleryItemStateController: GalleryItemStateController? = null
    internal var contentHolder: View? = null

    override fun getTheme(): Int {
        return R.style.EvleLioBottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Requires a parent fragment that has a component: if Injector returns null here, the !!
        // throws and the dialog is never created.
        val dependencies = Injector.getFragmentComponent(parentFragment)!!.quizFeatureDependencies
        galleryItemStateController = dependencies.galleryItemStateController
        // The toolbar is kept as contentHolder so that its height can be subtracted from the sheet
        // height, both here and in AttachStateListener.
        contentHolder = dependencies.toolbarController.toolbar
        // Injection runs before super.onCreate, so the lateinit controller is already set when
        // onViewCreated reads it.
        DaggerQuizFeatureComponent.factory()
            .create(dependencies, instanceKeeper(), requireActivity() as AppCompatActivity)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val fragment = this
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Sheet configuration waits for the show event, when the dialog's bottom sheet container
        // can be looked up by id.
        dialog.setOnShowListener { di -> configureBottomSheet(dialog, fragment, di) }
        // Stays frozen until dismissQuiz resets it.
        galleryItemStateController?.frozen = true
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.quiz_dialog_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adjustHeight(view)
        // The view receives dismissQuiz as its close action, and the controller is bound to the
        // view lifecycle rather than to the fragment's own lifecycle.
        controller.onViewCreated(
            QuizDialogViewImpl(view) { dismissQuiz() },
            viewLifecycleOwner.essentyLifecycle()
        )
    }

    // Sheet height is the screen height minus system bars and the content holder's view.
    private fun adjustHeight(view: View) {
        val contentHolder = contentHolder
        try {
            // On API 30 and up, window metrics are read directly. For example, a bounds height of
            // 2400, a status bar of 96, a navigation bar of 48 and a toolbar of 150 give 2400 - 96
            // - 48 - 150 = 2106 pixels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics
                val insets = windowMetrics.windowInsets.getInsets(WindowInsets.Type.navigationBars() or WindowInsets.Type.statusBars())
                val layoutParams = view.layoutParams
                layoutParams.height = windowMetrics.bounds.height() - insets.top - insets.bottom - (contentHolder?.height ?: 0)
            } else {
                // Older APIs rely on rootWindowInsets, which is null until the view is attached;
                // an unattached view defers the same calculation to AttachStateListener.
                if (ViewCompat.isAttachedToWindow(view)) {
                    val metrics = DisplayMetrics()
                    requireActivity().windowManager.defaultDisplay.getRealMetrics(metrics)
                    val layoutParams = view.layoutParams
                    layoutParams.height = metrics.heightPixels -
                            (contentHolder?.height ?: 0) -
                            (view.rootWindowInsets?.stableInsetBottom ?: 0) -
                            (view.rootWindowInsets?.stableInsetTop ?: 0)
                } else {
                    view.addOnAttachStateChangeListener(AttachStateListener(view, this, view))
                }
            }
        } catch (exc: Exception) {
            // Any failure is reported through SoftAssert instead of being thrown, so the dialog
            // still opens.
            SoftAssert.fail(exc)
        }
    }

    /**
     * Reached from the view's close callback, from the hidden sheet state and from the dialog's
     * dismiss listener; dismissAllowingStateLoss lets it run even after instance state has been
     * saved.
     */
    internal fun dismissQuiz() = run {
        galleryItemStateController?.frozen = false
        dismissAllowingStateLoss()
    }

    private fun configureBottomSheet(
        bottomSheetDialog: BottomSheetDialog,
        fragment: QuizDialogFragment,
        di: DialogInterface
    ) {
        // If the bottom sheet container is not found, nothing is configured: the sheet is not
        // expanded, and no callback or dismiss listener is added.
        val view = (di as BottomSheetDialog).findViewById<View>(com.mibefen.sdk.R.id.design_bottom_sheet)
        if (view != null) {
            val behavior = BottomSheetBehavior.from(view)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Being hideable lets the sheet reach STATE_HIDDEN, which BottomSheetListener turns
            // into a call to dismissQuiz.
            behavior.isHideable = true
            behavior.addBottomSheetCallback(
                BottomSheetListener(
                    behavior = behavior,
                    fragment = fragment
                )
            )
            // Routes every dismissal of the dialog through dismissQuiz, so the gallery item state
            // gets unfrozen.
            bottomSheetDialog.setOnDismissListener {
                fragment.dismissQuiz()
            }
        }
    }

    companion object
}
