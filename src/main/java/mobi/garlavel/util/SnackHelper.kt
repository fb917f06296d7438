/*
 * Schedules informational messages on the main looper, shown through the primary API from ApiHub,
 * either for an activity or inside a container view and after an optional delay. All requests
 * share one handler, and every new request cancels whatever is still pending, so only the most
 * recently scheduled message can appear. The overloads differ only in taking a string resource or
 * literal text, and an activity or a view; all of them end in postDelayedTask. cancelPending and
 * destroy drop the pending message.
 */
package mobi.garlavel.util

import android.app.Activity
import android.os.Looper
import android.view.View
import app.api.ApiHub
import app.assertion.SoftAssert
import androidx.annotation.StringRes
import events.intent.CallbackHandler
import javax.inject.Inject

class SnackHelper @Inject constructor() {

    private val handler = CallbackHandler(Looper.getMainLooper())

    private fun postDelayedTask(runnable: Runnable, delay: Long) {
        // A null token removes every callback and message. For example, a message queued with a
        // 2000 ms delay is dropped if another one is requested 500 ms later.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(runnable, delay)
    }

    fun cancelPending() {
        handler.removeCallbacksAndMessages(null)
    }

    fun showResFromActivity(activity: Activity, textId: Int, delay: Long = 0) =
            postDelayedTask(runnable = Runnable {
                ApiHub.getPrimaryApi().showInfo(activity, textId, 0)
            }, delay = delay)

    fun showTextFromActivity(activity: Activity, text: String, delay: Long) =
            showTextFromActivityAnchored(activity, text, delay)

    fun showTextFromActivityAnchored(activity: Activity, text: String, delay: Long = 0) =
            postDelayedTask(runnable = Runnable {
                ApiHub.getPrimaryApi().showInfoText(activity, text, 0)
            }, delay = delay)

    fun showResInContainer(view: View?, resId: Int) =
            showResInContainerAnchored(view, resId, 0)

    fun showResInContainerAnchored(container: View?, textId: Int, delay: Long = 0) {
        // A null container is reported through SoftAssert and nothing is posted. This path does
        // not clear a message that is already pending.
        if (container == null) {
            SoftAssert.fail("container view must not be null")
        } else {
            postDelayedTask(runnable = Runnable {
                ApiHub.getPrimaryApi().showInfoViewResource(container, textId, 0)
            }, delay = delay)
        }
    }

    fun showTextInContainerAnchored(container: View?, text: String, delay: Long = 0) {
        if (container == null) {
            SoftAssert.fail("container view must not be null")
        } else {
            postDelayedTask(runnable = Runnable {
                ApiHub.getPrimaryApi().showInfoViewText(container, text, 0)
            }, delay = delay)
        }
    }

    @JvmOverloads
    fun showNotification(container: View?, @StringRes textId: Int, delay: Long = 0) =
            showResInContainerAnchored(container, textId, delay)

    @JvmOverloads
    fun showNotification(container: View?, text: String, delay: Long = 0) =
            showTextInContainerAnchored(container, text, delay)

    @JvmOverloads
    fun showNotification(activity: Activity, @StringRes textId: Int, delay: Long = 0) =
            showResFromActivity(activity, textId, delay)

    /**
     * Drops any pending runnable, which holds an activity or view, so it cannot run after the
     * owner is gone.
     */
    fun destroy() = cancelPending()
}
