/*
 * Turns a network failure into an ad error code plus its message. An explicit failure reason, when
 * present, decides the code by itself. Otherwise the HTTP response and the connectivity state
 * choose between a server error, a connection error and an unspecified error.
 */
package com.miteza.native_ad

import android.content.Context
import ads.nativead.AdError
import ads.nativead.AdErrorCode

object NativeErrorInfoProvider {

    fun toErrorInfo(networkError: MiteZaNetworkError, context: Context?): AdError {
        // The reason takes precedence, so the status code is never checked when a reason is set.
        return if (networkError.reason != null) {
            when (networkError.reason) {
                MiteZaNetworkError.Reason.BAD_BODY,
                MiteZaNetworkError.Reason.BAD_HEADER_DATA -> AdError(
                    AdErrorCode.INVALID_RESPONSE,
                    networkError.message
                )

                MiteZaNetworkError.Reason.WARMING_UP,
                MiteZaNetworkError.Reason.NO_FILL -> AdError(
                    AdErrorCode.EMPTY_AD_RESPONSE,
                    networkError.message
                )

                MiteZaNetworkError.Reason.TOO_MANY_REQUESTS -> AdError(
                    AdErrorCode.TOO_MANY_REQUESTS,
                    networkError.message
                )
                MiteZaNetworkError.Reason.NO_CONNECTION -> AdError(
                    AdErrorCode.CONNECTION_ERROR,
                    networkError.message
                )
                else -> AdError(
                    AdErrorCode.UNSPECIFIED,
                    networkError.message
                )
            }
        } else {
            val response = networkError.networkResponse
            // For example, a 503 status gives SERVER_ERROR_RESPONSE_CODE, while a 404 falls
            // through to UNSPECIFIED.
            if (response != null && response.statusCode in 500..599) {
                AdError(
                    AdErrorCode.SERVER_ERROR_RESPONSE_CODE,
                    networkError.message
                )
            } else if (response == null && !ConnectivityUtils.isConnected(context)) {
                AdError(
                    AdErrorCode.CONNECTION_ERROR,
                    networkError.message
                )
            } else {
                AdError(
                    AdErrorCode.UNSPECIFIED,
                    networkError.message
                )
            }
        }
    }
}
