/*
 * Declared as a fun interface so a Kotlin lambda can implement detach directly.
 */
package mobi.garlavel.util

fun interface Detachable {
    fun detach()
}
