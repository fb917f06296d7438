/*
 * A paging list of covers that starts empty, or copies a source list's items into a new ArrayList.
 */
package mobi.garlavel.rest.content

class CoverList(src: CoverList? = null) : PagingList<Cover>() {
    init {
        if (src == null) {
            items = ArrayList()
            paging = Paging()
        } else {
            items = ArrayList(src.items)
            paging = Paging(src.paging)
        }
    }
}
