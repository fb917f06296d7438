/*
 * Orders startups so that each one comes after every startup it depends on. It fails on a
 * dependency cycle, or on a dependency whose class is not among the given startups. The graph maps
 * each startup to the startups that depend on it. A depth-first visitor records the deepest level
 * at which each node is reached and prepends each finished node to the result. The result is then
 * sorted by level ascending, and by priority descending when levels are equal.
 */
package co.`milavia`.start.sort

import androidx.collection.ArrayMap
import co.`milavia`.start.Startup

/**
 * Visit states: not yet seen, on the current path, and finished.
 */
private const val INIT: Byte = 0
private const val RUN: Byte = 1
private const val END: Byte = 2

/**
 * Топологическая сортировка графа, построенного на зависимостях стартапов
 */
internal class TopologicalSorter : StartupsSorter {

    override fun sort(startups: Collection<Startup>): Collection<Startup> {
        if (startups.isEmpty()) return emptyList()
        val result = ArrayList<Startup>()
        val tree = buildDependencyGraph(startups)
        val statuses = ArrayMap<Startup, Byte>()
        val levels = ArrayMap<Startup, Int>()
        val visitor = TopologicalVisitor(tree, statuses, levels)
        // Every startup is a key of the graph, so each node is visited; a later visit to a
        // finished node only pushes levels deeper.
        for (startup in tree.keys) {
            visitor.visit(startup, result, 0)
        }
        // The sort is stable, so chain A→B→C gives levels 0, 1 and 2 and comes out in that order
        // whichever node was visited first.
        result.sortWith(LevelComparator(levels as Map<Startup, Int>))
        return result
    }

    private fun buildDependencyGraph(startups: Collection<Startup>): Map<Startup, MutableList<Startup>> {
        val providers: MutableMap<Class<*>, Startup> = LinkedHashMap(startups.size.coerceAtLeast(16))
        for (startup in startups) {
            // A later startup of the same class replaces an earlier one as the provider.
            providers[startup.javaClass] = startup
        }
        val dependencies: MutableMap<Startup, MutableList<Startup>> = HashMap()
        for (startup in startups) {
            startup.dependencies
                .forEach { startupClz: Class<out Startup> ->
                    val provider = providers[startupClz]
                        ?: error("Startup $startupClz is not provided")
                    // Создаем граф обратный зависимостям, т.е. для каждого стартапа
                    // указываем кто от него зависит
                    dependencies.getOrPut(provider) { mutableListOf() }.add(startup)
                }
            // Стартап без зависимых тоже должен попасть в граф
            if (!dependencies.contains(startup)) {
                dependencies[startup] = mutableListOf()
            }
        }
        return dependencies
    }

    private class LevelComparator constructor(private val levels: Map<Startup, Int>) :
        Comparator<Startup> {
        override fun compare(lhs: Startup, rhs: Startup): Int {
            val lhsLevel = levels.getValue(lhs)
            val rhsLevel = levels.getValue(rhs)
            // Equal levels: higher priority first, e.g. priority 2 before priority 1.
            return if (lhsLevel == rhsLevel) {
                // Если уровень стартапов одинаковый - сортируем их по приоритету
                lhs.priority.compareTo(rhs.priority) * -1
            } else {
                lhsLevel.compareTo(rhsLevel)
            }
        }
    }

    private class TopologicalVisitor constructor(
        private val tree: Map<Startup, List<Startup>>,
        private val statuses: MutableMap<Startup, Byte>,
        private val levels: MutableMap<Startup, Int>
    ) {
        fun visit(startup: Startup, result: MutableList<Startup>, level: Int) {
            val previous = levels[startup] ?: 0
            // The level keeps the longest path found so far, not the first one found.
            levels[startup] = previous.coerceAtLeast(level)
            val status = statuses[startup] ?: INIT
            // Reaching a node that is still on the current path means there is a dependency cycle.
            if (status == RUN) error("Cycle detected")
            if (status == END) {
                // A deeper level is passed on to the dependents, which are already END.
                if (level > previous) {
                    for (dep in tree.getValue(startup)) {
                        visit(dep, result, level + 1)
                    }
                }
                return
            }
            statuses[startup] = RUN
            for (dep in tree.getValue(startup)) {
                visit(dep, result, level + 1)
            }
            // Prepending only after all dependents have finished puts each startup before its
            // dependents.
            result.add(0, startup)
            statuses[startup] = END
        }
    }
}
