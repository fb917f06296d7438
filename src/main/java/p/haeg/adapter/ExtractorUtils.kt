/*
 * Small helpers: a coroutine exception handler that only logs, a Base64 shape check, a spread
 * measure over longs and a probe for the WebView cookie manager.
 */
package p.haeg.adapter

import android.webkit.CookieManager
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineExceptionHandler

object ExtractorUtils {

    /**
     * Built with CoroutineExceptionHandler's own key, so a coroutine context that contains it uses
     * it for uncaught exceptions.
     */
    val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionLogger(CoroutineExceptionHandler)

    fun isBase64(data: String?): Boolean {
        val base64Regex =
            "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$".toRegex()
        // The input must be a whole number of 4-character groups, and only the last group may end
        // in padding, as in ab==.
        return data != null && data.length % 4 == 0 && base64Regex.matches(data)
    }

    fun standardDeviation(listOfNumbers: List<Long>): Long {
        if (listOfNumbers.isEmpty()) {
            return 0
        }
        val mean = listOfNumbers.sum() / listOfNumbers.size.toDouble()
        // Sum of the squared deviations from the mean
        val variance = listOfNumbers.map { (it - mean).let { it * it } }.sum()
        // Takes the root of the summed squared deviations and truncates it: [1, 3] gives a mean of
        // 2, a sum of 2 and a root of 1.41, so the result is 1.
        return sqrt(variance).toLong()
    }

    fun isCookieManagerAvailable(): Boolean {
        // Any Throwable from getInstance is reported as the cookie manager being unavailable.
        return try {
            CookieManager.getInstance()
            true
        } catch (e: Throwable) {
            false
        }
    }

    private class CoroutineExceptionLogger(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            SdkLogger.logError("DefaultCoroutineExceptionHandler =>", true)
            SdkLogger.logThrowable(exception)
        }
    }
}
