/*
 * Reads load latencies in milliseconds from a MaxAd's mediation waterfall.
 */
package com.elneren.mobileads.nativeads.internal.util

import com.applovin.mediation.MaxAd

internal val MaxAd.waterfallLatencyMillis: Long 
    get() = waterfall.latencyMillis

/**
 * Returns -1 when no network response in the waterfall has loaded.
 */
internal val MaxAd.networkLatencyMillis: Long
    get() = waterfall.networkResponses.findLoaded()?.latencyMillis ?: -1L
