/*
 * Abstract paged feed of comments of type C that serves as its own FeedHolder; subclasses must
 * implement copy and store exhibitCommentsCount.
 */
package mobi.garlavel.rest.content

import feeds.FeedHolder

abstract class CommentsFeed<C : Comment> : FeedPagingList<C>(), FeedHolder<C> {
    override fun getFeed(): Feed<C> {
        return this
    }

    abstract override fun copy(): Any?
    abstract var exhibitCommentsCount: Int
}
