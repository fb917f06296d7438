/*
 * Routes an activity result code to one of two callbacks. Activity.RESULT_OK runs onSuccess, and
 * any other code, including RESULT_CANCELED, runs onFail with a null message. handleResult simply
 * forwards to dispatchResult.
 */
package mobi.garlavel.messenger.ui.registration.phone

import android.app.Activity
import javax.inject.Inject

class CaptchaResultHandler @Inject constructor() {

    private fun dispatchResult(resultCode: Int, onSuccess: () -> Unit, onFail: (errorMessage: String?) -> Unit) {
        when (resultCode) {
            Activity.RESULT_OK -> onSuccess()
            else -> onFail(null)
        }
    }

    fun handleResult(resultCode: Int, onSuccess: () -> Unit, onFail: (errorMessage: String?) -> Unit) {
        dispatchResult(resultCode, onSuccess, onFail)
    }
}
