/*
 * Function object that accepts any value, null included, and discards it.
 */
package app.chat2

private object NoOpConsumer : (Any?) -> Unit {
    override fun invoke(p1: Any?) = Unit

}
