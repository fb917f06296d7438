/*
 * Lifecycle hooks for an ad session, with pause and resume keyed by an optional id.
 */
package banner.bidding

interface AdSessionCallbacks {

    fun start()

    fun load()

    fun resume(persistentId: Long?)

    fun pause(persistentId: Long?)

    fun destroy()

}
