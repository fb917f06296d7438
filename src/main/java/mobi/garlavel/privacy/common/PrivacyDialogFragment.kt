/*
 * Base for full-screen, non-cancelable privacy dialogs. Subclasses supply the layout and
 * screenType, and the base inflates the layout, reports screenType to dialogController.onViewed
 * and clears compositeDisposable when the view is destroyed. While the fragment is attached, the
 * startup and splash timers are stopped in onAttach and restarted in onDetach, and "privacy.shown"
 * is written to userUISessionStorage. All lateinit collaborators must be assigned before onAttach,
 * which already uses two of them.
 */
package mobi.garlavel.privacy.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import mobi.garlavel.privacy.PrivacyType
import mobi.garlavel.splash.SplashTimersController
import app.startup5.StartTimeType
import app.startup5.StartTimerRegistry
import com.americasbestpics.R
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.digests.terms.model.UserUISessionStorage

abstract class PrivacyDialogFragment : DialogFragment() {

    lateinit var dialogController: PrivacyDialogController
    lateinit var splashTimersController: SplashTimersController
    lateinit var screenCriterion: PrivacyScreenCriterion
    lateinit var analyticsTracker: PrivacyAnalyticsTracker
    lateinit var userUISessionStorage: UserUISessionStorage

    companion object

    @LayoutRes
    protected abstract fun getLayoutId(): Int
    abstract val screenType: PrivacyType
    /**
     * The base holds one instance per fragment. It is cleared rather than disposed, so a recreated
     * view can add new subscriptions.
     */
    protected val compositeDisposable = CompositeDisposable()

    /**
     * Returning true consumes the back key event. Subclasses may override this.
     */
    open fun finishActivity(): Boolean {
        requireActivity().finish()
        return true
    }

    fun showIfAbsent(fm: FragmentManager, tag: String) {
        // showNow commits synchronously, so an immediate second call with the same tag finds the
        // fragment and does nothing.
        if (fm.findFragmentByTag(tag) == null) {
            showNow(fm, tag)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        userUISessionStorage.put("privacy.shown", true)
        // Startup timers are held while the privacy dialog is on screen
        StartTimerRegistry.stopTimer(StartTimeType.FULL)
        StartTimerRegistry.stopTimer(StartTimeType.SPLASH)
        splashTimersController.stop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_GarlaVel_Dialog_Fullscreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // This blocks back-press and outside-touch cancellation. Back is handled only by the
            // key listener below.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Back press closes the whole activity instead of the dialog
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    finishActivity()
                } else {
                    // Other keys and the back ACTION_DOWN pass through. Because the dialog is not
                    // cancelable, they do not close it.
                    false
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because DialogFragment places the view itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        StartTimerRegistry.startTimer(StartTimeType.FULL)
        StartTimerRegistry.startTimer(StartTimeType.SPLASH)
        splashTimersController.start()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super, so subclasses that call super after binding their views report
        // the screen once those views are set.
        dialogController.onViewed(screenType)
    }
}
