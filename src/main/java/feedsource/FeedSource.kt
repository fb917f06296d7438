/*
 * Interface with no members; implementations are told apart by type alone.
 */
package feedsource

interface FeedSource
