/*
 * Combines a new list with an optional previous list into one result list.
 */
package gallery3

interface ListMerger<T> {
    fun merge(newList: List<T>, oldList: List<T>?): List<T>
}
