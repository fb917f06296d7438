package co.`milavia`.start.sort

import co.`milavia`.start.Startup

/**
 * Internal, so how units are ordered stays inside this module.
 */
internal interface StartupsSorter {
    /**
     * Sort all startups and provide a startup sequence.
     */
    fun sort(startups: Collection<Startup>): Collection<Startup>
}
