/*
 * RxJava error consumer: assertion errors are rethrown, and any other throwable is reported
 * through Assert.fail.
 */
package app.launch

import app.assertion.Assert
import io.reactivex.functions.Consumer

class UnhandledErrorConsumer : Consumer<Throwable?> {

    override fun accept(t: Throwable?) {
        if (t is AssertionError) {
            throw t
        }
        Assert.fail("Unhandled exception. Needs to implement consumer", t)
    }
}
