/*
 * Wraps a nullable value; get returns it, or throws NoSuchElementException when it is null.
 */
package app.common

import java.util.NoSuchElementException

class Optional<M : Any>(private val value: M?) {
    val isEmpty: Boolean get() = value == null

    fun get(): M = value ?: throw NoSuchElementException("No value present")
}
