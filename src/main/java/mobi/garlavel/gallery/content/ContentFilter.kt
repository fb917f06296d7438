/*
 * Filters a new feed list against an optional previous list.
 */
package mobi.garlavel.gallery.content

interface ContentFilter<T> {

    fun filterFeedUpdate(newList: MutableList<T>, oldList: MutableList<T>?): MutableList<T>
}
