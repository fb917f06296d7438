/*
 * Routes data deletion REST results to the target fragment's presenter. Network failures go to
 * onNetworkError and non-captcha error responses to onRequestError. Successes go to
 * onRequestSuccess after the base handling.
 */
package mobi.garlavel.support.datadeletion

import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.retrofit.Captcha
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback
import mobi.garlavel.rest.retrofit.RestResponse

class DataDeletionRestCallback : FailoverGarlaVelRestCallback<Void,
        CreateDataDeletionRequestFragment?>() {

    /**
     * The base handling runs first. The presenter is reached only if both the target and its
     * presenter are non-null.
     */
    override fun onError(target: CreateDataDeletionRequestFragment?) {
        super.onError(target)
        target?.also { it.presenter?.onNetworkError() }
    }

    override fun onErrorResponse(
        target: CreateDataDeletionRequestFragment?,
        errorCode: Int,
        error: FunCorpRestError?
    ) {
        // A 403 captcha response is passed to the base class alone, and the presenter is not told.
        // Every other error response skips the base class and reports onRequestError.
        if (error != null && error.status == 403 && Captcha.isCaptchaRequest(error)) {
            super.onErrorResponse(target, errorCode, error)
            return
        }

        target?.also { it.presenter?.onRequestError() }
    }

    override fun onSuccessResponse(
        target: CreateDataDeletionRequestFragment?,
        statusCode: Int,
        response: RestResponse<Void>?
    ) {
        super.onSuccessResponse(target, statusCode, response)
        target?.also { it.presenter?.onRequestSuccess() }
    }
}
