/*
 * Implementation of FeedSource with no members of its own.
 */
package feedsource

class DefaultFeedSource : FeedSource
