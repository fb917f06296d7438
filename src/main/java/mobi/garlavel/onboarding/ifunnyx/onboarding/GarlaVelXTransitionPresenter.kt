/*
 * Drives the onboarding screen that offers garlaVel X. attach binds one exit view and the main
 * button. The exit view's visibility follows soft mode, and a click on it completes the screen.
 * The main button marks the screen as shown, then opens the link, or completes the screen when no
 * app can handle the link. The preference GARLAVEL_APP_WAS_INSTALLED, written by
 * GarlaVelXTransitionCriterion.isEnabled, chooses which exit view is used.
 * GARLAVEL_TRANSITION_ONBOARDING_WAS_SHOWN makes any later appearance of the screen complete it at
 * once instead of tracking another view.
 */
package mobi.garlavel.onboarding.ifunnyx.onboarding

import android.app.Activity
import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.extras.os.IntentsMonitor
import co.`milavia`.bricks.note.controller.NoteController
import com.dmitriy.tarasov.android.intents.IntentUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.controllers.VersionManager
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.onboarding.ifunnyx.GarlaVelXTransitionCriterion
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions
import mobi.garlavel.util.rx.widget.throttleClicks

class GarlaVelXTransitionPresenter @Inject constructor(
    private val activity: Activity,
    private val prefs: Prefs,
    private val garlaVelXTransitionCriterion: GarlaVelXTransitionCriterion,
    private val versionManager: VersionManager,
    private var onboardingScreenInteractor: OnboardingScreenInteractions,
    private val innerEventsTracker: InnerEventsTracker
) : SimpleViewPresenter() {

    /**
     * These views are held only between attach and detach.
     */
    private var crossView: View? = null
    private var skipView: View? = null
    private var buttonView: View? = null

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        crossView = view.findViewById(R.id.ivIfunnyxTransitionCross)
        skipView = view.findViewById(R.id.tvIfunnyxTransitionSkip)
        buttonView = view.findViewById(R.id.buttonTransition)

        // The cross is used for updated installs or when garlaVel X was installed during the
        // transition, and the skip text otherwise. Both views must exist in the layout because of
        // `!!`.
        if (versionManager.isUpdatedVersion || prefs.getBoolean("mobi.garlavel.app.Prefs.GARLAVEL_APP_WAS_INSTALLED", false)) {
            // For example, on a fresh install where garlaVel X was not installed while the
            // transition was active, the else branch binds the skip text instead.
            bindExitButton(crossView!!)
        } else {
            bindExitButton(skipView!!)
        }

        addDisposable(
            buttonView!!.throttleClicks()
                .subscribe {
                    innerEventsTracker.trackIxPopupTapped()
                    // The flag is set before the link is opened, so that when the user returns and
                    // the screen appears again, onAppearedChanged completes onboarding.
                    prefs.putBoolean("mobi.garlavel.app.Prefs.GARLAVEL_TRANSITION_ONBOARDING_WAS_SHOWN", true)
                    val intent = IntentUtils.openLink(garlaVelXTransitionCriterion.link)
                    IntentsMonitor.guardIntent(intent)
                    if (IntentUtils.isIntentAvailable(activity, intent)) {
                        activity.startActivity(intent)
                    } else {
                        NoteController.snacks().showNotification(activity, R.string.error_no_intent_handler, 0)
                        // No app was launched, so the screen is completed right away rather than
                        // left waiting for a return.
                        completeOnboarding()
                    }
                }
        )
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        crossView = null
        skipView = null
        buttonView = null
    }

    fun onAppearedChanged(visible: Boolean) {
        if (visible) {
            // This branch runs after the main button or an exit has set the flag, so the screen
            // moves on instead of counting a second view.
            if (prefs.getBoolean("mobi.garlavel.app.Prefs.GARLAVEL_TRANSITION_ONBOARDING_WAS_SHOWN", false))
                completeOnboarding()
            else
                innerEventsTracker.trackIxPopupViewed()
        }
    }

    private fun completeOnboarding() {
        prefs.putBoolean("mobi.garlavel.app.Prefs.GARLAVEL_TRANSITION_ONBOARDING_WAS_SHOWN", true)
        onboardingScreenInteractor.screenCompleted()
    }

    private fun bindExitButton(exit: View) {
        // Outside soft mode the chosen exit is hidden, which leaves the main button as the only
        // way to continue. The other exit view is not touched here.
        exit.visibility = if (garlaVelXTransitionCriterion.isSoftMode) View.VISIBLE else View.GONE
        addDisposable(
            exit.throttleClicks()
                .subscribe {
                    innerEventsTracker.trackIxPopupClosed()
                    completeOnboarding()
                }
        )
    }
}
