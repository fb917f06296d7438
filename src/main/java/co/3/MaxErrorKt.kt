/*
 * Translates AppLovin MAX errors into the app's native ad error codes, and derives latency, an
 * AdError and a timeout flag from them. Adapter errors go through their own code table and other
 * errors through a general one. Each table falls back to UNSPECIFIED for any code it does not
 * list.
 */
package co.`3`

import com.applovin.mediation.MaxError
import com.applovin.mediation.adapter.MaxAdapterError
import ads.nativead.AdError
import ads.nativead.AdErrorCode

/**
 * The MaxAdapterError check comes first, so adapter codes never reach the general table; for
 * example, an adapter error with code -5201 yields NETWORK_NO_FILL.
 */
val MaxError.nativeErrorCode: AdErrorCode
    get() = when (this) {
        is MaxAdapterError -> adapterErrorCode

        else -> when (code) {
            -5001 -> AdErrorCode.NETWORK_NO_FILL
            -1009 -> AdErrorCode.CONNECTION_ERROR
            -1 -> AdErrorCode.UNSPECIFIED
            204 -> AdErrorCode.NETWORK_NO_FILL
            -1001 -> AdErrorCode.NETWORK_TIMEOUT
            -1000 -> AdErrorCode.CONNECTION_ERROR
            else -> AdErrorCode.UNSPECIFIED
        }
    }


val MaxAdapterError.adapterErrorCode: AdErrorCode
    get() = when (code) {
        -5200 -> AdErrorCode.UNSPECIFIED
        -5201 -> AdErrorCode.NETWORK_NO_FILL
        -5202 -> AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR
        -5203 -> AdErrorCode.NETWORK_INVALID_REQUEST
        -5204 -> AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR
        -5205 -> AdErrorCode.NATIVE_BACKOFF_ERROR
        -5206 -> AdErrorCode.NETWORK_TIMEOUT
        -5207 -> AdErrorCode.CONNECTION_ERROR
        -5208 -> AdErrorCode.SERVER_ERROR_RESPONSE_CODE
        -5209 -> AdErrorCode.NETWORK_INVALID_STATE
        -5210 -> AdErrorCode.NETWORK_TIMEOUT
        -5211 -> AdErrorCode.NETWORK_INVALID_REQUEST
        -5212 -> AdErrorCode.NATIVE_RENDERER_CONFIGURATION_ERROR
        -5213 -> AdErrorCode.NETWORK_EXPIRED
        -5214 -> AdErrorCode.UNSPECIFIED
        -5302 -> AdErrorCode.UNSPECIFIED
        -5400 -> AdErrorCode.NATIVE_RENDERER_CONFIGURATION_ERROR
        -4205 -> AdErrorCode.NATIVE_RENDERER_CONFIGURATION_ERROR
        204 -> AdErrorCode.NETWORK_NO_FILL
        else -> AdErrorCode.UNSPECIFIED
    }


/**
 * Yields -1 when the error carries no waterfall.
 */
val MaxError.latencyMillis: Long
    get() = waterfall?.latencyMillis ?: -1L

/**
 * Pairs the mapped code with the MAX error's own message.
 */
val MaxError.nativeErrorInfo: AdError
    get() = AdError(nativeErrorCode, message)

/**
 * Checks the same codes that map to NETWORK_TIMEOUT: -5206 for adapter errors and -1001 otherwise.
 * Adapter code -5210 also maps to NETWORK_TIMEOUT, but this flag does not count it.
 */
val MaxError.isTimedOut: Boolean
    get() = if (this is MaxAdapterError) {
        this.code == -5206
    } else {
        code == -1001
    }
