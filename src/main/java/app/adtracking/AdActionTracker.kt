/*
 * Keeps a running record of ad events in the mutable fields of a CrashLogsInfoController, which
 * every method here reads and writes as shared state. Each public on* method first sets its own
 * event-specific name field, then hands off to a private recorder that writes a name, an optional
 * creative id and an epoch-seconds timestamp into shared slots such as adAction, lastAction,
 * lastFailure, loading and shown. The recorders do not persist anything. Only resetExpiredState
 * calls save() and flush(), after clearing slots whose timestamps exceed the controller's expiry
 * values.
 */
package app.adtracking

import mobi.garlavel.analytics.logs.controllers.CrashLogsInfoController
import java.util.concurrent.TimeUnit

class AdActionTracker(private val crashLogsInfoController: CrashLogsInfoController) {

    private fun clearLastAction() {
        with(crashLogsInfoController) {
            lastActionName = null
            lastActionCreativeId = null
            lastActionTime = 0L
        }
    }

    private fun clearLastFailure() {
        with(crashLogsInfoController) {
            lastFailureName = null
            lastFailureCreativeId = null
            lastFailureTime = 0L
        }
    }

    private fun clearLastSuccess() {
        with(crashLogsInfoController) {
            lastSuccessName = null
            lastSuccessCreativeId = null
            lastSuccessTime = 0L
        }
    }

    /**
     * Timestamps are whole epoch seconds because toSeconds truncates: 5_999 ms becomes 5, so
     * events within the same second get equal times.
     */
    private fun recordLastAction(lastAction: String?, adCreativeId: String?) {
        with(crashLogsInfoController) {
            lastActionName = lastAction
            lastActionCreativeId = adCreativeId
            lastActionTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        }
    }

    /**
     * This is the shared path for the load, show and success events. It stamps the adAction slot,
     * then passes the same name and creative id to recordLastAction and recordFailure.
     */
    private fun recordAdAction(lastAction: String?, adCreativeId: String?) {
        with(crashLogsInfoController) {
            adActionName = lastAction
            adActionCreativeId = adCreativeId
            adActionTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            recordLastAction(lastAction, adCreativeId)
            recordFailure(lastAction, adCreativeId)
        }
    }

    /**
     * Request events only touch the loading and last-action slots, and they store a null creative
     * id.
     */
    private fun recordLoadingStart(lastAction: String?) {
        with(crashLogsInfoController) {
            loadingName = lastAction
            loadingTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            recordLastAction(lastAction, null)
        }
    }

    private fun recordShownStart(lastAction: String?) {
        with(crashLogsInfoController) {
            shownName = lastAction
            shownTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            recordLastAction(lastAction, null)
        }
    }

    private fun recordFailure(lastAction: String?, adCreativeId: String?) {
        with(crashLogsInfoController) {
            lastFailureName = lastAction
            lastFailureCreativeId = adCreativeId
            lastFailureTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        }
    }

    private fun recordSuccess(lastAction: String?, adCreativeId: String?) {
        with(crashLogsInfoController) {
            lastSuccessName = lastAction
            lastSuccessCreativeId = adCreativeId
            lastSuccessTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        }
    }

    /**
     * Clears the slots whose stored time is greater than the controller's failureExpiry or
     * successExpiry, then persists with save() before flush().
     */
    fun resetExpiredState() {

        with(crashLogsInfoController) {
            if (lastFailureTime > failureExpiry) {
                clearLastFailure()
            }

            // This check reads lastFailureTime after the clear above. Last action and success are
            // cleared together only when some time exceeds failureExpiry and some time exceeds
            // successExpiry. For example, lastSuccessTime 50 with failureExpiry 40 and
            // successExpiry 60 passes the outer check but not the inner one, so nothing is
            // cleared.
            if (lastFailureTime > failureExpiry || lastSuccessTime > failureExpiry) {
                if (lastFailureTime > successExpiry || lastSuccessTime > successExpiry) {
                    clearLastAction()
                    clearLastSuccess()
                }
            }

            save()
            flush()
        }
    }

    fun onFailedLoad(lastFailed: String?) {
        with(crashLogsInfoController) {
            lastFailedName = lastFailed
            recordAdAction(lastFailed, null)
        }
    }

    fun onFailedShow(lastFailed: String?) {
        with(crashLogsInfoController) {
            lastFailedName = lastFailed
            recordAdAction(lastFailed, null)
        }
    }

    fun onLoading(lastLoading: String?) {
        with(crashLogsInfoController) {
            lastLoadingName = lastLoading
            recordAdAction(lastLoading, null)
        }
    }

    fun onShown(lastShown: String?, adCreativeId: String?) {
        with(crashLogsInfoController) {
            lastShownName = lastShown
            lastShownCreativeId = adCreativeId
            recordAdAction(lastShown, adCreativeId)
        }
    }

    /**
     * The success slots are written before recordAdAction, so both carry the same name and
     * creative id and usually the same second.
     */
    fun onSuccess(lastSuccess: String?, adCreativeId: String?) {
        with(crashLogsInfoController) {
            successName = lastSuccess
            successCreativeId = adCreativeId
            recordSuccess(lastSuccess, adCreativeId)
            recordAdAction(lastSuccess, adCreativeId)
        }
    }

    /**
     * Request and presentation events pass no creative id, so lastActionCreativeId becomes null.
     */
    fun onFailedRequest(lastFailed: String?) {
        with(crashLogsInfoController) {
            requestFailedName = lastFailed
            recordLoadingStart(lastFailed)
        }
    }

    fun onLoadingRequest(lastLoading: String?) {
        with(crashLogsInfoController) {
            loadingRequestName = lastLoading
            recordLoadingStart(lastLoading)
        }
    }

    fun onFailedPresentation(lastFailed: String?) {
        with(crashLogsInfoController) {
            failedPresentationName = lastFailed
            recordShownStart(lastFailed)
        }
    }

    fun onLoadingPresentation(lastLoading: String) {
        with(crashLogsInfoController) {
            loadingPresentationName = lastLoading
            recordShownStart(lastLoading)
        }
    }
}
