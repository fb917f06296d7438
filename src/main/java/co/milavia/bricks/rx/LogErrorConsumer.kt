package co.`milavia`.bricks.rx

import co.`milavia`.bricks.SoftAssert

import io.reactivex.functions.Consumer

import timber.log.Timber

/**
 * Consumer, that logs an error or calls a [SoftAssert.fail] if an error is of type [AssertionError].
 */
open class LogErrorConsumer @JvmOverloads constructor(private val tag: String = "App:Rx") : Consumer<Throwable> {

    /**
     * AssertionError goes to SoftAssert.fail; any other error is only logged at debug level under
     * tag.
     */
    override fun accept(t: Throwable) {
        if (t is AssertionError) {
            SoftAssert.fail(t)
        } else {
            Timber.tag(tag).d(t)
        }
    }

}
