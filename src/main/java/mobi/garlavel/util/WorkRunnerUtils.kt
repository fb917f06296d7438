/*
 * Blocks the calling thread until a WorkManager Operation reports its result or the timeout
 * passes. It returns true on success, or false after a SoftAssert.fail, and no exception escapes.
 */
package mobi.garlavel.util

import androidx.work.Operation
import co.`milavia`.bricks.SoftAssert
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

object WorkRunnerUtils {

    @JvmStatic
    fun safeWaitScheduled(operation: Operation, timeoutMillis: Long, tag: String) : Boolean{
        return try {
            operation.result.get(timeoutMillis, TimeUnit.MILLISECONDS)
            return true
        } catch (e: TimeoutException) {
            SoftAssert.fail("[$tag] schedule timed out")
            return false
        } catch (e: Throwable) {
            // Restores the interrupt flag cleared by the blocked get, so code up the stack can
            // still see the interruption; failures of the operation itself also land in this
            // branch.
            if (e is InterruptedException) Thread.currentThread().interrupt()
            SoftAssert.fail("[$tag] schedule failed")
            return false
        }
    }
}
