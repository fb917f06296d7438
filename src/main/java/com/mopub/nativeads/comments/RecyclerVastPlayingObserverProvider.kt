/*
 * Holds a single observer, and every commentsObserver read returns it.
 */
package com.mopub.nativeads.comments

object RecyclerVastPlayingObserverProvider {

    private val observer = RecyclerVastPlayingObserver()

    val commentsObserver: RecyclerVastPlayingObserver
        get() = observer
}
