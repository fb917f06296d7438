/*
 * Paged feed of nullable News entries backed by a NewsList; copy builds a new NewsFeed filled from
 * this one through update.
 */
package mobi.garlavel.rest.content

import feeds.FeedHolder

class NewsFeed : FeedPagingList<News?>(), FeedHolder<News?> {

    var news = NewsList()

    override fun getPagingList(): PagingList<News?> = news

    override fun getFeed(): Feed<News?> = this

    override fun copy(): NewsFeed {
        val feed = NewsFeed()
        feed.update(this)
        return feed
    }
}
