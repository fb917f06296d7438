/*
 * Sends the result of a data deletion request to the presenter of the fragment that made it.
 * Transport failures go to onNetworkError, error responses to onRequestError and success to
 * onRequestSuccess. Only a 403 captcha response is passed to the base callback's error handling
 * instead of the presenter.
 */
package app.datadeletion.bind

import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.retrofit.Captcha
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.support.datadeletion.CreateDataDeletionRequestFragment

class DataDeletionRestCallback : FailoverGarlaVelRestCallback<Void, CreateDataDeletionRequestFragment>() {

    override fun onError(target: CreateDataDeletionRequestFragment?) {
        super.onError(target)
        target?.presenter?.onNetworkError()
    }

    override fun onErrorResponse(
        target: CreateDataDeletionRequestFragment?,
        status: Int,
        response: FunCorpRestError?
    ) {
        // This checks response.status rather than the status argument. A null response always
        // takes the else branch.
        if (response != null && response.status == 403 && Captcha.isCaptchaRequest(response)) {
            super.onErrorResponse(target, status, response)
        } else {
            target?.presenter?.onRequestError()
        }
    }

    override fun onSuccessResponse(
        target: CreateDataDeletionRequestFragment?,
        status: Int,
        response: RestResponse<Void>?
    ) {
        // The base handling runs before the presenter is told about success.
        super.onSuccessResponse(target, status, response)
        target?.presenter?.onRequestSuccess()
    }
}
