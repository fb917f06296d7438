package feeds

import mobi.garlavel.rest.content.Feed

/**
 * Gives access to a feed whose items have type D.
 */
interface FeedHolder<D> {
    val feed: Feed<D>
}
