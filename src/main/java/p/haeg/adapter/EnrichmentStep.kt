/*
 * Contract for a suspendable step that can report readiness and a delay, and can be reset or
 * paused.
 */
package p.haeg.adapter

interface EnrichmentStep {
    suspend fun run()
    fun isReady(): Boolean
    fun getDelay(): Long
    fun reset()
    fun pause()
}
