/*
 * Paged feed of nullable Guest entries backed by a GuestList; copy creates a new GuestFeed, passes
 * this one to update, and returns it.
 */
package mobi.garlavel.rest.content

import feeds.FeedHolder

class GuestFeed : FeedPagingList<Guest?>(), FeedHolder<Guest?> {

    var guests = GuestList()

    override fun getPagingList(): PagingList<Guest?> = guests

    override fun getFeed(): Feed<Guest?> = this

    override fun copy(): Feed<Guest?> {
        val list: FeedPagingList<Guest?> = GuestFeed()
        list.update(this)
        return list
    }
}
