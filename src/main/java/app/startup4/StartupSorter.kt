/*
 * Orders a collection of startup tasks and returns the result.
 */
package app.startup4

import startup.StartupTask

interface StartupSorter {

    fun sortStartups(startups: Collection<StartupTask>): Collection<StartupTask>
}
