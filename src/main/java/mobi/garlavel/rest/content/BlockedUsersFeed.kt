/*
 * A user feed whose user count is the number of items currently loaded.
 */
package mobi.garlavel.rest.content

class BlockedUsersFeed : UserFeed() {

    override val usersCount: Int
        get() = users.items.size

    /**
     * Builds a new instance and fills it from this feed through update.
     */
    override fun copy(): BlockedUsersFeed {
        val copy = BlockedUsersFeed()
        copy.update(this)
        return copy
    }
}
