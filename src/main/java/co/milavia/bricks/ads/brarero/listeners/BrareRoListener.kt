/*
 * Callbacks for the three outcomes of an adapter request, each reporting the adapter and the
 * elapsed milliseconds.
 */
package co.`milavia`.bricks.ads.brarero.listeners

import co.`milavia`.bricks.ads.brarero.adapters.BrareRoAdapter

interface BrareRoListener {

    fun onLoaded(adapter: BrareRoAdapter, tookMillis: Long)

    fun onFailed(adapter: BrareRoAdapter, tookMillis: Long)

    fun onTimedOut(adapter: BrareRoAdapter, tookMillis: Long)
}
