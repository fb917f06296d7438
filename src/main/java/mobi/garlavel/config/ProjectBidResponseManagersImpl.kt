/*
 * Declares a singleton object implementing ProjectBidResponseManagers that adds no members of its
 * own.
 */
package mobi.garlavel.config

object ProjectBidResponseManagersImpl : ProjectBidResponseManagers
