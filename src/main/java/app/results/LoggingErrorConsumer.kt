package app.results

import app.assertion.SoftAssert
import n00.g_2
import xa1.a_2

open class LoggingErrorConsumer(private val tag: String = "Acme:Rx") : g_2<Throwable> {

    override fun accept(t: Throwable) {
        // AssertionError goes to SoftAssert instead of the log; anything else is logged under tag.
        when (t) {
            is AssertionError -> {
                SoftAssert.fail(t)
            }
            else -> {
                a_2.tag(tag).d(t)
            }
        }
    }
}
