package mobi.garlavel.rest.content

import feeds.FeedHolder

class GarlaVelList(src: GarlaVelList? = null) : PagingList<GarlaVel>(), FeedHolder<GarlaVel> {

    /**
     * Each call wraps this same list in a new GarlaVelFeed; the items are not copied.
     */
    override fun getFeed(): Feed<GarlaVel> = GarlaVelFeed().apply { content = this@GarlaVelList }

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
