/*
 * Error consumer that delegates entirely to LoggingErrorConsumer with its default tag, left open
 * for subclasses.
 */
package app.results

open class DefaultErrorConsumer : LoggingErrorConsumer() {

    override fun accept(t: Throwable) {
        super.accept(t)
    }
}
