/*
 * Declares a single cancel operation for a request that can be stopped.
 */
package thumbs

interface CancellableRequest {
    fun cancel()
}
