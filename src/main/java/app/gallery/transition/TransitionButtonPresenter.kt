/*
 * Binds the transition button inside a caption view. Each throttled click records a tap event,
 * builds an email intent from the install tracker's email data and marks it guarded. It then
 * starts the intent if some activity can handle it, or shows a short toast if not. The click
 * subscription goes through addDisposable, and the button reference is kept only between onBind
 * and onUnbind.
 */
package app.gallery.transition

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.analytics.AnalyticsEventSender
import app.api.ApiHub
import app.install.GnextInstallTracker
import com.americasbestpics.R
import events.intent.IntentListenerRegistry
import presenter.BaseCaptionView
import ui.view.ViewHolderBase
import viewclicks.throttleClicks
import intents.EmailIntentFactory

/**
 * Presenter for the transition button; opens the transition intent when the button is clicked.
 */
class TransitionButtonPresenter(
    private val activity: Activity,
    private val garlaVelXTransitionCriterion: GnextInstallTracker,
    private val innerEventsTracker: AnalyticsEventSender
) : BaseCaptionView() {

    /**
     * Set in onBind and cleared in onUnbind, so it is null whenever no view is bound.
     */
    private var transitionButton: View? = null

    override fun ViewHolderBase.onBind(args: Bundle) {
        transitionButton = view.findViewById(R.id.buttonTransition)
        // The !! throws if the bound layout has no view with the buttonTransition id; throttling
        // keeps quick repeated taps from opening several intents.
        addDisposable(transitionButton!!.throttleClicks().subscribe {
            innerEventsTracker.trackIeDownloadTapped()

            val intent: Intent = EmailIntentFactory.createIntent(garlaVelXTransitionCriterion.getEmailData())
            IntentListenerRegistry.markIntentGuarded(intent)

            // Checking first matters because startActivity throws ActivityNotFoundException when
            // no activity can handle the intent.
            if (EmailIntentFactory.canResolve(activity, intent)) {
                activity.startActivity(intent)
            } else {
                ApiHub.getPrimaryApi().showToast(activity, R.string.error_no_intent_handler, Toast.LENGTH_SHORT)
            }
        })
    }

    override fun ViewHolderBase.onUnbind() {
        transitionButton = null
    }
}
