/*
 * Wraps a Retrofit call so that every outcome of enqueue arrives as a Kotlin Result through the
 * callback's onResponse. Transport failures, empty bodies and error replies become failed Results,
 * and error replies have their JSON body parsed into a RestV5Throwable. Other calls are forwarded
 * to the wrapped call.
 */
package co.`milavia`.bricks.nets.rest

import co.`milavia`.bricks.SoftAssert
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

internal class ResultCall<T>(val delegate: Call<T>) :
        Call<Result<T>> {

    override fun clone(): Call<Result<T>> = ResultCall(delegate.clone())

    override fun cancel() = delegate.cancel()

    override fun enqueue(callback: Callback<Result<T>>) =
            delegate.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Only IOException and HttpException get distinct messages; any other
                    // throwable gets a fixed fallback, and the original is kept as the cause.
                    val string = when (t) {
                        is IOException -> "No internet connection"
                        is HttpException -> "Something went wrong!"
                        else -> "t.dasdadasd"
                    }
                    val failedResult = Result.failure<T>(RuntimeException(string, t))
                    // Failures are reported as a successful Response holding a failed Result, so
                    // the caller's onFailure is never called.
                    callback.onResponse(this@ResultCall, Response.success(failedResult))
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if (response.isSuccessful) {
                        val code = response.code()
                        val body = response.body()
                        if (body == null) {
                            val emptyResult = Result.failure<T>(RuntimeException("Empty response body"))
                            callback.onResponse(this@ResultCall, Response.success(code, emptyResult))
                        } else {
                            callback.onResponse(this@ResultCall, Response.success(code, Result.success(body)))
                        }
                    } else {
                        val errorData = response.errorBody()?.string()
                        // Unparseable or non-object error text falls back to an empty object, so
                        // code, message and data all end up null.
                        val errorJson: JsonObject = try {
                            JsonParser.parseString(errorData).asJsonObject
                        } catch (e: Exception) {
                            SoftAssert.fail("cant parse json string in error $errorData")
                            JsonObject()
                        }

                        // Only primitive values are read; an object or array under "code" or
                        // "message" gives null instead of failing on asString.
                        val code: String? = errorJson.get("code")?.takeIf { it.isJsonPrimitive }?.asString
                        val message: String? = errorJson.get("message")?.takeIf { it.isJsonPrimitive }?.asString
                        // data keeps the raw JSON text whatever its type, e.g. {"id":1} stays that
                        // exact string.
                        val data: String? = errorJson.get("data")?.toString()

                        val throwable =  RestV5Throwable(code, message, data, response.code())
                        callback.onResponse(this@ResultCall, Response.success(Result.failure(throwable)))
                    }
                }
            })

    /**
     * This blocking path wraps the delegate body directly as a success, without the error handling
     * used by enqueue.
     */
    override fun execute(): Response<Result<T>> = Response.success(Result.success(delegate.execute().body()!!))


    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
