/*
 * Sends endpoint requests through EndPointManager and routes each response to the chosen callback.
 */
package p.haeg.adapter

object EndPointRequests {

    internal fun <T : Any> request(endPoint: CallbackRequest<T>, callback: ResponseCallback<T>? = null) {
        // An explicit callback overrides the one stored on the endpoint. The endpoint's own
        // callback is then replaced by a wrapper that forwards to the chosen one.
        val responseCallback = callback ?: endPoint.callback
        endPoint.callback = ResponseCallback<T> { result, s, o -> dispatchResult(responseCallback,result, s, o) }
        EndPointManager.getInstance().send(endPoint)
    }

    internal fun <T : Any> dispatchResult(
        responseCallback: ResponseCallback<T>?,
        result: ResultStatus,
        s: String?,
        o: T?
    ) {
        responseCallback?.onResult(result, s, o)
    }


}
