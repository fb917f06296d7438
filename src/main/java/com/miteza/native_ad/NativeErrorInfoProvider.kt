package com.miteza.native_ad

import android.content.Context
import ads.nativead.AdError as AdError2
import ads.nativead.AdErrorCode

object NativeErrorInfoProvider {

    fun toErrorInfo(networkError: MiteZaNetworkError, context: Context?): AdError2 {
        // A known reason takes precedence over the HTTP status.
        return if (networkError.reason != null) {
            when (networkError.reason) {
                MiteZaNetworkError.Reason.BAD_BODY,
                MiteZaNetworkError.Reason.BAD_HEADER_DATA -> AdError2(
                    AdErrorCode.INVALID_RESPONSE,
                    networkError.message
                )

                // Warming up is reported the same way as no fill.
                MiteZaNetworkError.Reason.WARMING_UP,
                MiteZaNetworkError.Reason.NO_FILL -> AdError2(
                    AdErrorCode.EMPTY_AD_RESPONSE,
                    networkError.message
                )

                MiteZaNetworkError.Reason.TOO_MANY_REQUESTS -> AdError2(
                    AdErrorCode.TOO_MANY_REQUESTS,
                    networkError.message
                )
                MiteZaNetworkError.Reason.NO_CONNECTION -> AdError2(
                    AdErrorCode.CONNECTION_ERROR,
                    networkError.message
                )
                else -> AdError2(
                    AdErrorCode.UNSPECIFIED,
                    networkError.message
                )
            }
        } else {
            val response = networkError.networkResponse
            // Only 5xx codes map to a server error. Other codes, including 4xx, end up
            // unspecified.
            if (response != null && response.statusCode in 500..599) {
                AdError2(
                    AdErrorCode.SERVER_ERROR_RESPONSE_CODE,
                    networkError.message
                )
            } else if (response == null && !ConnectivityUtils.isConnected(context)) {
                AdError2(
                    AdErrorCode.CONNECTION_ERROR,
                    networkError.message
                )
            } else {
                AdError2(
                    AdErrorCode.UNSPECIFIED,
                    networkError.message
                )
            }
        }
    }
}
