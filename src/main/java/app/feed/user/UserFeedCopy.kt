/*
 * A UserFeed whose copy fills a fresh instance through update, and whose usersCount counts loaded
 * user items.
 */
package app.feed.user

import mobi.garlavel.rest.content.UserFeed

class UserFeedCopy : UserFeed(){

    override fun copy(): UserFeedCopy {
        val copyFeed = UserFeedCopy()
        copyFeed.update(this)

        return copyFeed
    }

    override val usersCount: Int
        get() = users.items.size
}
