/*
 * Wraps a CalendarList as a paged Feed of Calendar items. getPagingList exposes the wrapped list,
 * getFeed returns the wrapper itself, and copy builds a new empty feed before filling it through
 * update.
 */
package mobi.garlavel.rest.content

import feeds.FeedHolder

class CalendarFeed : FeedPagingList<Calendar>, FeedHolder<Calendar> {
    override fun getPagingList(): PagingList<Calendar> {
        return items
    }

    override fun getFeed(): Feed<Calendar> {
        return this
    }

    var items: CalendarList

    constructor(items: CalendarList) {
        this.items = items
    }

    constructor() : this(CalendarList())

    override fun copy(): Feed<Calendar> {
        // The copy starts with a new CalendarList of its own, and update(this) is then applied
        // from this feed.
        val result: FeedPagingList<Calendar> = CalendarFeed()
        result.update(this)
        return result
    }
}
