/*
 * Keeps waterfall entries in a queue and returns one entry's ad data per next call, logging each
 * polled entry.
 */
package com.miteza.waterfall.impl

import com.common.models.AdData
import com.miteza.waterfall.Waterfall
import com.miteza.waterfall.WaterfallEntry

import java.util.PriorityQueue
import java.util.Queue

import timber.log.Timber

class WaterfallImpl(
    private val pendingEntries: Queue<WaterfallEntry>
) : Waterfall {

    /**
     * Creates a PriorityQueue and lets the optional builder fill it. With no builder, the
     * waterfall starts empty and entries leave in WaterfallEntry's ordering.
     */
    constructor(builder: (Queue<WaterfallEntry>.() -> Unit)? = null)
            : this(PriorityQueue<WaterfallEntry>().also { builder?.invoke(it) })

    override fun isEmpty(): Boolean =
        pendingEntries.isEmpty()

    /**
     * Returns null once the queue is empty.
     */
    override fun next(): AdData? =
        pendingEntries.poll()?.also { Timber.tag("AdsTagGeneral").d("poll ad from waterfall : $it") }?.adData

    override fun size(): Int =
        pendingEntries.size

    fun toDebugString(): String =
        buildString {
            // Polls a copy, so entries are listed in queue order without draining the real
            // waterfall.
            val clonedWaterfall = PriorityQueue(pendingEntries)
            append("Waterfall[")
            while (clonedWaterfall.isNotEmpty()) {
                append("\nentry = ${clonedWaterfall.poll()}")
            }
            append("]")
        }
}
