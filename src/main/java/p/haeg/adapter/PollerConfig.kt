package p.haeg.adapter

import e20.h0_2

class PollerConfig(
    val initialDelayMs: Long,
    val maxDurationMs: Long,
    val delayMultiplier: Int,
    val coroutineScope: e20.l0_2,
    val pollerDispatcher: h0_2,
    val callbackDispatcher: h0_2,
    val sharedPrefKeyForStats: String?,
    val description: String? = null
) {
    /**
     * Uses e20.b1_2.Default for both the poller and callback dispatchers; only scope, timing, stats
     * key and description are supplied.
     */
    constructor(
        initialDelayMs: Long,
        maxDurationMs: Long,
        delayMultiplier: Int,
        coroutineScope: e20.l0_2,
        sharedPrefKeyForStats: String?,
        description: String? = null
    ) : this(
        initialDelayMs = initialDelayMs,
        maxDurationMs = maxDurationMs,
        delayMultiplier = delayMultiplier,
        coroutineScope = coroutineScope,

        pollerDispatcher = e20.b1_2.Default,
        callbackDispatcher = e20.b1_2.Default,

        sharedPrefKeyForStats = sharedPrefKeyForStats,
        description = description
    )
}
