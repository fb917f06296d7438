package mobi.garlavel.arch.model

import androidx.annotation.MainThread
import io.reactivex.Observable

/**
 * Operations are keyed by tag. A put with a tag that is already running keeps the running
 * operation, so callers share one stream. get throws for unknown tags, so check isRunning first.
 */
interface OperationsHolder {

    /**
     * Register [Observable] with provided [tag]. After operation will be done or cancelled it will be unregistered in OperationsHolder.
     * This method doesn't cancel running operation with the same [tag]. Example:
     * <pre>`
     *   if (!operationsHolder.isRunning(TAG)) {
     *      operationsHolder.put(TAG, getOperation());
     *   }
     *   val operation = operationsHolder.get(TAG);
     * `</pre>
     */
    @MainThread
    fun <T> put(tag: String, observable: Observable<T>): Observable<T>

    /**
     * Cancels operation by provided [tag]
     */
    @MainThread
    fun cancel(tag: String)

    /**
     * Cancels all running operations
     */
    @MainThread
    fun clear()

    /**
     * Returns running [Observable] by provided [tag]
     * @throws IllegalArgumentException if operation is not running
     */
    @MainThread
    @Throws(IllegalArgumentException::class)
    fun <T> get(tag: String): Observable<T>

    /**
     * Checks if operation by provided [tag] is running
     */
    @MainThread
    fun isRunning(tag: String): Boolean
}
