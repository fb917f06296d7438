/*
 * Makes HTTP outcomes reach a ResponseCallback. createResponseListener builds an HttpCallback that
 * logs each outcome and forwards it to the inherited listener, and the callback setter keeps that
 * listener in step.
 */
package p.haeg.adapter

abstract class CallbackRequest<T : Any>(
    params: AdRequest3? = null,
    clazz: Class<T>? = null,
    callback: ResponseCallback<T>? = null
) : AdLoadTask<T>(params ?: AdRequest3(false), clazz, callback) {

    private val baseCallback: ResponseCallback<T>?
        get() = listener

    // Falls back to a callback that ignores every result
    var callback: ResponseCallback<T>? = listener ?: ResponseCallback { _, _, _ -> }
        set(callback) {
            // Writing listener as well sends later results from createResponseListener to the new
            // callback, because they are read through listener and not through this field.
            field = callback
            listener = callback
        }

    fun createResponseListener(): HttpCallback<T> {
        return object : HttpCallback<T> {
            override fun onSuccess(rawResponse: String, url: String, response: T?) {
                SdkLogger.logInfo("On Success For Url: $url response:$response", true)
                baseCallback?.onResult(ResultStatus.SUCCESS, rawResponse, response)
            }

            override fun onFailure(url: String, code: Int, message: String) {
                SdkLogger.logInfo("onFailure For Url: $url\tcode:$code,\n message: $message", true)
                baseCallback?.onResult(ResultStatus.FAILURE_AND_STOP, null, null)
            }
        }
    }
}
