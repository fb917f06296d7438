package mobi.garlavel.app.start.warm

import co.`milavia`.bricks.app.start.warm.Warmer
import co.`milavia`.bricks.app.start.warm.WarmerImpl

import app.rx.Schedulers

object WarmerFactory {

    /**
     * An instance of the [Warmer] will be returned. Refer to its documentation for further details.
     */
    @JvmOverloads
    fun create(warmTimeout: Long = Long.MAX_VALUE): Warmer =
        WarmerImpl(false, Schedulers.diskIO, warmTimeout)
}
