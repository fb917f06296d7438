// Stand-in for the Nimbus SDK (com.adsbynimbus, not served here): the error a request or a render answers with when there is no ad.
package com.adsbynimbus

class NimbusError(
    @JvmField val errorType: ErrorType,
    message: String?,
    cause: Throwable? = null,
) : Exception(message, cause) {

    enum class ErrorType {
        NO_BID,
    }

    fun interface Listener {
        fun onError(error: NimbusError)
    }
}
