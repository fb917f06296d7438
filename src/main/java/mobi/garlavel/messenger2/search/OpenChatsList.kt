/*
 * Paging list of open chats whose getFeed wraps this same list in a new OpenChatsFeed on each
 * call.
 */
package mobi.garlavel.messenger2.search

import co.`milavia`.bricks.DontObfuscate
import feeds.FeedHolder
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.rest.content.Feed
import mobi.garlavel.rest.content.PagingList

@DontObfuscate
class OpenChatsList : PagingList<Chat>(), FeedHolder<Chat> {
    override fun getFeed(): Feed<Chat> {
        val feed = OpenChatsFeed()
        feed.channels = this
        return feed
    }
}
