package com.mibefen.sdk.configuration

import com.rentatia.sdk.engine.AdSdk
import com.rentatia.sdk.engine.adformat.AdFormat

/**
 * Keeps, for one ad format, a map from a time limit in seconds to the ad SDKs under that limit.
 * appendConfig sets entries and returns this, so calls can be chained. mergeWith folds in another
 * config only when both have the same ad format.
 */
class TimeLimitConfig(val adFormat: AdFormat) {
    var timeLimitInSeconds: MutableMap<Int, List<AdSdk>> = mutableMapOf()

    fun combine(
        first: Map<Int, List<AdSdk>>,
        second: Map<Int, List<AdSdk>>
    ): Map<Int, List<AdSdk>> {
        // The two maps' entries are grouped by key and their lists joined, first's list before
        // second's. For example, {5=[A]} and {5=[B], 10=[C]} give {5=[A, B], 10=[C]}. Duplicates
        // are kept.
        return (first.asSequence() + second.asSequence())
            .groupBy(keySelector = { it.key }, valueTransform = { it.value })
            .mapValues { entry ->
                entry.value.flatMap { it }
            }
    }

    fun appendConfig(timeout: Int, timeLimit: Array<AdSdk>): TimeLimitConfig {
        // A repeated timeout replaces that key's earlier list rather than adding to it.
        timeLimitInSeconds[timeout] = timeLimit.toList()
        return this
    }

    fun mergeWith(timeLimit: TimeLimitConfig): TimeLimitConfig {
        // A config for another ad format leaves this one unchanged.
        if (timeLimit.adFormat != this.adFormat) return this

        // The field is replaced with a new mutable map, so a map reference taken before the merge
        // no longer reflects later changes.
        timeLimitInSeconds = combine(timeLimitInSeconds, timeLimit.timeLimitInSeconds).toMutableMap()
        // A second merge with the other config's entries first; its result is not used.
        timeLimit.timeLimitInSeconds.asSequence().plus(timeLimitInSeconds.asSequence())
            .groupBy(keySelector = { it.key }, valueTransform = { it.value })
            .mapValues { entry ->
                entry.value.flatMap { it }
            }

        return this
    }

    override fun toString(): String {
        // Prints each entry by SDK name, e.g. timeLimitInSeconds={5=[A, B], 10=[C]}.
        val timeLimitString = timeLimitInSeconds.entries.joinToString {
            "${it.key}=[${it.value.joinToString { adSdk -> adSdk.name }}]"
        }
        return "TimeLimitConfig(adFormat=$adFormat, timeLimitInSeconds={$timeLimitString})"
    }
}
