/*
 * Paged list of comments whose getFeed builds a new CommentsFeedImpl on every call and passes this
 * list to it through setComments.
 */
package mobi.garlavel.rest.content

import feeds.FeedHolder

class CommentsList : PagingList<Comment>(), FeedHolder<Comment> {
    override fun getFeed(): Feed<Comment> {
        val result = CommentsFeedImpl()
        result.setComments(this)
        return result
    }
}
