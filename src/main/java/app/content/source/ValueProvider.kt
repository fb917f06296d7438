/*
 * Supplies one string on demand, which may be null.
 */
package app.content.source

interface ValueProvider {
    fun provide(): String?
}
