/*
 * Routes the outcome of a data-deletion REST call to the presenter of the
 * CreateDataDeletionRequestFragment it targets. Transport failures go to onNetworkError, error
 * responses to onRequestError unless they are captcha challenges, and success to onRequestSuccess.
 * A null target or presenter turns each presenter call into a no-op.
 */
package mobi.garlavel.support.data_deletion

import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.retrofit.Captcha
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback
import mobi.garlavel.rest.retrofit.RestResponse

internal class DataDeletionRestCallback : FailoverGarlaVelRestCallback<Void, CreateDataDeletionRequestFragment>() {

    override fun onError(target: CreateDataDeletionRequestFragment?) {
        super.onError(target)
        target?.presenter?.onNetworkError()
    }

    override fun onErrorResponse(target: CreateDataDeletionRequestFragment?, statusCode: Int, error: FunCorpRestError?) {
        // Captcha challenges (403) are handled by the base callback
        if (error != null && error.status == 403 && Captcha.isCaptchaRequest(error)) {
            super.onErrorResponse(target, statusCode, error)
        } else {
            // A null error, any status other than 403, or a 403 that isn't a captcha request all
            // end up here; only error.status is checked, never statusCode.
            target?.presenter?.onRequestError()
        }
    }

    override fun onSuccessResponse(
        target: CreateDataDeletionRequestFragment?,
        statusCode: Int,
        response: RestResponse<Void>?
    ) {
        super.onSuccessResponse(target, statusCode, response)
        // Runs after the base callback has handled the response, so the presenter is notified
        // last.
        target?.presenter?.onRequestSuccess()
    }
}
