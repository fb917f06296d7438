/*
 * Replay strategy that keeps the last bufferSize items, one by default, and replays them to every
 * later subscriber.
 */
package operation.registry

import io.reactivex.Observable
import io.reactivex.observables.ConnectableObservable


class BufferedReplayStrategy(
    private val bufferSize: Int = 1
) : ReplayStrategy {
    override fun <T> applyReplay(operation: Observable<T>): ConnectableObservable<T> {
        return operation.replay(bufferSize)
    }
}
