/*
 * Single callback run when the search should be cleared.
 */
package explore.search

internal fun interface SearchClearListener {
    fun onClear()
}
