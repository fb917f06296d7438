/*
 * Wraps an OpenChatsList as a paging feed of chats, exposing that list through getPagingList and
 * itself through getFeed. copy builds a fresh feed and fills it through update from this one.
 */
package mobi.garlavel.messenger2.search

import co.`milavia`.bricks.DontObfuscate
import feeds.FeedHolder
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.rest.content.Feed
import mobi.garlavel.rest.content.FeedPagingList
import mobi.garlavel.rest.content.PagingList

@DontObfuscate
public class OpenChatsFeed(
) : FeedPagingList<Chat>(), FeedHolder<Chat> {
    var channels: OpenChatsList = OpenChatsList()

    public override fun getPagingList(): PagingList<Chat> {
        return channels
    }

    public override fun copy(): OpenChatsFeed {
        val feed = OpenChatsFeed()
        feed.update(this)
        return feed
    }

    public override fun getFeed(): Feed<Chat> {
        return this
    }
}
