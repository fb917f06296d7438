/*
 * Paged list of Calendar items whose getFeed wraps this list in a new CalendarFeed on every call.
 */
package mobi.garlavel.rest.content

import feeds.FeedHolder

class CalendarList : PagingList<Calendar>(), FeedHolder<Calendar> {
    override fun getFeed(): Feed<Calendar> {
        return CalendarFeed(this)
    }
}
