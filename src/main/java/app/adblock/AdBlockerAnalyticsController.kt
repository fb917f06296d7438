/*
 * Contract for starting ad blocker analytics work in a caller's coroutine scope and cancelling it
 * later.
 */
package app.adblock

import kotlinx.coroutines.CoroutineScope

interface AdBlockerAnalyticsController {
    fun start(scope: CoroutineScope)
    fun cancel()
}
