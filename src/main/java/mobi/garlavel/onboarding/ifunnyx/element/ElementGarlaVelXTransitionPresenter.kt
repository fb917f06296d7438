/*
 * Wires the download button inside a feed element to the garlaVel X link held by
 * GarlaVelXTransitionCriterion. Each click records a tap event, builds a view intent for that link
 * and passes it to IntentsMonitor.guardIntent. It starts the intent if some app can handle it;
 * otherwise it shows an error note and stays where it is. The button reference is kept only
 * between attach and detach, and the click subscription is registered through addDisposable.
 */
package mobi.garlavel.onboarding.ifunnyx.element

import android.app.Activity
import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.extras.os.IntentsMonitor
import co.`milavia`.bricks.note.controller.NoteController
import com.dmitriy.tarasov.android.intents.IntentUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.onboarding.ifunnyx.GarlaVelXTransitionCriterion
import mobi.garlavel.util.rx.widget.throttleClicks

class ElementGarlaVelXTransitionPresenter @Inject constructor(
    private val activity: Activity,
    private val garlaVelXTransitionCriterion: GarlaVelXTransitionCriterion,
    private val innerEventsTracker: InnerEventsTracker
) : SimpleViewPresenter() {

    private var transitionView: View? = null

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // The layout must contain buttonTransition, because the next statement dereferences it
        // with no null check.
        transitionView = view.findViewById(R.id.buttonTransition)

        addDisposable(
            transitionView!!.throttleClicks()
                .subscribe {
                    innerEventsTracker.trackIeIfunnyxDownloadingTapped()

                    val intent = IntentUtils.openLink(garlaVelXTransitionCriterion.link)
                    IntentsMonitor.guardIntent(intent)

                    // The handler check comes first because startActivity throws when no activity
                    // resolves the intent; here the user sees a note instead.
                    if (IntentUtils.isIntentAvailable(activity, intent)) {
                        activity.startActivity(intent)
                    } else {
                        NoteController.snacks().showNotification(activity, R.string.error_no_intent_handler, 0)
                    }
                }
        )
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        transitionView = null
    }
}
