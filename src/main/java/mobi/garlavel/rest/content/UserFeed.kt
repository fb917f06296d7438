package mobi.garlavel.rest.content

import feeds.FeedHolder

abstract class UserFeed : FeedPagingList<User>(), FeedHolder<User> {

    var users = UserList()

    override fun getFeed(): Feed<User> = this

    /**
     * Paging goes through users, which UserList.getFeed replaces with its own list.
     */
    override fun getPagingList(): PagingList<User> {
        return users
    }

    /**
     *
     *
     * make sure the users array size is the same as UsersCount
     *
     *
     */
    abstract val usersCount: Int

    /**
     * Each subclass defines its own copy.
     */
    abstract override fun copy(): Any
}
