/*
 * Posts bid requests over HTTP with OkHttp and turns each reply into either a NimbusBannerRequest
 * or a NimbusError for the caller. The client is built once from the given builder with
 * GzipRequestInterceptor added, and onSetup registers this instance with AdManager. sendRequest
 * checks headers, serializes the request to JSON, posts it asynchronously to the session-key URL,
 * then parses the reply or reports an error code.
 */
package app.nimbus

import android.util.Log
import bid.NimbusBidResponse
import com.adsbynimbus.NimbusError
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import fenvavex.BidRequest
import ads.setup.NimbusLogger
import setup.SetupCallback
import java.io.IOException

class NimbusBidClient @JvmOverloads constructor(
    builder: OkHttpClient.Builder = OkHttpClient.Builder(),
) : AdManager.Listener, SetupCallback {
    @JvmField val jsonMediaType: MediaType = MediaType.get("application/json; charset=utf-8")
    @JvmField val client: OkHttpClient = builder.addInterceptor(GzipRequestInterceptor(jsonMediaType)).build()

    override fun onSetup() {
        AdManager.setClient(this)
    }

    fun <T> sendRequest(request: NimbusAdRequest, callback: T) where T : NimbusBannerRequest.Action, T : NimbusError.b_2 {
        // An empty header value means the SDK has not been set up yet
        val headers = ConnectionStatusPresenter.headersFor(request).takeUnless { it.values.any { v -> v.isEmpty() } }
        // In that case no call is made and the callback receives NOT_INITIALIZED.
        if (headers == null) {
            callback.b(NimbusError(NimbusError.a_2.NOT_INITIALIZED, "Nimbus not initialized", null))
            return
        }
        val json = BidRequest.toJson(request.request)
        val body = RequestBody.create(jsonMediaType, json)
        val okRequest = Request.Builder()
            .url(request.getSessionKey())
            .headers(Headers.of(headers))
            .post(body)
            .build()

        client.newCall(okRequest).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A code of -1 marks a transport failure, with the IOException as the cause.
                reportError(-1, e, callback)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val responseBody = response.body()
                    if (response.isSuccessful && responseBody != null) {
                        val bidResponse = NimbusBidResponse.parse(responseBody.string())
                        // The result carries the ad units of the original request.
                        val bannerRequest = NimbusBannerRequest(bidResponse).apply { adUnits = request.getAdUnits() }
                        reportResponse(bannerRequest, callback)
                    } else {
                        // A non-2xx status or a missing body is reported with the HTTP code, using
                        // the body text or else the status message.
                        reportError(response.code(), RuntimeException(responseBody?.string() ?: response.message()), callback)
                    }
                } catch (ex: Exception) {
                    NimbusLogger.log(Log.ERROR, ex.message ?: "Error parsing Nimbus response")
                    // A code of -2 covers any exception thrown while reading, parsing or reporting
                    // the response.
                    reportError(-2, ex, callback)
                } finally {
                    // The response is closed on every path, including after a parse failure.
                    response.close()
                }
            }
        })
    }
}
