package mobi.garlavel.rest.content

/**
 * User feed whose usersCount reports users_count from JSON. copy carries that count across after
 * the inherited update.
 */
class SubscriptionsUserFeed : UserFeed() {

    var users_count: Int = 0

    override val usersCount: Int
        get() = users_count

    override fun copy(): SubscriptionsUserFeed {
        val copy = SubscriptionsUserFeed()
        copy.update(this)
        copy.users_count = users_count
        return copy
    }
}
