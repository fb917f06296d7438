/*
 * Hands out one RecyclerInHouseVastPlayingObserver, shared by every caller in the process.
 */
package com.miteza.native_ad

object RecyclerInHouseVastPlayingObserverProvider {
    private val observer = RecyclerInHouseVastPlayingObserver()

    fun provideObserver(): RecyclerInHouseVastPlayingObserver = observer
}
