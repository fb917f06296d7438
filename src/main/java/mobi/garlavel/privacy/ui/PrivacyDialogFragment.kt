/*
 * Provides the base for the full-screen privacy dialogs; subclasses supply only the layout. While
 * a dialog is attached, the startup timers and splash timers stay stopped, and they restart on
 * detach. The dialog cannot be cancelled, and back finishes the whole activity. The type held in
 * the fragment arguments is reported to PrivacyDialogController when the view is created. show
 * uses one shared tag, so at most one privacy dialog is ever added.
 */
package mobi.garlavel.privacy.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.analytics.time.TimeGapType
import mobi.garlavel.analytics.time.TimeToStartController
import mobi.garlavel.privacy.ui.PrivacyDialogController.PrivacyDialogType
import mobi.garlavel.splash.SplashTimersController
import mobi.garlavel.util.kotlin.fragmentArgument

abstract class PrivacyDialogFragment : DialogFragment() {

    /**
     * onAttach uses the injected splashTimersController, so injection must be complete before
     * super.onAttach returns.
     */
    @Inject
    lateinit var ccpaScreenCriterion: CcpaScreenCriterion

    @Inject
    lateinit var dialogController: PrivacyDialogController

    @Inject
    lateinit var splashTimersController: SplashTimersController

    /**
     * Holds subscriptions made by subclasses; it is cleared with the view.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Stored under the TYPE key via fragmentArgument; the factory sets it before show, and
     * onViewCreated reads it.
     */
    var dialogType: PrivacyDialogType by fragmentArgument<PrivacyDialogType>(TYPE) { e ->
        throw IllegalArgumentException("Failed to get argument [key=$TYPE]", e)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // These stops pair with the starts in onDetach.
        TimeToStartController.get().stop(TimeGapType.FULL)
        TimeToStartController.get().stop(TimeGapType.SPLASH)
        splashTimersController.stop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_GarlaVel_Dialog_Fullscreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // With cancelling disabled, the dialog closes only through its own buttons or the back
        // handling below.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Back press closes the whole activity instead of the dialog
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only key-up acts, so one back press finishes the activity once; returning true
                // consumes it.
                if (event.action == KeyEvent.ACTION_UP) {
                    requireActivity().finish()
                    return@OnKeyListener true
                }
            }
            // Keys other than back keep their default handling.
            false
        })
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getDialogLayoutId(), container, false)

    override fun onDestroyView() {
        // clear rather than dispose leaves the composite usable if the view is created again.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        // Restarts the timers stopped in onAttach, in the same order.
        TimeToStartController.get().start(TimeGapType.FULL)
        TimeToStartController.get().start(TimeGapType.SPLASH)
        splashTimersController.start()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogController.onViewed(dialogType)
    }

    /**
     * showNow commits synchronously, so a second show right after already finds the tag and
     * returns.
     */
    fun show(activity: FragmentActivity) {
        val manager = activity.supportFragmentManager
        if (manager.findFragmentByTag(TAG) != null) {
            return
        }
        showNow(manager, TAG)
    }

    @LayoutRes
    abstract fun getDialogLayoutId(): Int

    companion object {
        /**
         * One tag shared by every subclass, so GDPR and CCPA dialogs exclude each other.
         */
        const val TAG = "mobi.garlavel.gdpr.PrivacyDialogFragment.TAG"
        const val TYPE = "mobi.garlavel.gdpr.PrivacyDialogFragment.TYPE"
    }
}
