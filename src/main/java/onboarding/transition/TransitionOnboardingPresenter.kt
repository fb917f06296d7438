/*
 * Drives a transition onboarding screen. On bind it finds the cross, skip and main button views,
 * makes one of cross or skip the exit, and wires throttled clicks whose subscriptions go to
 * addDisposable. The main button sets the shown flag and launches an intent from
 * EmailIntentFactory for the install tracker's target. If no app can handle that intent, it shows
 * a toast and completes. Exit sets the same flag and emits completion. When the screen becomes
 * visible, it finishes at once if the flag is already set, or logs a view event if not.
 */
package onboarding.transition

import app.analytics.AnalyticsEventSender
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.api.ApiHub
import presenter.BaseCaptionView
import mobi.garlavel.util.rx.widget.throttleClicks
import com.americasbestpics.R
import guard.markIntentGuarded
import app.install.GnextInstallTracker
import intents.EmailIntentFactory
import app.onboarding2.OnboardingScreenInteractions
import mobi.garlavel.app.prefs.Prefs
import app.startup2.LaunchTracker
import ui.view.ViewHolderBase

class TransitionOnboardingPresenter(
    private val activity: Activity,
    private val prefs: Prefs,
    private val garlaVelXTransitionCriterion: GnextInstallTracker,
    private val versionManager: LaunchTracker,
    private var onboardingScreenInteractor: OnboardingScreenInteractions,
    private val innerEventsTracker: AnalyticsEventSender
) : BaseCaptionView() {

    /**
     * These are set only between onBind and onUnbind. The !! uses in onBind assume the layout has
     * each id.
     */
    private var crossView: View? = null
    private var skipView: View? = null
    private var buttonView: View? = null

    override fun ViewHolderBase.onBind(args: Bundle) {
        crossView = view.findViewById(R.id.ivIfunnyxTransitionCross)
        skipView = view.findViewById(R.id.tvIfunnyxTransitionSkip)
        buttonView = view.findViewById(R.id.buttonTransition)

        // The skip view is the exit only when the version is unchanged and the app was never installed
        if (versionManager.hasVersionChanged() || prefs.getBoolean("mobi.garlavel.app.Prefs.GARLAVEL_APP_WAS_INSTALLED", false)) {
            // Only the chosen exit view gets visibility and a click handler here; the other view
            // is left untouched.
            crossView!!.bindExitButton()
        } else {
            skipView!!.bindExitButton()
        }

        addDisposable(
            buttonView!!.throttleClicks()
                .subscribe { onButtonClicked() }
        )
    }

    private fun View.bindExitButton() {
        // The exit stays GONE while the tracker's flag is off, but its click subscription is still
        // added.
        visibility = if (garlaVelXTransitionCriterion.isFlagEnabled()) View.VISIBLE else View.GONE
        addDisposable(
            throttleClicks()
                .subscribe { onExitClicked() }
        )
    }

    private fun onExitClicked() {
        innerEventsTracker.trackIxPopupClosed()
        finishOnboarding()
    }

    private fun onButtonClicked() {
        innerEventsTracker.trackIxPopupTapped()
        // The flag is set before launching, so if the screen becomes visible again,
        // onVisibilityChanged completes onboarding.
        prefs.putBoolean("mobi.garlavel.app.Prefs.GARLAVEL_TRANSITION_ONBOARDING_WAS_SHOWN", true)
        val intent = EmailIntentFactory.createIntent(garlaVelXTransitionCriterion.getTarget())
        intent.markIntentGuarded()
        // On success, onboarding is not completed here; only the no-handler path shows the toast
        // and completes at once.
        if (EmailIntentFactory.canHandle(activity, intent)) {
            activity.startActivity(intent)
        } else {
            ApiHub
                .getPrimaryApi()
                .showToast(activity, R.string.error_no_intent_handler, Toast.LENGTH_SHORT)
            finishOnboarding()
        }
    }

    private fun finishOnboarding() {
        // Every completion path marks the screen as shown before emitting completion.
        prefs.putBoolean("mobi.garlavel.app.Prefs.GARLAVEL_TRANSITION_ONBOARDING_WAS_SHOWN", true)
        onboardingScreenInteractor.emitCompletion()
    }

    override fun ViewHolderBase.onUnbind() {
        crossView = null
        skipView = null
        buttonView = null
    }

    /**
     * Changes to hidden are ignored; only becoming visible acts.
     */
    fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            if (prefs.getBoolean("mobi.garlavel.app.Prefs.GARLAVEL_TRANSITION_ONBOARDING_WAS_SHOWN", false)) {
                finishOnboarding()
            } else {
                innerEventsTracker.trackIxPopupViewed()
            }
        }
    }
}
