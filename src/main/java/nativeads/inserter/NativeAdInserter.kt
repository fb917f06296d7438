/*
 * Computes list positions for native ads and inserts ad models at them. configure sets fixed
 * positions and a repeating interval; getPositionsForItems extends the computed slots to cover the
 * loaded items, deferring that work until configure has run, and returns the next batch; insertAds
 * then fills those slots in order and advances lastInsertedPosition. Slots at or below that mark
 * count as done and are never shifted.
 */
package nativeads.inserter

import adapter.callback.AdapterItemCallback
import adapter.factory.ItemFactory
import ads.nativead.DoubleAdItem
import app.assertion.Assert
import app.common.release.Releaser
import java.util.LinkedList
import kotlin.math.min
import nativeads.placer.AdapterHelper

class NativeAdInserter<T> : Releaser {
    var positionsRange = 3
    lateinit var nativeAdModelCreator: ItemFactory<T>
    /**
     * Fixed positions not yet consumed, polled in order; reset refills this queue from
     * fixedPositions.
     */
    private val pendingPositions: LinkedList<Int> = LinkedList()
    private val fixedPositions: LinkedList<Int> = LinkedList()
    /**
     * Step used once the fixed positions run out; it stays -1 until configure sets it.
     */
    private var repeatingInterval: Int = -1
    private var nextPosition: Int = 0
    private var initialized: Boolean = false
    private var configured: Boolean = false
    private var lastInsertedPosition = 0
    private val pendingActions: MutableList<() -> Unit> = arrayListOf()
    /**
     * Computed slots still waiting for an ad; insertAds removes each slot it handles.
     */
    private val insertedPositions = mutableListOf<Int>()

    /**
     * The first call takes the first fixed position (0 if there is none) and widens the bound by
     * one, and each added slot widens it again because the ad pushes items down. Example: fixed
     * [2, 5], interval 4, maxCount 6 gives count 7; 2 and 5 are added (count 9), then 9 (count
     * 10), and 13 ends the loop, leaving [2, 5, 9].
     */
    private fun computeInsertedPositions(maxCount: Int) {
        var count = maxCount
        if (!initialized) {
            initialized = true
            nextPosition = pendingPositions.poll() ?: 0
            count++
        }
        while (nextPosition <= count && pendingPositions.isNotEmpty()) {
            if (nextPosition > lastInsertedPosition) {
                insertedPositions.add(nextPosition)
                count++
            }
            nextPosition = pendingPositions.poll() ?: 0
        }

        while (nextPosition <= count) {
            if (nextPosition > lastInsertedPosition) {
                insertedPositions.add(nextPosition)
                count++
            }
            nextPosition += repeatingInterval
        }
    }

    private fun createNativeAd(position: Int) = nativeAdModelCreator.createItem(position)

    /**
     * A slot that gets no ad because the queue is empty stays in insertedPositions for a later
     * call. A slot past the end of the list still takes an ad and is removed, with an assertion
     * failure and no model inserted.
     */
    fun insertAds(adsPositionsList: LinkedList<DoubleAdItem>, targetModelsList: MutableList<T>, insertRange: List<Int>, showedAds: MutableList<DoubleAdItem>, adapter: AdapterItemCallback<T>? = null, adapterHelper: AdapterHelper<T>? = null) {
        insertRange.forEach {
            if (it <= lastInsertedPosition) {
                insertedPositions.remove(it)
                return@forEach
            }
            val nextAd = adsPositionsList.poll()
            if (nextAd != null) {
                insertedPositions.remove(it)
                if (it <= targetModelsList.size) {
                    lastInsertedPosition = it
                    showedAds += nextAd
                    val adIndex = showedAds.size - 1
                    // When the helper is empty and the range ends exactly at the list end, the ad
                    // is counted as shown and lastInsertedPosition moves, but no model is inserted
                    // for it.
                    if (adapterHelper != null && adapterHelper.isEmpty && it == insertRange.last() && it == targetModelsList.size) {
                        return@forEach
                    }
                    targetModelsList.add(it, createNativeAd(adIndex))
                    nextAd.primaryAdItem.adapter?.setPosition(it)
                    nextAd.secondaryAdItem?.adapter?.setPosition(it)
                    if (adapter != null && adapterHelper != null) {
                        adapterHelper.cleanUpTo(it)
                    }
                } else {
                    Assert.fail("Ad position is bigger than target list")
                }
            }
        }
    }

    fun getPositionsForItems(targetModelsList: List<T>, fromPosition: Int): List<Int> {
        // This is the end of the loaded items in absolute positions; adding the number of computed
        // slots gives the bound for computing new ones.
        val currentItemsPosition = fromPosition + targetModelsList.size
        val computeToPosition = insertedPositions.size + currentItemsPosition
        return if (configured) {
            if (repeatingInterval == 1) {
                Assert.fail("Ad interval cannot be equal to 1")
                return listOf()
            }
            computeInsertedPositions(computeToPosition)
            getPositionsInRange(insertedPositions.firstOrNull() ?: 0, currentItemsPosition)
        } else {
            // The bound is captured now, so the deferred run uses the sizes from this call.
            pendingActions.add { computeInsertedPositions(computeToPosition) }
            return listOf()
        }
    }

    fun reset() {
        insertedPositions.clear()
        lastInsertedPosition = 0
        nextPosition = 0
        initialized = false
        pendingPositions.clear()
        pendingPositions.addAll(fixedPositions)
        pendingActions.clear()
    }

    /**
     * Takes up to positionsRange slots starting at fromPosition, then keeps the prefix that ends
     * at the last slot not beyond targetModelsListSize. Example: slots [2, 5, 9], range 3, size 6
     * gives [2, 5]. If fromPosition is not a computed slot, the result is empty.
     */
    fun getPositionsInRange(fromPosition: Int, targetModelsListSize: Int): List<Int> {
        val startIndex = insertedPositions.indexOf(fromPosition)
        if (startIndex == -1) {
            return listOf()
        }
        val insertedSlice = insertedPositions.slice(startIndex until min(startIndex + positionsRange, insertedPositions.size))
        if (insertedSlice.isNotEmpty()) {
            val iterator = insertedSlice.listIterator(insertedSlice.size)
            while (iterator.hasPrevious()) {
                if (iterator.previous() <= targetModelsListSize) {
                    return insertedSlice.take(iterator.nextIndex() + 1)
                }
            }
        }
        return listOf()
    }

    fun onItemInserted(position: Int) {
        if (position <= lastInsertedPosition) {
            shiftPositions(1)
        }
    }

    fun shiftPositions(count: Int) {
        for (i in insertedPositions.indices) {
            if (insertedPositions[i] > lastInsertedPosition) {
                insertedPositions[i] += count
            }
        }
        nextPosition += count
    }

    fun hasInsertedPositions(): Boolean {
        return insertedPositions.isNotEmpty()
    }

    fun configure(fixedPositions: List<Int>, repeatingInterval: Int) {
        configured = true
        pendingPositions.clear()
        pendingPositions.addAll(fixedPositions)
        this.fixedPositions.clear()
        this.fixedPositions.addAll(fixedPositions)
        this.repeatingInterval = repeatingInterval
        // An interval of 1 is rejected and the queued computations are not run.
        if (repeatingInterval == 1) {
            Assert.fail("Ad interval cannot be equal to 1")
        } else {
            pendingActions.forEach { it() }
        }
    }

    /**
     * Unlike reset, this also drops the configuration, so later requests are queued again until
     * configure runs.
     */
    override fun release() {
        reset()
        configured = false
        pendingPositions.clear()
        repeatingInterval = -1
    }
}
