/*
 * Central source of the coroutine dispatchers for adapter code: IO from getAdDataKey, Default for
 * player extraction and Main for callbacks. They are exposed as statics for Java callers.
 */
package p.haeg.adapter

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AdDataUtils {

    @JvmStatic
    fun getAdDataKey(): CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    fun getPlayerExtractorDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @JvmStatic
    fun getCallbackDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
