package co.`milavia`.bricks.app.start.warm

import io.reactivex.Completable

/**
 * The warmer, that gives access to global warming control mechanisms:
 * - Starting / finishing warming,
 * - Adding warming tasks.
 */
interface Warmer {

    /**
     * Indicates the start of warming, that enables a new Heat log track that outputs to [finishWarming] which
     * collects track of heats [HeatLog]
     */
    fun startWarming()

    /**
     * Adds a new task to be warmed up and included in Heat log track logging.
     *
     * @param request the Completable task to track and warm up
     * @param tag the name to use as a tag at logging
     */
    fun warmUp(request: Completable, tag: String = "")

    /**
     * Indicates an attempt to block until the moment when all scheduled tasks and warm ups finished.
     *
     * @return collection of collected HeatLog
     */
    fun finishWarming(): List<HeatLog>

    /** The record of warming log track **/
    interface HeatLog {

        /** The name or tag of finished warming task */
        val tag: String

        /** The warming time of finished warming task */
        val warmTimeMillis: Long
    }
}
