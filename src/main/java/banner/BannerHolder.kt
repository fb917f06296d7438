/*
 * Wraps one banner ad manager: attach and detach bind it to a container, the lifecycle methods map
 * onto start, pause, resume and destroy, and a local map of test-mode extras is resent on every
 * change.
 */
package banner

import android.view.ViewGroup
import adloading.AdParams
import co.`milavia`.bricks.ads.BannerAdManagerBase

class BannerHolder(val manager: BannerAdManagerBase) {

    /**
     * Insertion-ordered; setParams replaces every entry, addParams merges with the new value
     * winning on a shared key, and removeParams drops the given keys whatever their values.
     */
    private val testModeExtras = LinkedHashMap<String, Boolean>()

    fun attach(viewGroup: ViewGroup) {
        manager.bind(viewGroup)
    }

    fun detach() {
        manager.unbind()
    }

    fun load() {
        manager.startAd()
    }

    fun start() {
        manager.resumeAd(false)
    }

    /**
     * stop, pause and deactivate all end in pauseAd, and stop always passes false.
     */
    fun stop() {
        manager.pauseAd(false)
    }

    fun pause(isGoingBackground: Boolean) {
        manager.pauseAd(isGoingBackground)
    }

    fun resume(isGoingForegrounded: Boolean) {
        manager.resumeAd(isGoingForegrounded)
    }

    fun deactivate(isGoingBackground: Boolean) {
        manager.pauseAd(isGoingBackground)
    }

    fun release() {
        manager.destroy()
    }

    fun setVisibility(visibility: Int) {
        manager.setAdVisible(visibility)
    }

    fun setParams(params: AdParams) {
        testModeExtras.clear()
        addParams(params)
    }

    fun addParams(params: AdParams) {
        testModeExtras.putAll(params.testModeExtras)
        // A new copy is sent each time, so later edits to this map do not change what the manager
        // already holds.
        manager.setTestModeExtras(LinkedHashMap(testModeExtras))
    }

    fun removeParams(params: AdParams) {
        testModeExtras.keys.removeAll(params.testModeExtras.keys)
        manager.setTestModeExtras(LinkedHashMap(testModeExtras))
    }

    fun addBinder(binder: AdBinder) {
        binder.bind(manager)
    }
}
