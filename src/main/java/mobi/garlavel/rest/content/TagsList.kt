/*
 * Tag paging list whose getFeed builds a new TagsFeed around this same list on every call.
 */
package mobi.garlavel.rest.content

import feeds.FeedHolder

class TagsList : PagingList<Tag>(), FeedHolder<Tag> {
    override fun getFeed(): Feed<Tag> = TagsFeed().apply { tags = this@TagsList }
}
