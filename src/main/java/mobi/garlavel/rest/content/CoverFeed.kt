/*
 * Exposes a CoverList as a paged feed; copy builds a new CoverFeed and passes this one to update.
 */
package mobi.garlavel.rest.content

import feeds.FeedHolder

class CoverFeed : FeedPagingList<Cover>(), FeedHolder<Cover> {

    var covers = CoverList()

    override fun getPagingList(): PagingList<Cover> = covers

    override fun getFeed(): Feed<Cover> = this

    override fun copy(): CoverFeed {
        val feed = CoverFeed()
        feed.update(this)
        return feed
    }
}
