/*
 * Exposes a map of named boolean flags to its callers.
 */
package app.nativead

interface BidFlagsProvider {
    fun getFlags(): Map<String, Boolean>
}
