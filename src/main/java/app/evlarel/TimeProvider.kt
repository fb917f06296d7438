/*
 * Abstracts reading a time value in milliseconds behind an interface.
 */
package app.evlarel

interface TimeProvider {
    fun getTimeMillis(): Long
}
