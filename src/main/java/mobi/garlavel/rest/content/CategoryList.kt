/*
 * Paged list of Category items whose getFeed wraps this list in a new CategoryFeed on every call.
 */
package mobi.garlavel.rest.content

import feeds.FeedHolder

class CategoryList : PagingList<Category>(), FeedHolder<Category> {
    override fun getFeed(): Feed<Category> {
        return CategoryFeed(this)
    }
}
