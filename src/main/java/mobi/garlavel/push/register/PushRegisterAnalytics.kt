/*
 * Turns each step of the push-token lifecycle into an inner analytics event. Almost every public
 * method forwards to InnerEventsTracker with a fixed step label and status, and getTokenSource
 * turns a fromFcm flag into "fcm" or "app". Token creation also attaches the installation hash
 * from InstallationRepository and the device SDK level. The class holds no state, so callers may
 * invoke the methods in any order.
 */
package mobi.garlavel.push.register

import android.os.Build
import co.`milavia`.bricks.SoftAssert
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.analytics.inner.json.models.PushToken
import mobi.garlavel.app.installation.InstallationRepository
import javax.inject.Inject

class PushRegisterAnalytics @Inject constructor(
    private val innerEventsTracker: InnerEventsTracker,
    private val installationRepository: InstallationRepository
) {

    /**
     * The source is always "fcm" here, whereas most other methods derive it from a flag.
     */
    fun trackFcmRefreshToken(token: String) =
        innerEventsTracker.trackTokenUpdate(token, "fcm", "fcm token request", "success")

    fun trackPushTokenAvailability(isAvailable: Boolean, fromFcm: Boolean) {
        // For example, isAvailable false gives "failure", which is sent with a null token under
        // the step "check firebase".
        val status = if (isAvailable) {
            "success"
        } else {
            "failure"
        }

        innerEventsTracker.trackTokenUpdate(null, getTokenSource(fromFcm), "check firebase", status)
    }

    /**
     * The SDK level is sent as text, so on an API 33 device the last argument is "33".
     */
    fun trackTokenCreated(token: String, fromFCM: Boolean) =
        innerEventsTracker.trackTokenCreate(
            token,
            getTokenSource(fromFCM),
            installationRepository.getSecureIdInstHash(),
            Build.VERSION.SDK_INT.toString()
        )

    /**
     * No tracker event is recorded here; with fromFcm true it raises a soft assertion, and
     * otherwise it does nothing.
     */
    fun trackTokenRequestByApp(fromFcm: Boolean) {
        if (fromFcm) {
            SoftAssert.fail("requested token by app during FCM refresh token process")
        }
    }

    /**
     * Only fixed labels reach the tracker: a null token, source "app", step "fcm token request"
     * and status "cancel".
     */
    fun trackTokenRequestByAppCanceled(message: String?) =
        innerEventsTracker.trackTokenUpdate(null, "app", "fcm token request", "cancel")

    fun trackTokenRequestByAppFailed(message: String?) =
        innerEventsTracker.trackTokenUpdate(null, "app", "fcm token request", "failure")

    fun trackTokenRequestByAppSuccess(token: String) =
        innerEventsTracker.trackTokenUpdate(token, "app", "fcm token request", "success")

    fun trackTokenUpdateJobFailed(message: String?, fromFcm: Boolean) =
        innerEventsTracker.trackTokenUpdate(null, getTokenSource(fromFcm), "token update job", "failure")

    /**
     * PushRegisterWorker calls this with the HTTP code for unsuccessful responses and with -1 for
     * other errors; either way the status is "failure".
     */
    fun trackTokenUpdateOnServerRequestFailed(token: String, code: Int, message: String?, fromFcm: Boolean) =
        innerEventsTracker.trackTokenUpdate(token, getTokenSource(fromFcm), "token update on server", "failure")

    fun trackTokenUpdateOnServerRequestSuccess(token: String, fromFcm: Boolean) =
        innerEventsTracker.trackTokenUpdate(token, getTokenSource(fromFcm), "token update on server", "success")

    fun trackTokenUpdated(token: String, fromFcm: Boolean) =
        innerEventsTracker.trackTokenUpdate(token, getTokenSource(fromFcm), "token updated", "success")

    /**
     * For example, true maps to "fcm" and false to "app", and the result carries the
     * PushToken.TokenUpdateSource annotation.
     */
    @PushToken.TokenUpdateSource
    private fun getTokenSource(fromFcm: Boolean) = if (fromFcm) {
        "fcm"
    } else {
        "app"
    }
}
