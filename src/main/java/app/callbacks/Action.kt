/*
 * Declares a no-argument callback that, being a fun interface, can be written as a Kotlin lambda.
 */
package app.callbacks

fun interface Action {
    fun execute()
}
