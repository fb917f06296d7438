package mobi.garlavel.rest.content

class WebImageFeed : FeedPagingList<WebImage>() {
    private val images = WebImageList()

    override fun getPagingList(): PagingList<WebImage> = images

    /**
     * The copy gets its own list instance, then is filled through update from this feed.
     */
    override fun copy(): WebImageFeed = WebImageFeed().apply { update(this@WebImageFeed) }
}
