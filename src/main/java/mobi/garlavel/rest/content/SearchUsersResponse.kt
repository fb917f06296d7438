package mobi.garlavel.rest.content

/**
 * User feed whose usersCount is the number of users loaded into the list, not a server total. copy
 * therefore relies on update alone.
 */
class SearchUsersResponse : UserFeed() {

    override val usersCount: Int
        get() = users.items.size

    override fun copy(): SearchUsersResponse {
        val copy = SearchUsersResponse()
        copy.update(this)
        return copy
    }
}
