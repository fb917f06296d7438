/*
 * Runs one HTTP GET for an RTB bid on its own thread, which starts as soon as the object is built.
 * run calls performRequest, which arms a timer, adds params as query parameters, reads a 200
 * response body and parses it into an ErrorResult or a SuccessResult for the callback. fail
 * reports an error when there is no body or an exception escapes. The cancelled flag, the
 * interrupt flag and the nulled callback together keep the callback from being invoked more than
 * once.
 */
package app.rtb

import android.net.Uri
import android.util.Log
import app.ads.rtb.RtbResponse
import rtb.RtbRequestCallback
import rtb.sdk.LogTagSource
import rtb.sdk.RtbLog
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap
import java.util.Timer
import kotlin.math.max
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

class RtbGetRequest(
        private val params: HashMap<String, String>?,
        private var callback: RtbRequestCallback?,
        private val connectTimeout: Int,
        private val readTimeout: Int
) : Thread(), LogTagSource {

    private val url = "https://node1-rtb.example/"

    private val timer = Timer()
    private var connection: HttpURLConnection? = null
    /**
     * Set only by fail. Each path that reports a result checks it first.
     */
    private var cancelled = false

    override fun getTag(): String = "RTBGetRequest"

    /**
     * The thread starts inside the constructor, so this init block must stay below the property
     * declarations. Otherwise run could see fields that are not yet initialized.
     */
    init {
        start()
    }

    @Synchronized
    fun fail(error: String) {
        // Reports only if no result was delivered and the thread was not interrupted. It then
        // clears the callback and sets cancelled, so later calls and the success path stay silent.
        if (!isInterrupted && !cancelled) callback?.onResult?.invoke(ErrorResult(ResponseError(error)))
        callback = null
        cancelled = true
        timer.cancel()
        // Interrupting and disconnecting can throw while the request is in flight. Such errors are
        // only logged.
        try {
            this.interrupt()
            connection?.disconnect()
        } catch (e: Exception) {
            if (RtbLog.isLoggable(Log.ERROR)) {
                RtbLog.log(Log.ERROR, RtbLog.formatMessage(this, "Failed to cancel GetRequest, exception: ${e.message}"))
            }
        }
    }

    @Throws(IOException::class, JSONException::class)
    fun performRequest(params: HashMap<String, String>?) {
        // The timer waits for the larger of the two timeouts. For example, connectTimeout 3000 and
        // readTimeout 5000 give a 5000 ms delay.
        timer.schedule(TimeoutTask(this), max(connectTimeout, readTimeout).toLong())

        var response: String? = null

        val builder = Uri.parse(url).buildUpon()
        // Each key is appended with its value. A null map adds no parameters.
        params?.let { it.keys.forEach { builder.appendQueryParameter(it, params[it]) } }

        val urlString = builder.build().toString()
        val url = URL(urlString)

        if (RtbLog.isLoggable(Log.VERBOSE)) {
            RtbLog.log(Log.VERBOSE, RtbLog.formatMessage(this, "Request: $url"))
        }

        connection = url.openConnection() as HttpURLConnection
        connection?.apply {
            setRequestProperty("User-Agent", System.getProperty("http.agent"))
            connectTimeout = this@RtbGetRequest.connectTimeout
            readTimeout = this@RtbGetRequest.readTimeout
        }

        // Skips the network call entirely if the request has already failed, leaving response
        // null.
        if (!isInterrupted && !cancelled) {
            val responseCode = connection?.responseCode
            // Any code other than 200 leaves response null, which leads to fail below.
            if (responseCode != null && responseCode == HttpURLConnection.HTTP_OK) {
                val inputStream = connection!!.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val resp = StringBuilder()
                val buffer = CharArray(256)

                // Reads the body in chunks of up to 256 chars until read returns -1.
                while (true) {
                    val read = reader.read(buffer, 0, buffer.size)
                    if (read == -1) {
                        break
                    }
                    resp.appendRange(buffer, 0, read)
                }
                reader.close()

                response = resp.toString()
                if (RtbLog.isLoggable(Log.VERBOSE)) {
                    RtbLog.log(Log.VERBOSE, RtbLog.formatMessage(this, "Response: $response"))
                }
            } else {
                if (RtbLog.isLoggable(Log.VERBOSE)) {
                    RtbLog.log(Log.VERBOSE, RtbLog.formatMessage(this, "Get request failed, response code: $responseCode"))
                }
            }
        }

        timer.cancel()
        connection?.disconnect()

        // A null body covers a non-200 code and a request cancelled before sending.
        if (response == null) {
            fail("Get request failed")
            return
        }

        // Locks on the same monitor as fail, so a result and an error cannot both be delivered.
        synchronized(this) {
            if (!isInterrupted && !cancelled) {
                callback?.let {
                    // A body that parses and has a string "error" key is reported as an error.
                    // Invalid JSON or a missing key yields null and falls through to the full
                    // parse.
                    val errorMessage = try {
                        JSONObject(response).getString("error")
                    } catch (ignored: org.json.JSONException) {
                        null
                    }

                    if (errorMessage != null) {
                        if (RtbLog.isLoggable(Log.ERROR)) {
                            RtbLog.log(Log.ERROR, RtbLog.formatMessage(it.logSource, errorMessage))
                        }
                        it.onResult.invoke(ErrorResult(ResponseError(errorMessage)))
                    } else {
                        // placementId, adm and pricing-cpm are required, and a missing one throws
                        // JSONException. That exception escapes before callback is cleared, so run
                        // turns it into fail. Optional fields become null, and x-button-delay
                        // defaults to 5.
                        val json = JSONObject(JSONTokener(response))
                        val rtbResponse = RtbResponse(
                                placementId = json.getInt("placementId"),
                                adCreative = json.getString("adm"),
                                width = if (json.has("width")) json.getInt("width") else null,
                                height = if (json.has("height")) json.getInt("height") else null,
                                deal = if (json.has("deal")) json.getString("deal") else null,
                                pricingCpm = json.getDouble("pricing-cpm").toFloat(),
                                bidder = if (json.has("bidder")) json.getString("bidder") else null,
                                closeButtonDelay = json.optInt("x-button-delay", 5),
                                impressionUrl = if (json.has("impUrl")) json.getString("impUrl") else null,
                                clickUrl = if (json.has("clkUrl")) json.getString("clkUrl") else null
                        )
                        it.onResult.invoke(SuccessResult(rtbResponse))
                    }
                }
            }
            // Cleared so that a later fail call has no callback to invoke.
            callback = null
        }
    }

    override fun run() {
        try {
            performRequest(params)
        } catch (e: Exception) {
            // Once cancelled, exceptions such as those from the disconnect are expected and
            // dropped.
            if (!cancelled) {
                if (RtbLog.isLoggable(Log.ERROR)) {
                    RtbLog.log(
                            Log.ERROR,
                            RtbLog.formatMessage(this, "Error sending GET request") +
                                    ("\n                \n                " + Log.getStackTraceString(e) +
                                            "\n                ").trimIndent()
                    )
                }
                fail(e.message ?: "Unknown error sending GET request")
            }
        }
    }
}
