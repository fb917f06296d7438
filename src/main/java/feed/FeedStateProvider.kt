/*
 * Supplies a FeedState, or null when none is available.
 */
package feed

interface FeedStateProvider {

    fun getFeedState(): FeedState?
}
