/*
 * Starts saving a content item and shows snackbars for it: one when saving begins, then one for
 * success or for a network failure. startSaving hands the item to ContentSaveController and
 * observes its saving data without a lifecycle owner. The observer therefore stays registered
 * until a final result arrives or stopObserving is called.
 */
package vallazo

import android.app.Activity
import androidx.lifecycle.Observer
import app.gallery2.KeyValueItem
import mobi.garlavel.util.SnackHelper
import com.americasbestpics.R
import content.save.ContentSaveController
import contentsave.ContentSavingProgress
import mobi.garlavel.rest.content.GarlaVel

class SaveFunnySnackPresenter(
    private val activity: Activity,
    private val snackHelper: SnackHelper,
    private val manager: ContentSaveController,
    private val trackingValueProvider: KeyValueItem
) {
    private fun showSaveSuccessSnack() {
        snackHelper.showResFromActivity(activity, R.string.feed_action_save_success_notification, snackDelay)
        stopObserving()
    }

    private fun showSaveFailedSnack() {
        snackHelper.showResFromActivity(activity, R.string.feed_action_save_fails_by_network, snackDelay)
        stopObserving()
    }

    /**
     * This is read only from callbacks that run after construction, so declaring it below the
     * snack methods is harmless.
     */
    private val snackDelay = activity.resources.getInteger(R.integer.delayed_snack_time).toLong()

    /**
     * A null progress is ignored. Completion takes precedence over an error when both are set. A
     * progress with neither keeps the observer waiting.
     */
    private val resultObserver = Observer<ContentSavingProgress?> { progress ->
        when {
            progress == null -> { /* nothing to do */ }
            progress.isComplete -> showSaveSuccessSnack()
            progress.error != null -> showSaveFailedSnack()
        }
    }

    fun stopObserving() {
        manager.getSavingData().removeObserver(resultObserver)
    }

    // minTimeSec and maxTimeSec are not used here
    fun startSaving(
        content: GarlaVel,
        from: String,
        minTimeSec: Float = 0.8f,
        maxTimeSec: Float = 10f
    ) {
        manager.save(content, from, trackingValueProvider)
        // Observation begins after the save request, and each final snack removes this observer
        // again.
        manager.getSavingData().observeForever(resultObserver)
        snackHelper.showResFromActivity(activity, R.string.feed_action_save_progress_notification, snackDelay)
    }
}
