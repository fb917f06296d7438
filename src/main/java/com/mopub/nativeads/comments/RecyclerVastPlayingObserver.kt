package com.mopub.nativeads.comments

/**
 * Observer for vast autoplay. It will allow playing/pausing ads.
 */
class RecyclerVastPlayingObserver {

    /**
     * Ads notified when the playback slot is taken or freed. A set, so attaching the same ad twice
     * has no effect.
     */
    private val attachedAds = mutableSetOf<RecyclerVideoNativeAd>()

    var activeAd: RecyclerVideoNativeAd? = null

    /**
     * False while an ad holds the slot. play() refuses other ads until the active ad is detached.
     */
    var canStartPlayback = true
        private set

    /**
     * Method to attach ad and observe it's playback changes
     *
     * @param event ad which should be observed
     */
    fun attach(event: RecyclerVideoNativeAd) {
        attachedAds.add(event)
    }

    /**
     * Method to detach ad from observer. This method must be called asap to prevent memory leaks
     *
     * @param event ad which should be removed
     */
    fun detach(event: RecyclerVideoNativeAd) {
        attachedAds.remove(event)
        if (event == activeAd) {
            canStartPlayback = true
            activeAd = null
        }
        // The earliest attached ad still in the set is offered playback, even if the detached ad
        // was not the active one.
        attachedAds
            .firstOrNull()
            ?.onCanPlayStateChanged(true)

    }

    /**
     * This method automatically play vast ad by [event] parameter.
     *
     * Method is exactly same as [play] with difference that it is forced
     *
     * @param event ad which should be played
     *
     * @return always true
     */
    fun forcePlay(event: RecyclerVideoNativeAd): Boolean {
        // Takes the slot whatever the current state. Every other attached ad is told to pause;
        // this ad itself is not notified.
        canStartPlayback = false
        activeAd = event
        attachedAds
            .filter { it != event }
            .forEach { it.onCanPlayStateChanged(false) }
        return true
    }

    /**
     * This method automatically plays vast ad by [event] parameter.
     * It depends on playback state for vast ad. Playback can be called only if no another vast ad is playing
     *
     * @param event ad which we want to play
     *
     * @return true if playback was started, false if another vast ad is playing
     */
    fun play(event: RecyclerVideoNativeAd): Boolean {
        // The active ad asking again counts as playing and does not notify the others again.
        if (event == activeAd) return true

        if (!canStartPlayback) return false

        canStartPlayback = false
        return forcePlay(event)
    }
}
