package mobi.garlavel.rest.content

class MemeSourcesFeed : FeedPagingList<MemeSource>() {
    private val sources = MemeSourcesList()

    override fun getPagingList(): PagingList<MemeSource> = sources

    /**
     * The copy gets its own list instance, then is filled through update from this feed.
     */
    override fun copy(): MemeSourcesFeed = MemeSourcesFeed().apply { update(this@MemeSourcesFeed) }
}
