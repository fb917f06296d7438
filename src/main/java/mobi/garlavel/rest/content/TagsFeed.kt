/*
 * Tag feed that acts as its own FeedHolder and hands out the replaceable tags field as its paging
 * list.
 */
package mobi.garlavel.rest.content

import feeds.FeedHolder

class TagsFeed : FeedPagingList<Tag>(), FeedHolder<Tag> {

    var tags = TagsList()

    /**
     * The copy is a fresh TagsFeed filled from this one through update.
     */
    override fun copy() = TagsFeed().apply { update(this@TagsFeed) }

    override fun getFeed(): Feed<Tag> = this

    override fun getPagingList(): PagingList<Tag> {
        return tags
    }
}
