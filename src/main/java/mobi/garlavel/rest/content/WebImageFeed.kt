/*
 * A feed of web images that is its own feed holder, paging through a private WebImageList.
 */
package mobi.garlavel.rest.content

import feeds.FeedHolder

class WebImageFeed : FeedPagingList<WebImage>(), FeedHolder<WebImage> {
    private val images = WebImageList()

    override fun getPagingList(): PagingList<WebImage> = images

    override fun getFeed(): Feed<WebImage> = this

    override fun copy(): WebImageFeed = WebImageFeed().apply { update(this@WebImageFeed) }
}
