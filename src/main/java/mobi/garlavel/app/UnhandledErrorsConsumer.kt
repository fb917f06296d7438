/*
 * RxJava error consumer that rethrows assertion errors as they are and passes any other throwable
 * to Assert.fail, rethrowing whatever that throws.
 */
package mobi.garlavel.app

import co.`milavia`.bricks.Assert
import io.reactivex.functions.Consumer

class UnhandledErrorsConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        try {
            if (t is AssertionError) {
                throw t
            }
            Assert.fail("Unhandled exception. Needs to implement consumer", t)
        } catch (nonCatchable: Throwable) {
            throw nonCatchable
        }
    }
}
