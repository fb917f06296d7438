package co.`milavia`.bricks.rx

import co.`milavia`.bricks.SoftAssert

import io.reactivex.functions.Consumer

/**
 * Consumer, that reports every error through [SoftAssert.fail].
 */
open class DebugErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        SoftAssert.fail(t)
    }

}
