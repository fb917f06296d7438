/*
 * Wraps a nullable value, and get throws NoSuchElementException when that value is null.
 */
package mobi.garlavel.util

import java.util.NoSuchElementException

class Optional<M>(private val value: M?) {

    fun get(): M {
        return value ?: throw NoSuchElementException("No value present")
    }

    fun isEmpty(): Boolean = value == null
}
