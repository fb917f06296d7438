/*
 * Orders startup tasks so each follows all of its dependencies, walking priority groups from
 * highest to lowest. A depth-first visit pulls dependencies ahead of their dependents even when a
 * dependency has lower priority. Shared state tracks progress: a handled flag per task class, the
 * set of classes on the current visit path, and the output list. Unknown classes and dependency
 * cycles raise IllegalStateException.
 */
package unnamed

import java.util.SortedMap
import app.startup4.StartupSorter
import startup.StartupTask

class StartupOrderer : StartupSorter {

    override fun sortStartups(startups: Collection<StartupTask>): Collection<StartupTask> {
        if (startups.isEmpty()) return emptyList()
        // Higher priority groups are ordered first
        val groupedByPriority: SortedMap<Int, List<StartupTask>> = startups
            .groupBy { it.priority() }
            .toSortedMap(reverseOrder())
        // Keyed by class; if two tasks share a key the later one wins here, and only that instance
        // is emitted because the second visit finds the key already handled.
        val groupedStartups = startups.associateBy(StartupTask::key)
        val handledStartups = groupedStartups.entries.associateTo(mutableMapOf()) { it.key to false }
        val preventCyclesHandler = mutableSetOf<Class<out StartupTask>>()
        val result = mutableListOf<StartupTask>()
        // Example: A (priority 2) depends on B (priority 1); visiting A's group emits B then A,
        // and B's own group later skips it as handled.
        groupedByPriority.forEach { (_, group: List<StartupTask>) ->
            val group2 = group.map(StartupTask::key)
            visitGroup(result, group2, handledStartups, groupedStartups, preventCyclesHandler)
        }
        return result
    }

    // Adds each startup after its dependencies; fails on missing startups and dependency cycles
    private fun visitGroup(
        result: MutableList<StartupTask>,
        group: List<Class<out StartupTask>>,
        handledStartups: MutableMap<Class<out StartupTask>, Boolean>,
        groupedStartups: Map<Class<out StartupTask>, StartupTask>,
        preventCyclesHandler: MutableSet<Class<out StartupTask>>,
    ) {
        for (startupClass in group) {
            val isHandled = handledStartups[startupClass] ?: error("Startup $startupClass is not provided")
            if (isHandled) {
                continue
            }
            val startup = groupedStartups[startupClass] ?: error("Startup $startupClass is not provided")
            // A class already on the current path means the walk has come back to it, e.g. A
            // depends on B which depends on A.
            if (isCyclic(startupClass, preventCyclesHandler)) {
                error("Startup $startupClass is cycle dependency")
            }
            preventCyclesHandler.add(startupClass)
            val dependencies = startup.dependencies()
            if (dependencies.isEmpty()) {
                markHandled(startup, result, handledStartups, preventCyclesHandler)
                continue
            }
            visitGroup(result, dependencies, handledStartups, groupedStartups, preventCyclesHandler)
            markHandled(startup, result, handledStartups, preventCyclesHandler)
        }
    }

    private fun markHandled(
        startup: StartupTask,
        result: MutableList<StartupTask>,
        handledStartups: MutableMap<Class<out StartupTask>, Boolean>,
        preventCyclesHandler: MutableSet<Class<out StartupTask>>,
    ) {
        result += startup
        handledStartups[startup.key] = true
        // Leaving the path here lets another branch reach this class later without being taken for
        // a cycle.
        preventCyclesHandler.remove(startup.key)
    }

    private fun isCyclic(
        startupClass: Class<out StartupTask>,
        preventCyclesHandler: Set<Class<out StartupTask>>
    ) = preventCyclesHandler.contains(startupClass)
}
