/*
 * Paged feed backed by a GarlaVelList; content is a var so GarlaVelList.getFeed can point a new
 * feed at itself.
 */
package mobi.garlavel.rest.content

import feeds.FeedHolder

class GarlaVelFeed : FeedPagingList<GarlaVel>(), FeedHolder<GarlaVel> {

    var content = GarlaVelList()

    override fun getPagingList(): PagingList<GarlaVel> = content

    override fun getFeed(): Feed<GarlaVel> = this

    /**
     * Builds a new feed and fills it from this one through update.
     */
    override fun copy(): GarlaVelFeed {
        val feed = GarlaVelFeed()
        feed.update(this)
        return feed
    }
}
