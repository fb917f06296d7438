/*
 * Keeps the registered recycler video ads in insertion order and holds at most one playing ad.
 * canPlay grants play to the first ad that asks while the observer is idle. unregister frees the
 * slot when the playing ad leaves and offers play to the oldest remaining ad.
 */
package com.miteza.native_ad

class RecyclerInHouseVastPlayingObserver {

    private var isIdle = true
    var playingAd: RecyclerVideoInHouseNativeAd? = null
        private set
    private val ads = LinkedHashSet<RecyclerVideoInHouseNativeAd>()

    fun register(event: RecyclerVideoInHouseNativeAd) {
        ads.add(event)
    }

    fun unregister(event: RecyclerVideoInHouseNativeAd) {
        this.ads.remove(event)
        if (event == playingAd) {
            isIdle = true
            playingAd = null
        }

        // Runs even when a non-playing ad leaves, so the first remaining ad is asked again. That
        // ad pauses itself if the slot is still taken.
        ads.firstOrNull()?.setCanPlay(true)
    }

    // Makes the given ad the playing one and stops all other registered ads
    fun requestPlay(event: RecyclerVideoInHouseNativeAd): Boolean {
        isIdle = false
        playingAd = event
        ads.filter { it != event }.forEach { ad ->
            ad.setCanPlay(false)
        }
        return true
    }

    fun canPlay(event: RecyclerVideoInHouseNativeAd): Boolean {
        if (event == playingAd) return true
        if (!isIdle) return false
        isIdle = false
        return requestPlay(event)
    }
}
