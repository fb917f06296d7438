/*
 * Contract for putting a string on the system clipboard.
 */
package mobi.garlavel.core.copy

interface CopyManager {
    fun copy(data: String)
}
