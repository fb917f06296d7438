package operation.registry

import e10.a_2
import h00.n_2

/**
 * Defaults to a buffer of one; shareOperation relies on this default.
 */
class BufferedReplayStrategy(
    private val bufferSize: Int = 1
) : ReplayStrategy {
    override fun <T> applyReplay(operation: n_2<T>): a_2<T> {
        return operation.replay(bufferSize)
    }
}
