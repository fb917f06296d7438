/*
 * A feed of meme sources that is its own feed holder, paging through a private MemeSourcesList.
 */
package mobi.garlavel.rest.content

import feeds.FeedHolder
import mobi.garlavel.data.entity.MemeSource

class MemeSourcesFeed : FeedPagingList<MemeSource>(), FeedHolder<MemeSource> {
    private val sources = MemeSourcesList()

    override fun getPagingList(): PagingList<MemeSource> = sources

    override fun getFeed(): Feed<MemeSource> = this

    /**
     * Builds a new feed and fills it through update from this one.
     */
    override fun copy(): MemeSourcesFeed = MemeSourcesFeed().apply { update(this@MemeSourcesFeed) }
}
