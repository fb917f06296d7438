/*
 * Wraps a queue of waterfall entries as an ad queue. next() removes the head entry, logs it and
 * returns its ad data. describe() lists the entries in priority order without consuming them.
 */
package ads.waterfall

import com.common.models.AdData
import com.miteza.waterfall.WaterfallEntry
import java.util.PriorityQueue
import java.util.Queue
import ads.model.AdQueue
import logging.LogManager2

class WaterfallQueue(
    private val queue: Queue<WaterfallEntry>
) : AdQueue {

    /**
     * Creates a PriorityQueue, so entries come out in their natural order, and lets the optional
     * builder fill it.
     */
    constructor(builder: ((Queue<WaterfallEntry>) -> Unit)? = null) : this(
        PriorityQueue<WaterfallEntry>().apply { builder?.invoke(this) }
    )

    fun describe(): String {
        val sb = StringBuilder("Waterfall[")
        // Drains a copy so the entries of the live queue are left untouched.
        val copy = PriorityQueue(queue)
        while (copy.isNotEmpty()) {
            sb.append("\nentry = ${copy.poll()}")
        }
        return sb.append("]").toString()
    }

    override val isEmpty: Boolean
        get() = queue.isEmpty()

    override fun size(): Int = queue.size

    /**
     * An empty queue returns null without logging.
     */
    override fun next(): AdData? = queue.poll()?.let {
        LogManager2.tag("AdsTagGeneral").log("poll ad from waterfall : $it")
        it.adData
    }

}
