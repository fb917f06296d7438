/*
 * Implements Warmer with no bookkeeping and runs each warm-up on the calling thread.
 */
package co.`milavia`.bricks.app.start.warm.mock

import co.`milavia`.bricks.app.start.warm.Warmer
import io.reactivex.Completable

class TestWarmerStub : Warmer {
    override fun startWarming() {
    }

    override fun finishWarming(): List<Warmer.HeatLog> {
        return listOf()
    }

    override fun warmUp(request: Completable, tag: String) {
        // Waits until the Completable ends; any error it returns is dropped.
        request.blockingGet()
    }
}
