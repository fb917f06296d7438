/*
 * Rx error consumer that passes AssertionErrors to SoftAssert.fail and logs any other Throwable at
 * debug level under the tag, "Acme:Rx" by default.
 */
package app.results

import app.assertion.SoftAssert
import io.reactivex.functions.Consumer
import timber.log.Timber

open class LoggingErrorConsumer(private val tag: String = "Acme:Rx") : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        when (t) {
            is AssertionError -> {
                SoftAssert.fail(t)
            }
            else -> {
                Timber.tag(tag).d(t)
            }
        }
    }
}
