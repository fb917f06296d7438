/*
 * Turns an activity result code into a success or failure callback, and only RESULT_OK counts as
 * success.
 */
package app.binding

import android.app.Activity

class CaptchaResultHandler {

    /**
     * Every code other than RESULT_OK, such as a cancel, reaches onFail with a null description.
     */
    private fun dispatchResult(
        resultCode: Int,
        onSuccess: () -> Unit,
        onFail: (String?) -> Unit
    ) = when (resultCode) {
        Activity.RESULT_OK -> onSuccess.invoke()
        else -> onFail.invoke(null)
    }

    fun handleResult(
        resultCode: Int,
        onSuccess: () -> Unit,
        onFail: (String?) -> Unit
    ) = dispatchResult(resultCode, onSuccess, onFail)
}
