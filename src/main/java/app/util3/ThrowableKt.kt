/*
 * Sets the receiver's cause through initCause, which throws IllegalStateException if already set.
 */
package app.util3

internal fun Throwable.attachCause(cause: Throwable) {
	initCause(cause)
}
