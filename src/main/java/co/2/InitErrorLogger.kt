/*
 * Forwards an initialization error to Assert.fail without handling it further.
 */
package co.`2`

import co.`milavia`.bricks.Assert

internal object InitErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Assert.fail(e)
    }
}
