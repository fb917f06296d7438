/*
 * Wraps a Volley error as a message, an optional reason and the raw network response, and converts
 * in both directions. Errors made by the Builder carry only a reason, whose enum name becomes the
 * message. fromVolleyError keeps the Volley message and response, and it marks connection failures
 * as NO_CONNECTION.
 */
package com.miteza.native_ad

import com.android.volley.NetworkResponse
import com.android.volley.NoConnectionError
import com.android.volley.VolleyError

class MiteZaNetworkError private constructor(
    val message: String?,
    val reason: Reason?,
    val networkResponse: NetworkResponse?,
) {
    enum class Reason {
        WARMING_UP,
        NO_FILL,
        BAD_HEADER_DATA,
        BAD_BODY,
        TOO_MANY_REQUESTS,
        NO_CONNECTION,
        FRAUD_BLOCKED,
    }

    class Builder {
        private var reason: Reason? = null

        fun setReason(reason: Reason?): Builder {
            this.reason = reason
            return this
        }

        fun build(): MiteZaNetworkError = MiteZaNetworkError(reason?.name, reason, null)
    }

    /**
     * The response is preferred so that status and headers survive the round trip; when there is
     * no response, only the message is kept.
     */
    fun toVolleyError(): VolleyError =
        if (networkResponse != null) VolleyError(networkResponse) else VolleyError(message)

    companion object {
        @JvmStatic
        fun fromVolleyError(volleyError: VolleyError?): MiteZaNetworkError {
            val reason = if (volleyError is NoConnectionError) Reason.NO_CONNECTION else null
            return MiteZaNetworkError(volleyError?.message, reason, volleyError?.networkResponse)
        }
    }
}
