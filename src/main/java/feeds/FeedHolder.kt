/*
 * Exposes a Feed of type D from whatever object holds one.
 */
package feeds

import mobi.garlavel.rest.content.Feed

interface FeedHolder<D> {
    fun getFeed(): Feed<D>
}
