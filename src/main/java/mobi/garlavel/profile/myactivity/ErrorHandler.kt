/*
 * Rx error consumer that passes each throwable to SoftAssert.fail.
 */
package mobi.garlavel.profile.myactivity

import co.`milavia`.bricks.SoftAssert

import io.reactivex.functions.Consumer

internal object ErrorHandler: Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        SoftAssert.fail(throwable)
    }
}
