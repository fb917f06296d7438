/*
 * Wraps a CategoryList as a paged Feed of Category items. getPagingList exposes the list, getFeed
 * returns the wrapper itself, and copy creates an empty feed and fills it through update.
 */
package mobi.garlavel.rest.content

import feeds.FeedHolder

class CategoryFeed : FeedPagingList<Category>, FeedHolder<Category> {
    override fun getPagingList(): PagingList<Category> {
        return items
    }

    override fun getFeed(): Feed<Category> {
        return this
    }

    override fun copy(): Feed<Category> {
        // The copy starts with a new CategoryList of its own, and update(this) is then applied
        // from this feed.
        val result: FeedPagingList<Category> = CategoryFeed()
        result.update(this)
        return result
    }

    var items: CategoryList

    constructor(items: CategoryList) {
        this.items = items
    }

    /**
     * With no argument, the feed starts with a new, empty CategoryList.
     */
    constructor () : this(CategoryList()) {}
}
