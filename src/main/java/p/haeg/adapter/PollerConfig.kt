/*
 * Holds the settings for a poller: the starting delay, the overall duration limit, the delay
 * multiplier, the scope and dispatchers for polling and for callbacks, an optional
 * shared-preferences key for statistics, and an optional description.
 */
package p.haeg.adapter

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers


/**
 * Values are stored exactly as given. Nothing checks their ranges or how the delay and duration
 * relate to each other.
 */
class PollerConfig(
    val initialDelayMs: Long,
    val maxDurationMs: Long,
    val delayMultiplier: Int,
    val coroutineScope: CoroutineScope,
    val pollerDispatcher: CoroutineDispatcher,
    val callbackDispatcher: CoroutineDispatcher,
    val sharedPrefKeyForStats: String?,
    val description: String? = null
) {
    /**
     * Uses Dispatchers.Default for both the poller and callback dispatchers; only scope, timing, stats
     * key and description are supplied.
     */
    constructor(
        initialDelayMs: Long,
        maxDurationMs: Long,
        delayMultiplier: Int,
        coroutineScope: CoroutineScope,
        sharedPrefKeyForStats: String?,
        description: String? = null
    ) : this(
        initialDelayMs = initialDelayMs,
        maxDurationMs = maxDurationMs,
        delayMultiplier = delayMultiplier,
        coroutineScope = coroutineScope,

        pollerDispatcher = Dispatchers.Default,
        callbackDispatcher = Dispatchers.Default,

        sharedPrefKeyForStats = sharedPrefKeyForStats,
        description = description
    )
}
