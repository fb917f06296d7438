/*
 * Receives an AdapterStatus for each adapter whose state is tracked.
 */
package co.`milavia`.bricks.ads.util.init.lazy

interface AdmobAdapterStatusTracker {

    fun trackAdapterStatus(adapterStatus: AdapterStatus)
}
