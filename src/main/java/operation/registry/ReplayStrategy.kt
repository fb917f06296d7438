package operation.registry

import e10.a_2
import h00.n_2

/**
 * Turns a stream into the shareable form that the registry stores per tag.
 */
interface ReplayStrategy {
    fun <T> applyReplay(operation: n_2<T>): a_2<T>
}
