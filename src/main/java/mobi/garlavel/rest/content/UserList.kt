/*
 * User paging list whose getFeed builds a new UserFeedCopy around this same list on every call.
 */
package mobi.garlavel.rest.content

import app.feed.user.UserFeedCopy
import feeds.FeedHolder

class UserList : PagingList<User>(), FeedHolder<User> {
    override fun getFeed(): Feed<User> = UserFeedCopy().apply { users = this@UserList }
}
