/*
 * Pairs a parsed result or a MiteZaNetworkError with the Volley Response built from it at
 * construction, so callers can pass volleyResponse straight to Volley. The private constructors
 * are reached only through success, which takes the cache entry from the HTTP headers, and error,
 * which converts the error with toVolleyError.
 */
package com.miteza.native_ad

import com.android.volley.Cache
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser

class MiteZaResponse<T> {
    interface Listener<T : Any> {
        /**
         * Both callbacks do nothing by default, so a listener overrides only the outcome it needs.
         */
        fun onResponse(response: T) {}

        fun onError(networkError: MiteZaNetworkError) {}
    }

    var volleyResponse: Response<T>
        private set
    private var result: T? = null
    private var networkError: MiteZaNetworkError? = null

    private constructor(result: T, cacheEntry: Cache.Entry?) {
        this.result = result
        volleyResponse = Response.success(result, cacheEntry)
    }

    private constructor(error: MiteZaNetworkError) {
        this.networkError = error
        volleyResponse = Response.error(error.toVolleyError())
    }

    companion object {
        @JvmStatic
        fun <T : Any> success(result: T, response: MiteZaNetworkResponse): MiteZaResponse<T> {
            return MiteZaResponse(result, HttpHeaderParser.parseCacheHeaders(response.networkResponse))
        }

        @JvmStatic
        fun <T> error(networkError: MiteZaNetworkError) = MiteZaResponse<T>(networkError)
    }
}
